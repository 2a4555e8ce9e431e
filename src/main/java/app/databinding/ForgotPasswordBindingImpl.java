/*
 * Connects a password-reset layout to its base binding: mapBindings finds seven views by id, and
 * the constructor passes them on in the base's order, clears the root's binding tag and attaches
 * the binding to the root. Its variable, a ForgotPasswordFragment kept in mData, is read by no
 * view, so executeBindings() only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import online.torterio.R;
import online.torterio.ui.auth.forgotPassword.ForgotPasswordFragment;

public final class ForgotPasswordBindingImpl extends BaseButtonsBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Initialized to -1, but the constructor's invalidateAll() replaces it with 2 before any
    * binding runs.
    */
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(R.id.resetPasswordTv, 1);
      viewsWithIds.put(R.id.answerOnResettingTv, 2);
      viewsWithIds.put(R.id.resetPasswordIcon, 3);
      viewsWithIds.put(R.id.closeDialogButton, 4);
      viewsWithIds.put(R.id.didNotGetInstructionButton, 5);
      viewsWithIds.put(R.id.sendAgainTv, 6);
      viewsWithIds.put(R.id.progressBar, 7);
   }

   public ForgotPasswordBindingImpl(View root) {
      this(root, mapBindings(null, root, 8, null, viewsWithIds));
   }

   private ForgotPasswordBindingImpl(View root, Object[] views) {
      // Arguments follow the base constructor's order, e.g. slot 4 (closeDialogButton) first and
      // slot 7 (progressBar) cast to ConstraintLayout.
      super(null, root, (MaterialButton) views[4], (TextView) views[5], (ConstraintLayout) views[7], (ImageView) views[3],
            (TextView) views[1], (TextView) views[6]);
      TextView answerText = (TextView) views[2];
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
         // Bit 2 is the full-rebind request, and hasPendingBindings() stays true until executeBindings() clears it.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Stores the fragment for any variableId but neither marks dirtyFlags nor calls
    * requestRebind(), so setting it schedules no rebind.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      this.mData = (ForgotPasswordFragment) variable;
      return true;
   }
}
