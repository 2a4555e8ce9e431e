/*
 * Gives typed access to the views of the item_project_in_profile_projects layout and holds the
 * ProjectEntity bound to them. It carries the same project, author, like and comment views as the
 * full profile card binding, but has a moreButton where that card has a share view. Callers create
 * it through inflate or bind and pass an entity to setViewModel, which the concrete subclass
 * implements. The getter returns whatever entity was last stored, and the view fields are final
 * and fixed at construction.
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

import com.google.android.material.card.MaterialCardView;

import online.torterio.R;
import online.torterio.data.projects.ProjectEntity;

public abstract class ItemProjectInProfileProjectsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockedProjectBackground;

  @NonNull
  public final TextView blockedProjectReasonTv;

  @NonNull
  public final TextView blockedProjectTv;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final TextView experience;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView likesCount;

  /**
   * Takes the place in this layout that the share view holds in the other card.
   */
  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView projectImage;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final MaterialCardView userAvatarCv;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView waitingModerationTv;

  /**
   * Holds the last entity passed to setViewModel, or null until one is set.
   */
  @Bindable
  protected ProjectEntity mViewModel;

  /**
   * The subclass passes views it has already resolved. Their order here must match the order in
   * which it casts them.
   */
  protected ItemProjectInProfileProjectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout blockedProjectBackground,
      TextView blockedProjectReasonTv, TextView blockedProjectTv, ImageView commentImage,
      TextView commentsCount, TextView experience, ImageView likeImage, TextView likesCount,
      ImageView moreButton, ImageView projectImage, TextView projectName,
      MaterialCardView userAvatarCv, ImageView userAvatarIv, TextView userName,
      TextView waitingModerationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedProjectBackground = blockedProjectBackground;
    this.blockedProjectReasonTv = blockedProjectReasonTv;
    this.blockedProjectTv = blockedProjectTv;
    this.commentImage = commentImage;
    this.commentsCount = commentsCount;
    this.experience = experience;
    this.likeImage = likeImage;
    this.likesCount = likesCount;
    this.moreButton = moreButton;
    this.projectImage = projectImage;
    this.projectName = projectName;
    this.userAvatarCv = userAvatarCv;
    this.userAvatarIv = userAvatarIv;
    this.userName = userName;
    this.waitingModerationTv = waitingModerationTv;
  }

  /**
   * Left to the subclass, which decides how the entity reaches the views.
   */
  public abstract void setViewModel(@Nullable ProjectEntity viewModel);

  @Nullable
  public ProjectEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Defaults the component through DataBindingUtil. When attachToRoot is false, the view stays
   * detached but still takes root's layout params.
   */
  @NonNull
  public static ItemProjectInProfileProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectInProfileProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_project_in_profile_projects. The unchecked cast needs the layout to
    // map to this binding type.
    return ViewDataBinding.<ItemProjectInProfileProjectsBinding>inflateInternal(inflater, R.layout.item_project_in_profile_projects, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectInProfileProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectInProfileProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply.
    return ViewDataBinding.<ItemProjectInProfileProjectsBinding>inflateInternal(inflater, R.layout.item_project_in_profile_projects, null, false, component);
  }

  /**
   * Wraps a view previously inflated from this layout; the view must be the layout's root.
   */
  public static ItemProjectInProfileProjectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectInProfileProjectsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick the binding for the view.
    return (ItemProjectInProfileProjectsBinding)bind(component, view, R.layout.item_project_in_profile_projects);
  }
}
