package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import host.ComposeHostViewModel;
import m4.m_2;
import online.torterio.R;

/**
 * Compose host binding; the only view is the root ComposeView at slot 0.
 */
public final class ComposeHostBindingImpl extends ComposeBinding3 {
  public long dirtyFlags = -1L;

  public ComposeHostBindingImpl(View root) {
    // Slot count 1 with no id table: only the root is captured.
    super(null, root, (ComposeView)m_2.k(root, 1, null, null)[0]);
    composeView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    i();
  }

  @Override
  public final void b() {
    synchronized (this) {
      // No bound expressions, so a pass only clears the flags.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void i() {
    synchronized (this) {
      // Marks a pending initial pass so g() returns true once.
      this.dirtyFlags = 2L;
    }
    n();
  }

  @Override
  public final boolean l(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean r(int variableId, Object variable) {
    // The cast rejects a wrong type; the value is not kept.
    ComposeHostViewModel composeHostViewModel = (ComposeHostViewModel)variable;
    return true;
  }
}
