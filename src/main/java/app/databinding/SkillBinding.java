/*
 * Binds a SkillPart to a row with an icon and a name. setVariable stores the value in mSkillPart
 * under any id, sets bit 1 and requests a rebind. When bit 1 or the full-rebind bit 2 is set,
 * executeBindings clears the flags, loads the icon path through GlideHelper and sets the name
 * text.
 */
package app.databinding;

import online.torterio.helper.GlideHelper;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.remote.skills.SkillPart;

public final class SkillBinding extends SkillPartBindingBase {
   public long mDirtyFlags = -1L;

   public SkillBinding(View root) {
      // Three slots and no id map: 0 root layout, 1 icon, 2 name.
      this(root, mapBindings(null, root, 3, null, null));
   }

   private SkillBinding(View root, Object[] bindings) {
      super(null, root, (ImageView) bindings[1], (TextView) bindings[2]);
      this.iconImage.setTag(null);
      ((LinearLayoutCompat) bindings[0]).setTag(null);
      this.nameText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      SkillPart skillPart = this.mSkillPart;
      // 3 is setVariable bit 1 plus full-rebind bit 2.
      long skillDirty = dirtyFlags & 3L;
      String imageUrl;
      String name;
      // A null skill part gives a null URL and a null name, which clears the text.
      if (skillDirty != 0L && skillPart != null) {
         imageUrl = skillPart.getIconPath();
         name = skillPart.getName();
      } else {
         name = null;
         imageUrl = null;
      }

      if (skillDirty != 0L) {
         ImageView icon = this.iconImage;
         // These Kotlin checks throw if the icon view or its context is null.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(icon, "<this>");
         Context context = icon.getContext();
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         GlideHelper.INSTANCE.loadImage(context, imageUrl, null, icon, R.drawable.placeholder, R.drawable.images_placeholder);
         TextViewBindingAdapter.setText(this.nameText, name);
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
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // The id is ignored, and a value that is not a SkillPart fails the cast.
      this.mSkillPart = (SkillPart) value;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(17);
      this.requestRebind();
      return true;
   }
}
