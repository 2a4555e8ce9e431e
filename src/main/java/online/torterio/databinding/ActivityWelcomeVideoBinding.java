/*
 * Wraps the welcome video layout in typed fields: bind finds each required view below the root,
 * and only when all five are present does it build the binding through the private constructor.
 * inflate and bind are the only ways to get one.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import online.torterio.R;

/**
 * View binding of activity_welcome_video: the video player, the close button and the texts shown
 * when the network is lost.
 */
public final class ActivityWelcomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnClose;

  @NonNull
  public final View errorNetworkView;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final PlayerView welcomeVideo;

  private ActivityWelcomeVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClose,
      @NonNull View errorNetworkView, @NonNull TextView errorSubtitle, @NonNull TextView errorTitle,
      @NonNull PlayerView welcomeVideo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.errorNetworkView = errorNetworkView;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.welcomeVideo = welcomeVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout parameters until the caller adds it
    // to a view.
    return bind(inflater.inflate(R.layout.activity_welcome_video, null, false));
  }

  @NonNull
  public static ActivityWelcomeVideoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and breaks out of the block, id still
    // names the missing view for the message.
    int id;
    // Lookups run in field order, and the first missing one stops the search; e.g. with both
    // errorTitle and welcomeVideo missing, only errorTitle is reported.
    missingId: {
      id = R.id.btnClose;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.errorNetworkView;
      View errorNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (errorNetworkView == null) {
        break missingId;
      }

      id = R.id.errorSubtitle;
      TextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.welcomeVideo;
      PlayerView welcomeVideo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeVideo == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, else this cast throws ClassCastException
      // instead of the missing-view error.
      return new ActivityWelcomeVideoBinding((ConstraintLayout) rootView, btnClose, errorNetworkView,
          errorSubtitle, errorTitle, welcomeVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
