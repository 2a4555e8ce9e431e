/*
 * Binds a ContestInFestivalEntity to a banner card: name, period and state label go into text
 * views, the view for the current state is made visible, and a banner image is loaded through
 * GlideHelper. setVariable stores the contest and marks bit 0x1, invalidateAll marks bit 0x2, and
 * both request a rebind. executeBindings takes and clears the flags under the lock, then picks
 * mainBanner or resultBanner from the state and from whether resultBanner is null.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.events.model.BannerEntity;
import app.events.model.ContestInFestivalEntity;
import app.types.ChallengeStatus;
import online.torterio.helper.GlideHelper;
import online.torterio.R;

public final class ContestBannerBinding extends ContestBannerBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card is mapped at index 7 so that mapBindings can locate it, but the constructor
        // never passes bindings[7] on. Indexes 1 to 6 are the bound views and index 0 is the root
        // layout.
        sViewsWithIds.put(R.id.contestBannerCv, 7);
    }

    public ContestBannerBinding(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // bindings holds the layout's views at their binding indexes
    private ContestBannerBinding(View root, Object[] bindings) {
        super(null, root
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // The tag on each view is cleared after mapping, and the root is then tagged with this
        // binding so the binding can be found from its view.
        this.comingSoonView.setTag(null);
        this.completedView.setTag(null);
        this.bannerView.setTag(null);
        this.periodView.setTag(null);
        this.nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.summarizingView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass. With bit 0x2 set, that pass fills every view and hides
        // periodView and nameView.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        this.mContest = (ContestInFestivalEntity) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contestSummarizing = false;
        ChallengeStatus contestState = null;
        BannerEntity contestBannerNull = null;
        java.lang.String contestStateNameComingSoonContestStateNameContestStateNameSummarizingContestStateNameCompleted = null;
        java.lang.String contestPeriod = null;
        ContestInFestivalEntity contest = mContest;
        boolean contestStateCOMINGSOON = false;
        java.lang.String contestName = null;
        boolean contestStateCOMPLETED = false;
        boolean contestBannerNullPresentBannerAndContentVisibleContestBannerNullContentHidden = false;
        boolean showMainBanner = false;
        BannerEntity contestBannerNullMainBannerContestBanner = null;

        // Values are read only when the contest changed (0x1) or a full refresh is pending (0x2).
        // A null contest leaves state and resultBanner null, so every state flag is false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (contest != null) {
                    // read contest.state
                    contestState = contest.state;
                    // read contest.stateName
                    contestStateNameComingSoonContestStateNameContestStateNameSummarizingContestStateNameCompleted = contest.stateName;
                    // read contest.resultBanner
                    contestBannerNull = contest.resultBanner;
                    // read contest.name
                    contestName = contest.name;
                    // read contest.period
                    contestPeriod = contest.period;
                }


                // read contest.state == ChallengeStatus.COMING_SOON
                contestStateCOMINGSOON = (contestState) == (ChallengeStatus.COMING_SOON);
                // read contest.state == ChallengeStatus.COMPLETED
                contestStateCOMPLETED = (contestState) == (ChallengeStatus.COMPLETED);
                // read contest.state == ChallengeStatus.SUMMARIZING
                contestSummarizing = (contestState) == (ChallengeStatus.SUMMARIZING);
                // read contest.resultBanner == null
                contestBannerNullPresentBannerAndContentVisibleContestBannerNullContentHidden = (contestBannerNull) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 are set only on the local copy and are never stored back; 0x4
                // means a result banner exists.
                if(contestBannerNullPresentBannerAndContentVisibleContestBannerNullContentHidden) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the main banner is shown unless a completed contest has a result banner
        showMainBanner = (dirtyFlags & 0x4L) != 0 && contestState != ChallengeStatus.COMPLETED;
        // A missing result banner always shows the main banner; otherwise the main banner shows
        // unless the state is COMPLETED. Example: COMPLETED with a result banner gives false, so
        // 0x10 is set and resultBanner is used; COMING_SOON with a result banner gives true, so
        // mainBanner is used.
        if ((dirtyFlags & 0x3L) != 0) {
            if (contestBannerNullPresentBannerAndContentVisibleContestBannerNullContentHidden) {
                showMainBanner = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showMainBanner) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            showMainBanner = false;
        }
        // mainBanner is read only under bit 0x20 and stays null when the contest itself is null.
        if ((dirtyFlags & 0x20L) != 0 && contest != null) {
            contestBannerNullMainBannerContestBanner = contest.mainBanner;
        }
        // When the main banner is hidden, resultBanner is used instead, and on this path it is
        // always non-null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!showMainBanner) {
                contestBannerNullMainBannerContestBanner = contestBannerNull;
            }
        }
        else {
            contestBannerNullMainBannerContestBanner = null;
        }
        // All three state views share stateName as their text and differ only in visibility, so at
        // most one of them is visible for a given state.
        if ((dirtyFlags & 0x3L) != 0) {
            ExtensionsKt.visible(this.comingSoonView, contestStateCOMINGSOON);
            TextViewBindingAdapter.setText(this.comingSoonView, contestStateNameComingSoonContestStateNameContestStateNameSummarizingContestStateNameCompleted);
            ExtensionsKt.visible(this.completedView, contestStateCOMPLETED);
            TextViewBindingAdapter.setText(this.completedView, contestStateNameComingSoonContestStateNameContestStateNameSummarizingContestStateNameCompleted);
            GlideHelper.INSTANCE.loadImage(this.bannerView.getContext(), contestBannerNullMainBannerContestBanner != null ? contestBannerNullMainBannerContestBanner.url : null, null, this.bannerView, R.drawable.placeholder, R.drawable.images_placeholder);
            TextViewBindingAdapter.setText(this.periodView, contestPeriod);
            TextViewBindingAdapter.setText(this.nameView, contestName);
            ExtensionsKt.visible(this.summarizingView, contestSummarizing);
            TextViewBindingAdapter.setText(this.summarizingView, contestStateNameComingSoonContestStateNameContestStateNameSummarizingContestStateNameCompleted);
        }
        // Only a full refresh hides these two views. A later setVariable sets bit 0x1 alone, so
        // their visibility stays as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            ExtensionsKt.visible(this.periodView, false);
            ExtensionsKt.visible(this.nameView, false);
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
