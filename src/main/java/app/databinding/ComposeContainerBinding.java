/*
 * Binding for a layout that is just a ComposeView, with no bound expressions, so executeBindings
 * only clears the dirty flags. That makes hasPendingBindings false until the next invalidateAll
 * sets bit 2 again. The single slot from mapBindings is the root, which is also the ComposeView.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.settings.sync.BaseViewModel;

import online.torterio.R;

public final class ComposeContainerBinding extends ComposeSheetBinding {

  public long mDirtyFlags = -1L;

  public ComposeContainerBinding(final View root) {
    this(root, mapBindings(null, root, 1, null, null));
  }

  private ComposeContainerBinding(final View root, final Object[] bindings) {
    super(null, root, (ComposeView) bindings[0]);

    this.composeView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing to apply; clearing the flags is the whole pass.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    BaseViewModel contest = (BaseViewModel) variable;
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
