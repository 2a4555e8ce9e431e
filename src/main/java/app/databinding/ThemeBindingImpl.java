/*
 * Fills the theme picker binding: mapBindings finds six views by id, and the constructor hands
 * them to AbstractThemeBinding and attaches the binding to the root. No view reads a variable, so
 * executeBindings() only clears the dirty flags that the constructor's invalidateAll() set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import online.torterio.R;
import online.torterio.helper.views.AppBarView;

import prizes.vm.PrizesPlaceholderViewModel;

public final class ThemeBindingImpl extends AbstractThemeBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Initialized to -1, but the constructor's invalidateAll() replaces it with 2 before any
    * binding runs.
    */
   public long dirtyFlags = -1L;

   static {
      viewsWithIds.put(R.id.appBar, 1);
      viewsWithIds.put(R.id.chooseThemeTv, 2);
      viewsWithIds.put(R.id.themeRg, 3);
      viewsWithIds.put(R.id.systemRb, 4);
      viewsWithIds.put(R.id.lightRb, 5);
      viewsWithIds.put(R.id.darkRb, 6);
   }

   public ThemeBindingImpl(View root) {
      this(root, mapBindings(null, root, 7, null, viewsWithIds));
   }

   private ThemeBindingImpl(View root, Object[] views) {
      // Radios are reordered for the base: slot 6 (darkRb) becomes darkRadio, slot 5 (lightRb)
      // lightRadio and slot 4 (systemRb) systemRadio.
      super(null, root, (AppBarView) views[1], (TextView) views[2], (RadioButton) views[6], (RadioButton) views[5],
            (RadioButton) views[4], (RadioGroup) views[3]);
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
    * A non-null value that is not a PrizesPlaceholderViewModel throws ClassCastException; for any
    * variableId true is returned with no flag change.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      PrizesPlaceholderViewModel viewModel = (PrizesPlaceholderViewModel) variable;
      return true;
   }
}
