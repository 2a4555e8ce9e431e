/*
 * Wraps the route activity's layout: bind looks up only the progress overlay, and the root view is
 * handed out both as root and as container.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.torterio.R;

/**
 * View binding of activity_route: the root (id container) and the progress overlay.
 */
public final class ActivityRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * Unlike the other bindings, the constructor is public, so code outside bind can pair any three
   * layouts.
   */
  public ActivityRouteBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not applied until the caller
    // attaches it.
    return bind(inflater.inflate(R.layout.activity_route, null, false));
  }

  @NonNull
  public static ActivityRouteBinding bind(@NonNull View rootView) {
    int id = R.id.progressBar;
    ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
    // A missing overlay throws with the id's resource name; the root must be a ConstraintLayout or
    // the cast in the next step throws.
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root stands in for container.
    return new ActivityRouteBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, progressBar);
  }
}
