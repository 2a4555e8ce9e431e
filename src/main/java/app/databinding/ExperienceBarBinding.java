/*
 * Binds a user profile header: a UserEntity set through setVariable drives the avatar, the name
 * text, a badge image and two buttons of which at most one is shown. setVariable and invalidateAll
 * set dirty bits and request a rebind. executeBindings takes and clears the bits under the lock,
 * then derives every visibility from the user in one pass. Views are found by mapBindings, either
 * through their binding tags or through the id table below.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import online.torterio.helper.GlideHelper;
import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.helper.views.CircleImageView;
import app.model.profile.UserEntity;

public final class ExperienceBarBinding extends ProfileHeaderBinding {
    /**
     * Maps view ids to slots in the bindings array: the experience text goes to slot 6 and the
     * barrier to slot 7. Slots 0 to 5 are found by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's call to invalidateAll() narrows this to bit 2 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.experience, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }

    public ExperienceBarBinding(View root) {
        // Eight slots are mapped, slot 0 being the root ConstraintLayout.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ExperienceBarBinding(View root, Object[] bindings) {
        // Slot order matters here: 3 is the badge image, 6 the experience text, 2 the name text, 4
        // and 5 the two buttons and 1 the avatar; one base parameter gets null.
        super(root, (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[2],
                (MaterialButton) bindings[4], (MaterialButton) bindings[5], null, (CircleImageView) bindings[1]);
        // the barrier has no field in the base class; its view is only type-checked
        Barrier barrier = (Barrier) bindings[7];
        // The tags served only to locate views during mapBindings; clearing them leaves each
        // view's tag free after construction.
        avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        imageView.setTag(null);
        subtitleTv.setTag(null);
        // Storing the binding under R.id.dataBinding lets the binding for this root be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserEntity user = this.user;
        // Bit 1 comes from setVariable and bit 2 from invalidateAll; either one triggers the whole
        // update. For example, flags of 1 give 1 & 3 = 1, so the views refresh.
        long changed = dirtyFlags & 3L;
        String name = null;
        String imageUrl = null;
        boolean isSelf = false;
        boolean subscribed = false;
        boolean badgeVisible = false;
        boolean subscribeVisible = false;
        boolean unsubscribeVisible = false;
        if (changed != 0L) {
            // With a null user every value stays null or false: both buttons and the badge are
            // hidden, the name is cleared and the avatar loader gets a null URL.
            if (user != null) {
                name = user.userName;
                badgeVisible = user.krujok;
                imageUrl = user.avatarUrl;
                // areEqual is null-safe, so a user whose userId and ownerId are both null counts
                // as the owner.
                isSelf = kotlin.jvm.internal.Intrinsics.areEqual(user.userId, user.ownerId);
                subscribed = user.subscription;
            }
            // The owner sees neither button. For anyone else exactly one shows: subscribed true
            // gives the secondary (unsubscribe) button, and subscribed false gives the primary
            // (subscribe) button.
            boolean notSelf = !isSelf;
            unsubscribeVisible = subscribed & notSelf;
            subscribeVisible = notSelf & !subscribed;
        }
        if (changed != 0L) {
            GlideHelper.loadUserAvatar(avatarView, imageUrl);
            ExtensionsKt.visible(primaryButton, subscribeVisible);
            ExtensionsKt.visible(secondaryButton, unsubscribeVisible);
            ExtensionsKt.visible(imageView, badgeVisible);
            TextViewBindingAdapter.setText(subtitleTv, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not OR-ed: any pending bit 1 is absorbed, since bit 2 alone
            // already forces the full pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored: any variable is cast to UserEntity, which throws
        // ClassCastException for another type, while null is accepted and clears the header.
        user = (UserEntity) variable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners are told that property id 17 changed before the rebind is requested.
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }
}
