package app.databinding;

import online.torterio.helper.ExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import online.torterio.helper.GlideHelper;
import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.helper.views.CircleImageView;
import online.torterio.remote.achievements.ReceiverInListResponse;

/**
 * Binding for a receiver list row; fills the avatar, status text, icon visibility and accept or
 * decline buttons from a ReceiverInListResponse.
 */
public final class AchievementBinding2 extends ReceiverItemBinding {
    public static final SparseIntArray idViewMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idViewMap = sparseIntArray;
        sparseIntArray.put(R.id.experience, 6);
        sparseIntArray.put(R.id.barrier, 7);
    }

    public AchievementBinding2(View view) {
        // Slots 6 and 7 come from idViewMap, while 0 to 5 are views that have setTag(null) called
        // on them below; 8 slots cover indices 0 to 7.
        this(view, mapBindings(null, view, 8, null, idViewMap));
    }

    // Takes the views mapped once by the public constructor.
    private AchievementBinding2(View view, Object[] bindings) {
        // The sixth view argument is passed as null, so no view in this layout fills that slot.
        super(view, (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (MaterialButton) bindings[4], (MaterialButton) bindings[5], null, (CircleImageView) bindings[1]);
        // Every bit set, so the first executeBindings() applies all bindings.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.acceptButton.setTag(null);
        this.declineButton.setTag(null);
        this.avatarImage.setTag(null);
        this.iconView.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reads and clears the flags under the lock, so a change that arrives during the rest of
        // executeBindings() sets a fresh bit and is not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReceiverInListResponse receiverInListResponse = this.mReceiver;
        Boolean iconVisible = null;
        String avatarUrl = null;
        boolean showAccept = false;
        String status;
        boolean showDecline;
        boolean showIcon;
        // Bit 1 is set by setVariable() when the receiver changes and bit 2 by invalidateAll(); either one means the row
        // must be refilled.
        if ((j & 3) != 0) {
            Boolean selected;
            boolean hideActions;
            // With a null receiver, every view is cleared: no avatar, no status, icon hidden and
            // hideActions false.
            if (receiverInListResponse != null) {
                hideActions = receiverInListResponse.hideActions;
                avatarUrl = receiverInListResponse.getAvatarUrl();
                iconVisible = receiverInListResponse.getIconVisible();
                selected = receiverInListResponse.getSelected();
                status = receiverInListResponse.getStatus();
            } else {
                status = null;
                selected = null;
                hideActions = false;
                avatarUrl = null;
            }
            // Unless actions are hidden, the decline button shows for a selected receiver and the accept button otherwise.
            boolean actionsShown = !hideActions;
            showIcon = safeUnbox(iconVisible);
            boolean isSelected = safeUnbox(selected);
            showDecline = safeUnbox((Boolean) isSelected & actionsShown);
            // The two buttons are exclusive. With hideActions false, a selected receiver shows
            // only decline and an unselected one shows only accept; with hideActions true, neither
            // shows.
            showAccept = safeUnbox((Boolean) actionsShown & (!isSelected));
        } else {
            status = null;
            showIcon = false;
            showDecline = false;
        }
        if ((3 & j) != 0) {
            ExtensionsKt.visible(this.acceptButton, showAccept);
            ExtensionsKt.visible(this.declineButton, showDecline);
            GlideHelper.loadUserAvatar(this.avatarImage, avatarUrl);
            ExtensionsKt.visible(this.iconView, showIcon);
            TextViewBindingAdapter.setText(this.statusText, status);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, and ANDing with 3 in executeBindings() still catches it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Takes any variable id; the cast throws if obj is not a ReceiverInListResponse.
        this.mReceiver = (ReceiverInListResponse) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }
}
