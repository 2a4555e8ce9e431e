/*
 * View binding whose root and layout field are the same ConstraintLayout, so callers can reach the
 * popup container by either name.
 */
package online.torterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_popup, the popup layer included in activity_main: its root is the layout the
 * fragments show their popups in.
 */
public final class ViewPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  private ViewPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this check is what rejects it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root stands in for layout.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // No child lookup happens, so bind cannot fail for a missing view; it fails only for a null
    // root or one that is not a ConstraintLayout.
    return new ViewPopupBinding((ConstraintLayout) rootView, layout);
  }
}
