/*
 * Binds a challenge details screen from a ChallengeDetailsViewModel. setVariable stores the model,
 * and executeBindings subscribes to three of its LiveData values (a projects count, a my-projects
 * count and the challenge itself) and updates the views from each. Dirty bits name the source: 2,
 * 4 and 8 for those LiveData, 16 for a new view model and 32 for a full invalidate, and each write
 * block runs only when its mask hits. The included view_tooltip binding is invalidated, given the
 * lifecycle owner and executed together with this one. Data binding follows LiveData only once a
 * lifecycle owner is set, so setLifecycleOwner must be called for changes to arrive.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import online.torterio.helper.ExtensionsKt;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.CircleImageView;
import online.torterio.helper.views.DotsIndicator;
import online.torterio.helper.views.ExpandableTextView;
import online.torterio.remote.media.ImageResponse;
import online.torterio.remote.users.ChallengeAuthorResponse;
import online.torterio.helper.GlideHelper;
import online.torterio.data.challenges.ChallengeDetailsEntity;
import app.types.ArchiveStatus;
import androidx.databinding.ViewDataBinding;
import online.torterio.ui.challenges.challengeDetails.ChallengeDetailsViewModel;

public final class ProfileBinding extends MainScreenBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // 28 slots in all. The layout in slot 1 contains the view_tooltip include, whose binding
        // goes to slot 17 and is cast to TextItemBinding as onBoardingStep2.
        ViewDataBinding.IncludedLayouts storeTables = new ViewDataBinding.IncludedLayouts(28);
        includedLayouts = storeTables;
        storeTables.setIncludes(1, new String[]{"view_tooltip"}, new int[]{17}, new int[]{R.layout.view_tooltip});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Ids of views that have no binding expression, mapped to slots 18 to 27.
        sparseIntArray.put(R.id.scrollView, 18);
        sparseIntArray.put(R.id.appBar, 19);
        sparseIntArray.put(R.id.viewPager, 20);
        sparseIntArray.put(R.id.dotsMedia, 21);
        sparseIntArray.put(R.id.attributeScroll, 22);
        sparseIntArray.put(R.id.attributeLl, 23);
        sparseIntArray.put(R.id.authorChallengeLabel, 24);
        sparseIntArray.put(R.id.skillsRv, 25);
        sparseIntArray.put(R.id.projectsRv, 26);
        sparseIntArray.put(R.id.myProjectsRv, 27);
    }

    public ProfileBinding(View view) {
        this(view, mapBindings(null, view, 28, includedLayouts, viewIdMap));
    }

    // The views are looked up once and handed on to the base constructor.
    private ProfileBinding(View view, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so changing the layout's
        // tags or this map shifts which view each cast receives.
        super((Object) null, view, (ExtendedFloatingActionButton) bindings[16], (AppBarView) bindings[19], (LinearLayoutCompat) bindings[23], (TextView) bindings[24], (ConstraintLayout) bindings[6], (ImageView) bindings[8], (TextView) bindings[9], (CircleImageView) bindings[7], (ConstraintLayout) bindings[1], (ExpandableTextView) bindings[10], (DotsIndicator) bindings[21], (TextView) bindings[13], (TextView) bindings[2], (RecyclerView) bindings[27], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[11], (ImageButton) bindings[3], (TextItemBinding) bindings[17], (TextView) bindings[14], (RecyclerView) bindings[26], (NestedScrollView) bindings[18], (RecyclerView) bindings[25], (TextView) bindings[4], (TextView) bindings[5], (ViewPager2) bindings[20]);
        this.dirtyFlags = -1;
        this.projectsButton.setTag((Object) null);
        this.authorButton.setTag((Object) null);
        this.headerBackground.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.profileAvatar.setTag((Object) null);
        this.mediaContainer.setTag((Object) null);
        this.bioText.setTag((Object) null);
        this.myProjectsTitleTv.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.scoreText.setTag((Object) null);
        this.projectsTitleTv.setTag((Object) null);
        this.streakText.setTag((Object) null);
        this.challengeInArchiveTv.setTag((Object) null);
        this.nextChallengeBtn.setTag((Object) null);
        // Registers the include as a child of this binding when it was inflated.
        ViewDataBinding included = this.onBoardingStep2;
        if (included != null) {
            setContainedBinding(included);
        }
        this.necessaryTitleTv.setTag((Object) null);
        this.canNotAddProjectTv.setTag((Object) null);
        this.hintText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChallengeDetailsViewModel profileViewModel = this.viewModel;
        int i3 = 0;
        boolean z4 = false;
        boolean z3 = false;
        boolean z = false;
        boolean z2 = false;
        boolean p = false;
        String str = null;
        String str2 = null;
        String str3 = null;
        ImageResponse imageResponse = null;
        // 62 covers bits 2, 4, 8, 16 and 32, so any LiveData change, a new view model or a full
        // invalidate reads the data; bit 1 alone skips every read.
        if ((62 & j) != 0) {
            // 50 is 32 | 16 | 2, so the projects count is re-read on a full invalidate, on a new
            // view model or on its own change.
            long j2 = j & 50;
            if (j2 != 0) {
                androidx.lifecycle.LiveData rankCount = profileViewModel != null ? profileViewModel.getProjectsCountData() : null;
                // Moves the local-field-1 observer to the current LiveData, or drops it when that
                // is null. A later change then calls onFieldChange(1), and onChangeTitle sets bit
                // 2.
                updateLiveDataRegistration(1, rankCount);
                // For example, a count of 3 gives true and so VISIBLE.
                boolean hasRank = safeUnbox(rankCount != null ? (Integer) rankCount.getValue() : null) > 0;
                if (j2 != 0) {
                    // These bits stay in the local copy, and no mask below tests them.
                    j |= hasRank ? 128 : 64;
                }
                // A rank of zero or null removes rankText from the layout.
                i3 = hasRank ? View.VISIBLE : View.GONE;
            }
            // 52 is 32 | 16 | 4: the same rule for the my-projects count, observed as local field
            // 2.
            if ((j & 52) != 0) {
                androidx.lifecycle.LiveData levelCount = profileViewModel != null ? profileViewModel.getMyProjectsCountData() : null;
                updateLiveDataRegistration(2, levelCount);
                z4 = safeUnbox(levelCount != null ? (Integer) levelCount.getValue() : null) > 0;
            }
            // 56 is 32 | 16 | 8: the challenge LiveData, observed as local field 3, feeds the
            // author, text and archive views.
            if ((j & 56) != 0) {
                androidx.lifecycle.LiveData challenge = profileViewModel != null ? profileViewModel.getChallengeData() : null;
                updateLiveDataRegistration(3, challenge);
                ChallengeDetailsEntity challengeDetailsEntity = challenge != null ? (ChallengeDetailsEntity) challenge.getValue() : null;
                ArchiveStatus archiveStatus;
                ChallengeAuthorResponse challengeAuthorResponse;
                if (challengeDetailsEntity != null) {
                    // Its HTML text is the "necessary" text.
                    str = challengeDetailsEntity.getDescription();
                    archiveStatus = challengeDetailsEntity.getChallengeState();
                    challengeAuthorResponse = challengeDetailsEntity.getAuthor();
                    str2 = challengeDetailsEntity.getNecessary();
                } else {
                    archiveStatus = null;
                    challengeAuthorResponse = null;
                }
                // Only IN_ARCHIVE shows the archive label and the cannot-add-project text; a null
                // state counts as not archived.
                z3 = archiveStatus == ArchiveStatus.IN_ARCHIVE;
                z = challengeAuthorResponse != null;
                // Whether the necessary text exists drives both streakText and necessaryTitleTv.
                z2 = str2 != null;
                Boolean verified;
                if (challengeAuthorResponse != null) {
                    str3 = challengeAuthorResponse.getName();
                    verified = challengeAuthorResponse.isGuru();
                    imageResponse = challengeAuthorResponse.getAvatar();
                } else {
                    verified = null;
                }
                // The author's guru flag drives headerBackground; a missing author or flag unboxes
                // to false.
                p = safeUnbox(verified);
            }
        }
        if ((j & 32) != 0) {
            // These two views are hidden only on a full rebind, and no other step shows them
            // again.
            ExtensionsKt.visible(this.scoreText, false);
            ExtensionsKt.visible(this.nextChallengeBtn, false);
        }
        if ((j & 56) != 0) {
            ExtensionsKt.visible(this.authorButton, z);
            ExtensionsKt.visible(this.headerBackground, p);
            TextViewBindingAdapter.setText(this.nameText, str3);
            // A missing author or avatar passes a null URL to the avatar loader.
            GlideHelper.INSTANCE.loadAvatar(this.profileAvatar.getContext(), imageResponse != null ? imageResponse.getUrl() : null, null, this.profileAvatar, R.drawable.avatar_placeholder_circle, R.drawable.avatar_placeholder_circle);
            ExpandableTextView expandableTextView = this.bioText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expandableTextView, "<this>");
            // Null texts are skipped rather than cleared, so bioText and streakText keep their
            // last text; streakText is hidden in that case anyway.
            if (str != null) {
                expandableTextView.setText((CharSequence) str);
            }
            TextView textView = this.streakText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "<this>");
            if (str2 != null) {
                Spanned spanned;
                // On API 24 and up the two-argument fromHtml is used; older versions use the
                // three-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spanned = Html.fromHtml(str2, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    spanned = Html.fromHtml(str2, (Html.ImageGetter) null, (Html.TagHandler) null);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(spanned);
                // Trimming drops leading and trailing whitespace, such as the newlines that HTML
                // block tags produce. The movement method makes links in the text clickable.
                textView.setText(kotlin.text.StringsKt.trim(spanned));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            ExtensionsKt.visible(this.streakText, z2);
            ExtensionsKt.visible(this.necessaryTitleTv, z2);
            ExtensionsKt.visible(this.challengeInArchiveTv, z3);
            ExtensionsKt.visible(this.canNotAddProjectTv, z3);
        }
        if ((j & 52) != 0) {
            // A positive my-projects count shows both views; zero or no value hides them.
            ExtensionsKt.visible(this.myProjectsTitleTv, z4);
            ExtensionsKt.visible(this.hintText, z4);
        }
        if ((j & 50) != 0) {
            // projectsTitleTv takes the visibility computed from the projects count.
            this.projectsTitleTv.setVisibility(i3);
        }
        // The include is rebound on every pass, whatever the dirty bits.
        executeBindingsOn(this.onBoardingStep2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, so a caller waiting on this binding also waits
        // for the tooltip.
        if (this.onBoardingStep2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Routes by local field: field 0 sets bit 1 for a whole-value change, fields 1 to 3 go to
        // the handlers below, and any other id is ignored.
        if (i != 0) {
            if (i == 1) {
                return onChangeTitle(i2);
            }
            if (i == 2) {
                return onChangeCount(i2);
            }
            if (i != 3) {
                return false;
            }
            return onChangeStatus(i2);
        } else if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment keeps only bit 32, which every write block's mask includes, so the
            // whole screen is redrawn along with the invalidated include.
            this.dirtyFlags = 32;
        }
        this.onBoardingStep2.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner on to the include.
        this.onBoardingStep2.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // The id is ignored and any value is cast to ChallengeDetailsViewModel. Bit 16 then makes
        // the next pass re-read and re-register all three LiveData.
        this.viewModel = (ChallengeDetailsViewModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }

    /**
     * Handles field 3, the challenge: a whole-value change (id 0) marks bit 8, and any other id
     * returns false without marking anything.
     */
    public final boolean onChangeStatus(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Handles field 1, the projects count: id 0 marks bit 2.
     */
    public final boolean onChangeTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles field 2, the my-projects count: id 0 marks bit 4.
     */
    public final boolean onChangeCount(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
