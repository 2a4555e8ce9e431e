/*
 * Wraps the toolbar's root view alone, with no child lookups, so an including layout can expose it
 * as a typed binding.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included toolbar layout; its callers only bind its root.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ToolbarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Checked at run time despite @NonNull, since the annotation does not stop a null from being
    // passed at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ToolbarBinding(rootView);
  }
}
