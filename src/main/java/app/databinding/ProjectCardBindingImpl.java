/*
 * Binds an event card. setVariable stores the EventEntity and sets dirty bit 1, invalidateAll sets
 * bit 2, and executeBindings turns either bit into view updates. That pass reads the address,
 * state, state name and banners, picks one banner image to load, and toggles three status labels.
 * Bits 4/8 and 16/32 exist only in the local copy of the flags.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.events.model.BannerEntity;
import app.events.model.EventEntity;
import app.types.ChallengeStatus;
import online.torterio.helper.GlideHelper;
import androidx.databinding.ViewDataBinding;
import online.torterio.R;

public final class ProjectCardBindingImpl extends ItemTitleBinding {

    /**
     * Only gradientView needs an id lookup; the other slots come from layout tags.
     */
    public static final SparseIntArray VIEW_IDS;

    public final TextView comingSoonTv;

    public final TextView completedTv;

    public final TextView summarizingTv;

    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.gradientView, 6);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String address;
        String stateName;
        ChallengeStatus state;
        BannerEntity resultBanner;
        boolean noResultBanner;
        boolean comingSoon;
        boolean completed;
        boolean summarizing;
        // Copies and clears the flags under the lock, so a setVariable on another thread during
        // this pass leaves its bit for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EventEntity event = this.mItem;
        // Mask 3 means the event was set or everything was invalidated. With neither bit set, all
        // derived values fall back to null or false and no view is touched.
        long changed = dirty & 3;
        if (changed != 0) {
            // A null event yields null texts and no result banner, so the card gets an empty title
            // and all three labels are hidden.
            if (event != null) {
                resultBanner = event.resultBanner;
                state = event.state;
                address = event.address;
                stateName = event.stateName;
            } else {
                address = null;
                stateName = null;
                resultBanner = null;
                state = null;
            }
            noResultBanner = resultBanner == null;
            comingSoon = state == ChallengeStatus.COMING_SOON;
            completed = state == ChallengeStatus.COMPLETED;
            summarizing = state == ChallengeStatus.SUMMARIZING;
            if (changed != 0) {
                if (noResultBanner) {
                    dirty |= 8;
                } else {
                    dirty |= 4;
                }
            }
        } else {
            completed = false;
            summarizing = false;
            address = null;
            stateName = null;
            comingSoon = false;
            resultBanner = null;
            state = null;
            noResultBanner = false;
        }
        // With a result banner present, this is true unless the event is COMPLETED. For example, a
        // SUMMARIZING event with a result banner still uses the main banner.
        boolean notCompleted = (4 & dirty) != 0 && state != ChallengeStatus.COMPLETED;
        long bannerChanged = dirty & 3;
        boolean useMainBanner;
        if (bannerChanged != 0) {
            // The result banner is therefore chosen only when one exists and the state is
            // COMPLETED. Every other case, including a null event, takes the main-banner path,
            // which yields a null banner when the event is null.
            useMainBanner = noResultBanner | notCompleted;
            if (bannerChanged != 0) {
                // Bit 0x20 selects the main banner, 0x10 the result banner
                if (useMainBanner) {
                    dirty |= 32;
                } else {
                    dirty |= 16;
                }
            }
        } else {
            useMainBanner = false;
        }
        BannerEntity banner = (dirty & 32) != 0 && event != null ? event.mainBanner : null;
        long viewsChanged = dirty & 3;
        if (viewsChanged != 0) {
            if (!useMainBanner) {
                banner = resultBanner;
            }
        } else {
            banner = null;
        }
        if (viewsChanged != 0) {
            // Passes both placeholder drawable ids along with the url, which is null when no
            // banner was chosen.
            GlideHelper.INSTANCE.loadImage(this.imageView.getContext(), banner != null ? banner.url : null, null, this.imageView, R.drawable.placeholder, R.drawable.images_placeholder);
            TextViewBindingAdapter.setText(this.titleView, address);
            // Each label's visibility follows its own state match, and all three get the same
            // stateName text, so at most one label is visible.
            ExtensionsKt.visible(this.comingSoonTv, comingSoon);
            TextViewBindingAdapter.setText(this.comingSoonTv, stateName);
            ExtensionsKt.visible(this.completedTv, completed);
            TextViewBindingAdapter.setText(this.completedTv, stateName);
            ExtensionsKt.visible(this.summarizingTv, summarizing);
            TextViewBindingAdapter.setText(this.summarizingTv, stateName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ProjectCardBindingImpl(View view, Object[] bindings) {
        // Slot 1 is the banner image and slot 5 the title; slots 2 to 4 are the three status
        // labels stored below.
        super(null, view, (ImageView) bindings[1], (TextView) bindings[5]);
        FrameLayout gradientView = (FrameLayout) bindings[6];
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[2];
        this.comingSoonTv = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.completedTv = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.summarizingTv = textView3;
        textView3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ProjectCardBindingImpl(View view) {
        this(view, mapBindings(null, view, 7, null, VIEW_IDS));
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Bit 1 marks the event as changed; notifyPropertyChanged(17) notifies listeners of the property, and requestRebind()
        // schedules a pass.
        this.mItem = (EventEntity) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }
}
