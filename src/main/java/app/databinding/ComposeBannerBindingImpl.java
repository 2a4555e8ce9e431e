/*
 * Binds a layout that holds nothing but one ComposeView. No variable reaches the view, and each
 * pass only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import userinfo.UserInformationViewModel;
import androidx.databinding.ViewDataBinding;
import online.torterio.R;

public final class ComposeBannerBindingImpl extends ComposeItemBinding2 {
  public long dirtyFlags = -1L;

  public ComposeBannerBindingImpl(View root) {
    // There is one slot: the root itself is the ComposeView, which is cast and passed to the
    // superclass.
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
      // executeBindings clears all bits without testing any, so the value 2 only makes
      // hasPendingBindings true until the next pass.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    UserInformationViewModel userInformationViewModel = (UserInformationViewModel)variable;
    return true;
  }
}
