/*
 * Gives typed access to the item_project_in_profile_fragment views that show a project's image,
 * like drawable, like count and moderation labels, plus the ProjectEntity bound to them. Instances
 * come from inflate or bind and receive their entity through setViewModel, which the concrete
 * subclass turns into view state on the next rebind. Compared with the fuller profile card
 * binding, it exposes no author, name or comment views.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.data.projects.ProjectEntity;

public abstract class ItemProjectInProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockedProjectBackground;

  @NonNull
  public final TextView blockedProjectReasonTv;

  @NonNull
  public final TextView blockedProjectTv;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final ImageView projectImage;

  @NonNull
  public final TextView waitingModerationTv;

  /**
   * Holds the last entity given to setViewModel, or null until one is set. The subclass reads it
   * on each rebind.
   */
  @Bindable
  protected ProjectEntity mViewModel;

  /**
   * The subclass resolves the views from its bindings array and passes them in, and they are
   * stored once. The order of the arguments must match the order in which the subclass casts them.
   */
  protected ItemProjectInProfileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout blockedProjectBackground,
      TextView blockedProjectReasonTv, TextView blockedProjectTv, ImageView likeImage,
      TextView likesCount, ImageView projectImage, TextView waitingModerationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedProjectBackground = blockedProjectBackground;
    this.blockedProjectReasonTv = blockedProjectReasonTv;
    this.blockedProjectTv = blockedProjectTv;
    this.likeImage = likeImage;
    this.likesCount = likesCount;
    this.projectImage = projectImage;
    this.waitingModerationTv = waitingModerationTv;
  }

  /**
   * The subclass stores the entity and schedules a rebind instead of writing the views at once.
   */
  public abstract void setViewModel(@Nullable ProjectEntity viewModel);

  @Nullable
  public ProjectEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemProjectInProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectInProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_project_in_profile_fragment. The unchecked cast requires the layout
    // to map to this binding class.
    return ViewDataBinding.<ItemProjectInProfileFragmentBinding>inflateInternal(inflater, R.layout.item_project_in_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectInProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectInProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller free to add the root to a
    // container.
    return ViewDataBinding.<ItemProjectInProfileFragmentBinding>inflateInternal(inflater, R.layout.item_project_in_profile_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the view must be the layout's root.
   */
  public static ItemProjectInProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectInProfileFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProjectInProfileFragmentBinding)bind(component, view, R.layout.item_project_in_profile_fragment);
  }
}
