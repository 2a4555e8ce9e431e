package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.contests.model.ContestModel;

import online.torterio.R;

/**
 * Holds a ComposeView for a contest. The contest passed in is cast but never stored, so it drives
 * no view updates.
 */
public final class ComposeContainerBinding extends ComposeSheetBinding {

  public long mDirtyFlags = -1L;

  public ComposeContainerBinding(final View root) {
    // One bound view, the ComposeView at index 0.
    this(root, m4.m_2.k(root, 1, null, null));
  }

  private ComposeContainerBinding(final View root, final Object[] bindings) {
    super(null, root, (ComposeView) bindings[0]);

    this.composeView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    i();
  }

  @Override
  public final void b() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void i() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    n();
  }

  @Override
  public final boolean r(final int variableId, final Object variable) {
    ContestModel contest = (ContestModel) variable;
    return true;
  }

  @Override
  public final boolean l(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }
}
