/*
 * Binds one prize entry to a PrizeResponse: setVariable() stores the prize and marks bit 1, then
 * executeBindings() formats the count with the int_in_brackets string, loads the image through
 * GlideHelper and sets the name. The count text is written to prizeImage2, the image goes into
 * prizeName and the name into prizeTime. Slots 1 to 3 are found by binding tag and slots 4 and 5
 * by id.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import online.torterio.R;
import online.torterio.remote.events.PrizeResponse;
import online.torterio.remote.media.ImageResponse;

import online.torterio.helper.GlideHelper;

public final class PrizeItemBindingImpl extends PrizeItemBinding2 {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Bit 1 means a prize was set and bit 2 means a full rebind was requested. Starting at -1 makes
    * hasPendingBindings() report pending work.
    */
   public long dirtyFlags = -1L;

   static {
      // Only slots 4 and 5 come from ids; the other three are tagged views, which the constructor
      // untags after mapping.
      viewsWithIds.put(R.id.prizeAttributesView, 4);
      viewsWithIds.put(R.id.prizeCv, 5);
   }

   public PrizeItemBindingImpl(View root) {
      this(root, mapBindings(null, root, 6, null, viewsWithIds));
   }

   private PrizeItemBindingImpl(View root, Object[] views) {
      super(null, root, (View) views[4],
            (TextView) views[3], (CardView) views[5], (ImageView) views[1], (TextView) views[2]);
      Object attributesView = views[4];
      // views[4] (the plain attributes View the layout holds) may be null; it is passed
      // on.
      ((ConstraintLayout) views[0]).setTag(null);
      this.prizeImage2.setTag(null);
      this.prizeName.setTag(null);
      this.prizeTime.setTag(null);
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
      PrizeResponse prize = this.mPrize;
      // Masks bits 1 and 2: construction leaves dirty at 2 and setVariable() adds 1, e.g. dirty =
      // 3 gives changed = 3, and any non-zero result resets every view.
      long changed = dirty & 3L;
      String countText = null;
      Object count = null;
      String name;
      ImageResponse image;
      if (changed != 0L) {
         // With a null prize, count, name and image all stay null, so the format call gets a null
         // argument and the image load a null URL.
         if (prize != null) {
            count = prize.getCount();
            name = prize.getName();
            image = prize.getImage();
         } else {
            name = null;
            image = null;
         }
         countText = this.prizeImage2.getResources().getString(R.string.int_in_brackets, count);
         count = countText;
      } else {
         name = null;
         image = null;
      }
      if (changed != 0L) {
         TextViewBindingAdapter.setText(this.prizeImage2, countText);
         // Passes image.getUrl(), or null when there is no image, along with two placeholder
         // drawables.
         GlideHelper.INSTANCE.loadImage(this.prizeName.getContext(), image != null ? image.getUrl() : null, null, this.prizeName, R.drawable.placeholder, R.drawable.images_placeholder);
         TextViewBindingAdapter.setText(this.prizeTime, name);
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
    * Stores the prize for any variableId, marks bit 1 and schedules a rebind; a non-null value of
    * another type throws ClassCastException.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      this.mPrize = (PrizeResponse) variable;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(17);
      this.requestRebind();
      return true;
   }
}
