/*
 * Concrete binding for a video control layout: mapBindings finds the player, control view and
 * buttons by id, and the constructor hands them to AbstractVideoControlBinding and tags the root
 * with the binding. No view reads a bound variable, so the dirty flags only record that a rebind
 * was requested and executeBindings() just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import online.torterio.R;
import online.torterio.remote.media.MediaResponse;

public final class ChallengeVideoBindingImpl extends AbstractVideoControlBinding {
   /**
    * Maps each layout id to its slot in the array mapBindings fills; slot 0 is the root, so the 9
    * slots are the root plus eight ids.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Initialized to -1, but the constructor's invalidateAll() overwrites it with 2, and only
    * executeBindings() brings it back to 0.
    */
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(R.id.challengeVideo, 1);
      viewsWithIds.put(R.id.rewindBackButton, 2);
      viewsWithIds.put(R.id.playPauseButton, 3);
      viewsWithIds.put(R.id.rewindForwardButton, 4);
      viewsWithIds.put(R.id.volumeExpandLl, 5);
      viewsWithIds.put(R.id.volumeBtn, 6);
      viewsWithIds.put(R.id.expandBtn, 7);
      viewsWithIds.put(R.id.videoControlView, 8);
   }

   public ChallengeVideoBindingImpl(View root) {
      this(root, mapBindings(null, root, 9, null, viewsWithIds));
   }

   private ChallengeVideoBindingImpl(View root, Object[] views) {
      // Slots are reordered for the base constructor, e.g. slot 7 (expandBtn) becomes expandButton
      // and slot 5 (volumeExpandLl) becomes volumeExpandLayout.
      super(null, root, (PlayerView) views[1], (ImageButton) views[7], (ImageButton) views[3], (ImageButton) views[2],
            (ImageButton) views[4], (PlayerControlView) views[8], (ImageButton) views[6], (LinearLayoutCompat) views[5]);
      ((ConstraintLayout) views[0]).setTag(null);
      // The keyed tag lets DataBindingUtil.getBinding() recover this binding from the root view.
      root.setTag(R.id.dataBinding, this);
      // Called last so the rebind it schedules sees every field already assigned.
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
    * Returns true for every variableId; a non-null value that is not a MediaResponse throws
    * ClassCastException.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      MediaResponse media = (MediaResponse) variable;
      return true;
   }
}
