/*
 * Gives typed access to the views of the item_project_in_profile layout and holds the nullable
 * ProjectEntity that drives them. Callers get an instance from inflate or bind, which return the
 * layout's binding through ViewDataBinding. They then pass an entity to setViewModel, and the
 * concrete subclass turns that entity into text, images and visibility on the next rebind. Every
 * view field is final and set once in the constructor, so a binding stays tied to the views it was
 * built with.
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

public abstract class ItemProjectInProfileBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView projectImage;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final ImageView share;

  @NonNull
  public final MaterialCardView userAvatarCv;

  @NonNull
  public final ImageView userAvatarIv;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView waitingModerationTv;

  /**
   * Holds the entity most recently passed to setViewModel. It is null until one is set or when
   * null is passed, and the concrete binding reads it on every refresh.
   */
  @Bindable
  protected ProjectEntity mViewModel;

  /**
   * The subclass has already located the views in its bindings array and passes them in.
   * _localFieldCount is the number of observable objects the base class tracks for change events.
   */
  protected ItemProjectInProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blockedProjectBackground, TextView blockedProjectReasonTv,
      TextView blockedProjectTv, ImageView commentImage, TextView commentsCount,
      TextView experience, ImageView likeImage, TextView likesCount, ImageView projectImage,
      TextView projectName, ImageView share, MaterialCardView userAvatarCv, ImageView userAvatarIv,
      TextView userName, TextView waitingModerationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedProjectBackground = blockedProjectBackground;
    this.blockedProjectReasonTv = blockedProjectReasonTv;
    this.blockedProjectTv = blockedProjectTv;
    this.commentImage = commentImage;
    this.commentsCount = commentsCount;
    this.experience = experience;
    this.likeImage = likeImage;
    this.likesCount = likesCount;
    this.projectImage = projectImage;
    this.projectName = projectName;
    this.share = share;
    this.userAvatarCv = userAvatarCv;
    this.userAvatarIv = userAvatarIv;
    this.userName = userName;
    this.waitingModerationTv = waitingModerationTv;
  }

  /**
   * The subclass stores the entity and schedules a rebind instead of writing to the views at once.
   */
  public abstract void setViewModel(@Nullable ProjectEntity viewModel);

  @Nullable
  public ProjectEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil. When attachToRoot is
   * false, root only supplies layout params.
   */
  @NonNull
  public static ItemProjectInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_project_in_profile and returns its binding. The cast is unchecked, so
    // the layout must map to this binding type.
    return ViewDataBinding.<ItemProjectInProfileBinding>inflateInternal(inflater, R.layout.item_project_in_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectInProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // params.
    return ViewDataBinding.<ItemProjectInProfileBinding>inflateInternal(inflater, R.layout.item_project_in_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the view must be the layout's root.
   */
  public static ItemProjectInProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectInProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view.
    return (ItemProjectInProfileBinding)bind(component, view, R.layout.item_project_in_profile);
  }
}
