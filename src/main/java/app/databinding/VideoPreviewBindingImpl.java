/*
 * Fills the video preview binding: mapBindings finds five views by id, and the constructor hands
 * them to AbstractVideoPreviewBinding and attaches the binding to the root. No view reads a
 * variable, so executeBindings() only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import online.torterio.R;
import online.torterio.remote.media.MediaResponse;

public final class VideoPreviewBindingImpl extends AbstractVideoPreviewBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Initialized to -1 and replaced with 2 by the constructor's invalidateAll(); only
    * executeBindings() sets it back to 0.
    */
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(R.id.playerContainer, 1);
      viewsWithIds.put(R.id.projectVideo, 2);
      viewsWithIds.put(R.id.videoPreviewIv, 3);
      viewsWithIds.put(R.id.offSoundBtn, 4);
      viewsWithIds.put(R.id.onSoundBtn, 5);
   }

   public VideoPreviewBindingImpl(View root) {
      this(root, mapBindings(null, root, 6, null, viewsWithIds));
   }

   private VideoPreviewBindingImpl(View root, Object[] views) {
      // Slots 4 (offSoundBtn) and 5 (onSoundBtn) come first because the base constructor takes the
      // sound views before the container and player.
      super(null, root, (ImageView) views[4], (ImageView) views[5], (FrameLayout) views[1], (PlayerView) views[2],
            (ImageView) views[3]);
      ((ConstraintLayout) views[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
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
    * A non-null value that is not a MediaResponse throws ClassCastException; true is returned for
    * any variableId with no flag change.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      MediaResponse media = (MediaResponse) variable;
      return true;
   }
}
