/*
 * Holds typed references to the views of a course card: a name, video and challenge counts, a
 * divider, a progress bar, an image, an experience text and a star. The constructor only stores
 * the views it is handed, and the subclass for item_course looks those views up and passes them
 * in. Each static inflate and bind method forwards to ViewDataBinding with item_course and uses
 * the default binding component when none is given. No bound variable is declared, so callers set
 * the view contents directly through these fields.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;

public abstract class ItemCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView challengeCount;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView experience;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView projectImage;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView videoCount;

  /**
   * Views arrive in alphabetical field order, not layout order. Four of them are TextViews and two
   * are ImageViews, so a subclass that passes them in the wrong order still compiles but fills the
   * wrong fields.
   */
  protected ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView challengeCount, TextView courseName, View divider, TextView experience,
      ProgressBar progress, ImageView projectImage, ImageView star, TextView videoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeCount = challengeCount;
    this.courseName = courseName;
    this.divider = divider;
    this.experience = experience;
    this.progress = progress;
    this.projectImage = projectImage;
    this.star = star;
    this.videoCount = videoCount;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload chains to the four-argument form with the default component, which is where
    // the layout is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the root to a container.
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, null, false, component);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an item_course layout.
    return (ItemCourseBinding)bind(component, view, R.layout.item_course);
  }
}
