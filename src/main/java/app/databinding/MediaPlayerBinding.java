/*
 * Binds a MediaResponse to a row with an image and a play button. setVariable stores the value in
 * boundData under any id, sets bit 2 and requests a rebind. executeBindings takes and clears the
 * flags and, when bit 2 or the full-rebind bit 4 is set, loads the media into the image through
 * GlideHelper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;
import online.torterio.helper.GlideHelper;
import online.torterio.remote.media.MediaResponse;

public final class MediaPlayerBinding extends ButtonRowBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // The play button is found by id and lands in slot 2.
      sViewsWithIds.put(R.id.playButton, 2);
   }

   public MediaPlayerBinding(View root) {
      this(root, mapBindings(null, root, 3, null, sViewsWithIds));
   }

   private MediaPlayerBinding(View root, Object[] bindings) {
      // Uses the two-view constructor, so tertiaryView stays null; slot 1 is the image.
      super(null, root, (ImageButton) bindings[2], (ImageView) bindings[1]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      ((ImageView) this.secondaryView).setTag(null);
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
      MediaResponse media = (MediaResponse) this.boundData;
      // 6 is variable bit 2 plus full-rebind bit 4.
      if ((dirtyFlags & 6L) != 0L) {
         GlideHelper.loadProjectMedia((ImageView) this.secondaryView, media);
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
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // The id is ignored, and a value that is not a MediaResponse fails the cast.
      this.boundData = (MediaResponse) value;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(17);
      this.requestRebind();
      return true;
   }
}
