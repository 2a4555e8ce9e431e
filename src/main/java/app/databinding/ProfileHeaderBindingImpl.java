/*
 * Shows one FollowerEntity as a user row. setVariable stores it in mUser, sets bit 1 and requests
 * a rebind; executeBindings() then derives the avatar URL, the subtitle text and the visibility of
 * the follow button, block button and badge. Follow and block can never both be true, and both are
 * false when the follower and owner ids match. Nothing is observed, so later edits to the entity
 * appear only after another setVariable or invalidateAll.
 */
package app.databinding;

import online.torterio.helper.GlideHelper;

import online.torterio.helper.ExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.media.model.ImageEntity;
import app.model.profile.FollowerEntity;
import online.torterio.R;
import online.torterio.helper.views.CircleImageView;

public final class ProfileHeaderBindingImpl extends UserRowBinding {
    /**
     * Only experience (slot 6) and barrier (slot 7) are found by id. Slots 0 to 5 are the root and
     * the five views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts with all bits set until the constructor calls invalidateAll(), which narrows it to bit 2.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.experience, 6);
        sparseIntArray.put(R.id.barrier, 7);
    }

    public ProfileHeaderBindingImpl(View view) {
        this(view, mapBindings(null, view, 8, null, VIEW_ID_MAP));
    }

    private ProfileHeaderBindingImpl(View view, Object[] bindings) {
        // Slot 7 is not handed to the base class. The local casts only check each slot's view
        // type, throwing ClassCastException if the layout changes it.
        super(view, (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (MaterialButton) bindings[4], (MaterialButton) bindings[5], null, (CircleImageView) bindings[1]);
        CircleImageView circleImageView = (CircleImageView) bindings[1];
        Barrier barrier = (Barrier) bindings[7];
        TextView textView = (TextView) bindings[6];
        MaterialButton materialButton = (MaterialButton) bindings[4];
        MaterialButton materialButton2 = (MaterialButton) bindings[5];
        ImageView imageView = (ImageView) bindings[3];
        TextView textView2 = (TextView) bindings[2];
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.followButton.setTag(null);
        this.blockButton.setTag(null);
        this.badgeView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FollowerEntity followerEntity = this.mUser;
        // The mask 3 covers both the user-set bit and the initial rebind bit, so the first executeBindings()
        // always applies values.
        long changed = dirtyFlags & 3L;
        String userName = null;
        ImageEntity imageEntity = null;
        boolean isSelf = false;
        boolean showBlock;
        boolean isGuru;
        boolean showFollow;
        if (changed != 0L) {
            boolean isFollowed;
            if (followerEntity != null) {
                userName = followerEntity.userName;
                isGuru = followerEntity.isGuru;
                // isSelf comes from Intrinsics.areEqual on followerId and ownerId. It stays false when
                // followerEntity is null.
                isSelf = kotlin.jvm.internal.Intrinsics.areEqual(followerEntity.followerId, followerEntity.ownerId);
                imageEntity = followerEntity.avatar;
                isFollowed = followerEntity.isFollowed;
            } else {
                // A null user still gives showFollow true, because isSelf and isFollowed both stay
                // false; the avatar is then requested with a null URL.
                imageEntity = null;
                isGuru = false;
                isFollowed = false;
            }
            boolean notSelf = !isSelf;
            // Example: another user who is already followed gives showBlock true and showFollow
            // false, one who is not followed gives the reverse, and the user's own row gives both
            // false.
            showBlock = isFollowed & notSelf;
            showFollow = notSelf & !isFollowed;
        } else {
            // With neither bit set nothing is applied, so these defaults never reach the views.
            showFollow = false;
            showBlock = false;
            isGuru = false;
            userName = null;
        }
        if (changed != 0L) {
            // The same circular placeholder drawable is passed for both drawable arguments, and
            // the context comes from avatarView itself.
            GlideHelper.INSTANCE.loadAvatar(this.avatarView.getContext(), imageEntity != null ? imageEntity.url : null, null, this.avatarView, R.drawable.avatar_placeholder_circle, R.drawable.avatar_placeholder_circle);
            ExtensionsKt.visible(this.followButton, showFollow);
            ExtensionsKt.visible(this.blockButton, showBlock);
            ExtensionsKt.visible(this.badgeView, isGuru);
            TextViewBindingAdapter.setText(this.subtitleView, userName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted, and a value that is not a FollowerEntity throws
        // ClassCastException.
        this.mUser = (FollowerEntity) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }
}
