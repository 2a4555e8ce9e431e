/*
 * Wires a profile menu layout of seven buttons, each found by id, into the base binding and
 * attaches the binding to the root view. A ProfileFragment can be stored through setVariable(),
 * and the dirty flags only record whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import online.torterio.R;
import online.torterio.ui.profile.ProfileFragment;

/**
 * Binds the profile menu buttons. No view reads data, so executeBindings() only clears the flags.
 */
public final class ProfileMenuBindingImpl extends BaseButtonsBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Initialized to -1, but the constructor's invalidateAll() replaces it with 2 before any
    * binding runs.
    */
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(R.id.editProfileBtn, 1);
      viewsWithIds.put(R.id.referralInviteProfileBtn, 2);
      viewsWithIds.put(R.id.likesProfileBtn, 3);
      viewsWithIds.put(R.id.favoriteProfileBtn, 4);
      viewsWithIds.put(R.id.supportProfileBtn, 5);
      viewsWithIds.put(R.id.aboutAppProfileBtn, 6);
      viewsWithIds.put(R.id.logoutProfileBtn, 7);
   }

   public ProfileMenuBindingImpl(View root) {
      this(root, mapBindings(null, root, 8, null, viewsWithIds));
   }

   private ProfileMenuBindingImpl(View root, Object[] views) {
      // Buttons are passed in the base constructor's order, e.g. slot 1 (editProfileBtn) first and
      // slot 7 (logoutProfileBtn) fourth.
      super(null, root, (AppCompatButton) views[1], (AppCompatButton) views[4], (AppCompatButton) views[3],
            (AppCompatButton) views[7], (AppCompatButton) views[2], (AppCompatButton) views[5]);
      AppCompatButton aboutAppButton = (AppCompatButton) views[6];
      ((LinearLayout) views[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Called last, after every field is assigned, so the scheduled rebind runs against a
      // complete binding.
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
    * Stores the fragment for any variableId without marking dirtyFlags or calling requestRebind().
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      this.mData = (ProfileFragment) variable;
      return true;
   }
}
