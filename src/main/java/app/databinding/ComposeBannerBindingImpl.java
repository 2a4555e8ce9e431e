package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import banner.BannerViewModel;
import m4.m_2;
import online.torterio.R;

/**
 * Banner binding hosting a ComposeView at slot 0.
 */
public final class ComposeBannerBindingImpl extends ComposeItemBinding2 {
  public long dirtyFlags = -1L;

  public ComposeBannerBindingImpl(View root) {
    // Single slot, no id table.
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
      // Marks a pending initial pass.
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
    // The view model is type-checked but not stored.
    BannerViewModel bannerViewModel = (BannerViewModel)variable;
    return true;
  }
}
