/*
 * Fills the email registration binding: mapBindings finds five views by id, the root ScrollView
 * itself becomes rootScrollView, and the binding attaches itself to the root. No view depends on a
 * variable, so rebinding only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;

import dialog.RegisterEmailViewModel;

public final class RegisterEmailBindingImpl extends AbstractRegisterEmailBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Initialized to -1, but the constructor's invalidateAll() replaces it with 2 before any
    * binding runs.
    */
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(R.id.appBar, 1);
      viewsWithIds.put(R.id.registerEmailTitle, 2);
      viewsWithIds.put(R.id.registerEmailSubtitle, 3);
      viewsWithIds.put(R.id.emailTil, 4);
      viewsWithIds.put(R.id.nextButton, 5);
   }

   public RegisterEmailBindingImpl(View root) {
      this(root, mapBindings(null, root, 6, null, viewsWithIds));
   }

   private RegisterEmailBindingImpl(View root, Object[] views) {
      // Slot 0 is the root itself, passed as the ScrollView, while slots 1 to 5 are reordered to
      // the base's parameter order.
      super(null, root, (AppBarView) views[1], (TextInputLayoutView) views[4], (MaterialButton) views[5], (TextView) views[3],
            (TextView) views[2], (ScrollView) views[0]);
      this.rootScrollView.setTag(null);
      // This keyed tag is separate from the plain tag cleared above, and lets
      // DataBindingUtil.getBinding() find the binding from the root.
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
    * A non-null value that is not a RegisterEmailViewModel throws ClassCastException; otherwise
    * true is returned for any variableId and no flag changes.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      RegisterEmailViewModel viewModel = (RegisterEmailViewModel) variable;
      return true;
   }
}
