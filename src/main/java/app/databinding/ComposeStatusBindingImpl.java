package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import m4.m_2;
import online.torterio.R;

/**
 * Compose status binding with no variables at all.
 */
public final class ComposeStatusBindingImpl extends ComposeOnlyBinding {
  public long dirtyFlags = -1L;

  public ComposeStatusBindingImpl(View root) {
    // Only the root ComposeView is captured, at slot 0.
    super(null, root, (ComposeView)m_2.k(root, 1, null, null)[0]);
    composeView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    i();
  }

  @Override
  public final void b() {
    synchronized (this) {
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
      // Uses bit 1, unlike siblings that use bit 2; only nonzero matters here.
      this.dirtyFlags = 1L;
    }
    n();
  }

  @Override
  public final boolean l(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean r(int variableId, Object variable) {
    // Accepts any variable and ignores it.
    return true;
  }
}
