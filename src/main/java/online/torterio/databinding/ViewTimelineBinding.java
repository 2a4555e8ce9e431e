/*
 * Inflates or binds the timeline layout and keeps typed references to its three child views: a
 * FrameLayout for the seek bar, a LinearLayout for thumbnails, and a CenterCropVideoView. inflate
 * adds the layout's views straight into the given parent and then binds against that parent, so
 * the parent serves as the root. bind looks up each child by ID in a fixed order and stops at the
 * first one that is absent, reporting that ID.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import online.torterio.R;
import online.torterio.ui.projects.add.videoPreview.CenterCropVideoView;

public final class ViewTimelineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout containerSeekBar;

  @NonNull
  public final LinearLayout containerThumbnails;

  @NonNull
  public final CenterCropVideoView viewSeekBar;

  private ViewTimelineBinding(@NonNull View rootView, @NonNull FrameLayout containerSeekBar,
      @NonNull LinearLayout containerThumbnails, @NonNull CenterCropVideoView viewSeekBar) {
    this.rootView = rootView;
    this.containerSeekBar = containerSeekBar;
    this.containerThumbnails = containerThumbnails;
    this.viewSeekBar = viewSeekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a parent given, the inflated views are attached to it, so bind receives the parent
    // itself and getRoot later returns that parent.
    inflater.inflate(R.layout.view_timeline, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found; only a run where all three lookups succeed returns from inside it.
    missingId: {
      id = R.id.container_seek_bar;
      FrameLayout containerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (containerSeekBar == null) {
        break missingId;
      }

      id = R.id.container_thumbnails;
      LinearLayout containerThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (containerThumbnails == null) {
        break missingId;
      }

      id = R.id.view_seek_bar;
      CenterCropVideoView viewSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekBar == null) {
        break missingId;
      }

      return new ViewTimelineBinding(rootView, containerSeekBar, containerThumbnails, viewSeekBar);
    }
    // The integer ID is turned back into its resource name, so the exception names the first
    // missing child, for example the thumbnails container when the seek bar frame was found but it
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
