/*
 * Same shape as the other ComposeView-only bindings: slot 0 of the mapped views is both root and
 * ComposeView, and with no expressions executeBindings merely zeroes the flags. invalidateAll sets
 * bit 2 and schedules a pass, so hasPendingBindings is true only between an invalidation and the
 * next pass.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import online.torterio.ui.users.followers.FollowsViewModel;

import online.torterio.R;

public final class ComposeItemBinding extends ComposeHostBinding2 {

  public long mDirtyFlags = -1L;

  public ComposeItemBinding(final View root) {
    this(root, mapBindings(null, root, 1, null, null));
  }

  private ComposeItemBinding(final View root, final Object[] bindings) {
    // Slot 0 is cast to ComposeView, so the root of this layout must be one.
    super(null, root, (ComposeView) bindings[0]);

    this.composeView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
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
    FollowsViewModel listItem = (FollowsViewModel) variable;
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
