/*
 * Binds a followed-user row to a FollowingEntity: setVariable() stores it in mData and marks bit
 * 1, and executeBindings() loads the avatar, sets the nickname, shows the icon when isGuru is set
 * and picks which of the primary and secondary buttons to show. That pick depends on whether the
 * entry is the user's own, meaning userId equals followingId, and on whether it is followed. Slots
 * 1 to 5 come from binding tags and slots 6 and 7 from ids.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import online.torterio.R;
import online.torterio.helper.views.CircleImageView;

import online.torterio.helper.GlideHelper;
import app.media.model.ImageEntity;
import app.model.profile.FollowingEntity;

public final class UserInfoBindingImpl extends BaseButtonsBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Bit 1 means a new entity was set and bit 2 means a full rebind was requested. The starting
    * value of -1 keeps hasPendingBindings() true until the first executeBindings().
    */
   public long dirtyFlags = -1L;

   static {
      // Only slots 6 and 7 are found by id; slots 1 to 5 are tagged views whose tags the
      // constructor clears.
      viewsWithIds.put(R.id.experience, 6);
      viewsWithIds.put(R.id.barrier, 7);
   }

   public UserInfoBindingImpl(View root) {
      this(root, mapBindings(null, root, 8, null, viewsWithIds));
   }

   private UserInfoBindingImpl(View root, Object[] views) {
      super(root, (ImageView) views[3], (TextView) views[2], (Barrier) views[7], (MaterialButton) views[4], (MaterialButton) views[5], null, (CircleImageView) views[1]);
      CircleImageView avatar = (CircleImageView) views[1];
      Barrier barrier = (Barrier) views[7];
      TextView experience = (TextView) views[6];
      MaterialButton primary = (MaterialButton) views[4];
      MaterialButton secondary = (MaterialButton) views[5];
      TextView title = (TextView) views[2];
      ((CircleImageView) this.avatarView).setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      ((MaterialButton) this.primaryButton).setTag(null);
      ((MaterialButton) this.secondaryButton).setTag(null);
      this.titleView.setTag(null);
      ((ImageView) this.iconView).setTag(null);
      // This keyed tag is separate from the plain tags just cleared; DataBindingUtil.getBinding()
      // uses it to recover this binding.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      FollowingEntity following = (FollowingEntity) this.mData;
      // Masks bits 1 and 2: construction leaves 2 and setVariable() adds 1, e.g. dirty = 3 gives
      // changed = 3, and any non-zero result rebinds every view.
      long changed = dirty & 3L;
      String name = null;
      ImageEntity avatar = null;
      boolean isSelf = false;
      boolean showSecondary;
      boolean showIcon;
      boolean showPrimary;
      if (changed != 0L) {
         boolean isFollowing;
         if (following != null) {
            name = following.nickname;
            showIcon = following.isGuru;
            // Intrinsics.areEqual is null-safe, so an entry whose two ids are both null also
            // counts as the user's own.
            isSelf = kotlin.jvm.internal.Intrinsics.areEqual(following.userId, following.followingId);
            avatar = following.avatar;
            isFollowing = following.isFollowed;
         } else {
            // With no entity, isSelf and isFollowing stay false, so the lines below make
            // showPrimary true: a null entity still shows the primary button.
            avatar = null;
            showIcon = false;
            isFollowing = false;
         }
         // Neither button is shown for the user's own entry.
         boolean notSelf = !isSelf;
         // Worked cases: followed and not own gives showSecondary true and showPrimary false; not
         // followed and not own gives the reverse; own gives both false.
         showSecondary = isFollowing & notSelf;
         showPrimary = notSelf & !isFollowing;
      } else {
         showPrimary = false;
         showSecondary = false;
         showIcon = false;
         name = null;
      }
      if (changed != 0L) {
         // avatar is null when the entity or its avatar is null, and then a null URL is passed on.
         GlideHelper.loadUserAvatar((CircleImageView) this.avatarView, avatar != null ? avatar.url : null);
         ExtensionsKt.visible((MaterialButton) this.primaryButton, showPrimary);
         ExtensionsKt.visible((MaterialButton) this.secondaryButton, showSecondary);
         TextViewBindingAdapter.setText(this.titleView, name);
         ExtensionsKt.visible((ImageView) this.iconView, showIcon);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Stores the entity for any variableId, marks bit 1 and schedules a rebind; a non-null value of
    * another type throws ClassCastException.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      this.mData = (FollowingEntity) variable;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(17);
      this.requestRebind();
      return true;
   }
}
