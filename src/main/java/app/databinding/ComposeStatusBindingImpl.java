/*
 * Binds a layout made of a single ComposeView and takes no variables; executeBindings only clears
 * the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.databinding.ViewDataBinding;
import online.torterio.R;

public final class ComposeStatusBindingImpl extends ComposeOnlyBinding {
  public long dirtyFlags = -1L;

  public ComposeStatusBindingImpl(View root) {
    // The one mapped slot is the root ComposeView.
    super(null, root, (ComposeView)mapBindings(null, root, 1, null, null)[0]);
    composeView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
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
      // Any non-zero value works, because executeBindings tests no bit; this binding uses 1 where
      // the other Compose bindings use 2.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and value without storing it.
    return true;
  }
}
