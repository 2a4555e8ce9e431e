/*
 * Binds a favorite-challenges screen to a ProfileFavoriteChallengesViewModel: setVariable() stores
 * the view model, and executeBindings() reads its favorite-challenges LiveData and sets the
 * title's visibility from whether the current list is empty. Dirty bits link the steps:
 * onFieldChange() sets bit 1 when the LiveData changes, setVariable() sets bit 2 and
 * invalidateAll() sets bit 4, and any of them leads to a full re-read.
 */
package app.databinding;

import online.torterio.helper.ExtensionsKt;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;

import online.torterio.ui.challenges.favorite.ProfileFavoriteChallengesViewModel;

public final class ChallengesBindingImpl extends BaseAppBarBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Initialized to -1, but the constructor's invalidateAll() overwrites it with 4, which alone
    * passes the 7 mask, so the first executeBindings() still reads the view model.
    */
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(R.id.appBar, 2);
      viewsWithIds.put(R.id.challenges, 3);
   }

   public ChallengesBindingImpl(View root) {
      this(root, mapBindings(null, root, 4, null, viewsWithIds));
   }

   private ChallengesBindingImpl(View root, Object[] views) {
      // Slot 1 has no id entry, so mapBindings finds it by its binding tag; it becomes titleView,
      // which is why its tag is cleared below.
      super(root, (TextView) views[1], (RecyclerView) views[3], null, (AppBarView) views[2]);
      AppBarView appBar = (AppBarView) views[2];
      RecyclerView challengesList = (RecyclerView) views[3];
      this.titleView.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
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
      ProfileFavoriteChallengesViewModel viewModel = this.viewModel;
      // Masks bits 1, 2 and 4; e.g. a LiveData change alone leaves dirty = 1, so changed = 1 and
      // the visibility is recomputed.
      long changed = dirty & 7L;
      boolean isEmpty = false;
      if (changed != 0L) {
         List list = null;
         androidx.lifecycle.LiveData challenges;
         if (viewModel != null) {
            challenges = viewModel.getFavoriteChallenges();
         } else {
            challenges = null;
         }
         // Local field id 0 is the only id that onFieldChange() accepts, so this live data is the one tracked.
         this.updateLiveDataRegistration(0, challenges);
         if (challenges != null) {
            list = (List) challenges.getValue();
         }
         // A null view model, LiveData or value leaves isEmpty false, so the text is treated as
         // for a non-empty list.
         if (list != null) {
            isEmpty = list.isEmpty();
         }
      }
      // The text is only visible while the challenge list is empty.
      if (changed != 0L) {
         ExtensionsKt.visible(this.titleView, isEmpty);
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
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled = false;
      if (localFieldId != 0) {
         return false;
      }
      androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
      // fieldId 0 means the whole observed value changed; it marks bit 1 and returns true so the
      // framework requests a rebind.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            handled = true;
         }
      }
      return handled;
   }

   /**
    * Stores the view model for any variableId, marks bit 2 and schedules a rebind; a non-null
    * value of another type throws ClassCastException before anything is stored.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      this.viewModel = (ProfileFavoriteChallengesViewModel) variable;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(17);
      this.requestRebind();
      return true;
   }
}
