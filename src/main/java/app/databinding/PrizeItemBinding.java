/*
 * Binds a PrizeResponse to a prize card. setPrize stores it, sets bit 1 and requests a rebind.
 * When bit 1 or the full-rebind bit 2 is set, executeBindings clears the flags and writes the
 * name, the description with its visibility, and the image loaded through GlideHelper. The count
 * and attributes views are captured but not written here.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.helper.GlideHelper;
import online.torterio.remote.events.PrizeResponse;
import online.torterio.remote.media.ImageResponse;

public final class PrizeItemBinding extends PrizeBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // Views found by id: attributes in slot 4, count in slot 5.
      sViewsWithIds.put(R.id.prizeAttributesView, 4);
      sViewsWithIds.put(R.id.prizeCountTv, 5);
   }

   public PrizeItemBinding(View root) {
      this(root, mapBindings(null, root, 6, null, sViewsWithIds));
   }

   private PrizeItemBinding(View root, Object[] bindings) {
      // Slots: 0 root, 1 image, 2 name, 3 description, 4 attributes, 5 count.
      super(null, root, (ConstraintLayout) bindings[0], (View) bindings[4],
              (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
      ConstraintLayout layout = (ConstraintLayout) bindings[0];
      Object attributesView = bindings[4];
      // The attributes view (slot 4) is the plain View the layout holds and reaches the
      // base constructor.
      this.rootLayout.setTag(null);
      this.descriptionView.setTag(null);
      this.imageView.setTag(null);
      this.nameView.setTag(null);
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
      PrizeResponse prize = this.mPrize;
      // 3 is setPrize bit 1 plus full-rebind bit 2.
      long prizeDirty = dirtyFlags & 3L;
      boolean hasDescription = false;
      String description = null;
      ImageResponse image;
      String name;
      if (prizeDirty != 0L) {
         // With a null prize the description, image and name stay null, so the views are cleared.
         if (prize != null) {
            description = prize.getDescription();
            image = prize.getImage();
            name = prize.getName();
         } else {
            image = null;
            name = null;
         }

         // Null and empty descriptions both give length 0, so the description view is hidden; a
         // description of "Gift" gives 4 and shows it.
         if ((description != null ? description.length() : 0) != 0) {
            hasDescription = true;
         }
      } else {
         image = null;
         name = null;
      }

      if (prizeDirty != 0L) {
         ExtensionsKt.visible(this.descriptionView, hasDescription);
         TextViewBindingAdapter.setText(this.descriptionView, description);
         // The URL is null when the prize or its image is null; both placeholder drawables are
         // passed along.
         GlideHelper.INSTANCE.loadImage(this.imageView.getContext(), image != null ? image.getUrl() : null, null, this.imageView, R.drawable.placeholder, R.drawable.images_placeholder);
         TextViewBindingAdapter.setText(this.nameView, name);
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
         // Full-rebind bit 2, which executeBindings treats the same as a newly set prize.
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
      // Variables set through setVariable() are always refused; the prize must be bound through setPrize.
      return false;
   }

   @Override
   public final void setPrize(PrizeResponse prize) {
      this.mPrize = prize;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(12);
      this.requestRebind();
   }
}
