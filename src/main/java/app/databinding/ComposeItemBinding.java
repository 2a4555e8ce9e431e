package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.followlist.ListItemModel;

import online.torterio.R;

/**
 * List-item host for a ComposeView. The list item passed in is never stored, so binding it changes
 * nothing on screen.
 */
public final class ComposeItemBinding extends ComposeHostBinding2 {

  public long mDirtyFlags = -1L;

  public ComposeItemBinding(final View root) {
    // One bound view, the ComposeView itself, at index 0.
    this(root, m4.m_2.k(root, 1, null, null));
  }

  private ComposeItemBinding(final View root, final Object[] bindings) {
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
    ListItemModel listItem = (ListItemModel) variable;
    return true;
  }

  @Override
  public final boolean l(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }
}
