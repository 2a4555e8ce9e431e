/*
 * Binds a row's avatar image, icon, name text and status text to a status string, an avatar
 * drawable and a caption. Each setter stores its value, ORs its dirty bit into mDirtyFlags under
 * the object lock and requests a rebind. executeBindings then takes and clears the flags in one
 * locked step and writes only the views whose bits are set. The constructor ends with
 * invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import online.torterio.helper.ExtensionsKt;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;

public final class ArrowItemBinding extends UserInfoBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.ivRightArrow, 5);
   }

   public ArrowItemBinding(View root) {
      // Six slots: 0 root layout, 1 avatar, 2 name, 3 icon, 4 status, 5 right arrow.
      this(root, mapBindings(null, root, 6, null, sViewsWithIds));
   }

   private ArrowItemBinding(View root, Object[] bindings) {
      super(null, root, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
      ImageView avatarView = (ImageView) bindings[1];
      ImageView iconView = (ImageView) bindings[3];
      ImageView rightArrowView = (ImageView) bindings[5];
      this.avatarImage.setTag(null);
      this.iconImage.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.nameText.setTag(null);
      this.statusText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   // Dirty bits: 1 status, 2 avatar, 4 name, 8 full rebind.
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and zeroing the flags together means a setter that runs after this block marks its
      // bit for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      String status = this.mStatus;
      Drawable avatar = this.mAvatar;
      String name = this.mName;
      long statusDirty = 9L & dirtyFlags;
      long nameDirty = 0xcL & dirtyFlags;
      // 0xa is avatar bit 2 plus full-rebind bit 8. After only setAvatar the flags are 2, so the
      // avatar is set, while 0xc & 2 and 9 & 2 are zero and both texts are skipped.
      if ((0xaL & dirtyFlags) != 0L) {
         this.avatarImage.setImageDrawable(avatar);
      }

      if ((dirtyFlags & 8L) != 0L) {
         ExtensionsKt.visible(this.iconImage, false);
      }

      if (nameDirty != 0L) {
         TextViewBindingAdapter.setText(this.nameText, name);
      }

      if (statusDirty != 0L) {
         TextViewBindingAdapter.setText(this.statusText, status);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, since bit 8 already covers every view the pass writes.
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Ids 13, 7 and 11 match the ids each setter passes to notifyPropertyChanged. Any other id
      // returns false, and a value of the wrong type fails the cast.
      if (13 == variableId) {
         this.setStatus((String) value);
      } else if (7 == variableId) {
         this.setAvatar((Drawable) value);
      } else {
         if (11 != variableId) {
            return false;
         }

         this.setCaption((String) value);
      }

      return true;
   }

   @Override
   public final void setAvatar(Drawable avatar) {
      this.mAvatar = avatar;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(7);
      this.requestRebind();
   }

   @Override
   public final void setCaption(String name) {
      this.mName = name;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(11);
      this.requestRebind();
   }

   @Override
   public final void setStatus(String status) {
      this.mStatus = status;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(13);
      this.requestRebind();
   }
}
