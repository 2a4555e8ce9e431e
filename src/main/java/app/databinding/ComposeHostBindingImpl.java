/*
 * Binds a layout whose only view is a ComposeView at slot 0. executeBindings reads no variable and
 * just clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import ui.cards.CropViewModel;
import androidx.databinding.ViewDataBinding;
import online.torterio.R;

public final class ComposeHostBindingImpl extends ComposeBinding2 {
  public long dirtyFlags = -1L;

  public ComposeHostBindingImpl(View root) {
    // Slot 0 of the one-slot array is the root, which is the ComposeView itself.
    super(null, root, (ComposeView)mapBindings(null, root, 1, null, null)[0]);
    composeView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // No bit is tested here, so any value, including the 2 from invalidateAll, is simply
    // discarded.
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Marks a pending initial pass so hasPendingBindings() returns true once.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables exist, so every field change is ignored.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    CropViewModel cropViewModel = (CropViewModel)variable;
    return true;
  }
}
