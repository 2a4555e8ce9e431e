/*
 * Declares the typed binding for a project card in challenge details: eight views (project image
 * and name, author avatar inside a card, user name, level, like icon and like count) and one
 * bindable ProjectEntity. Static factories inflate R.layout.item_project_in_challenge_details or
 * attach to an existing view. Each overload without a component argument forwards
 * DataBindingUtil's default component and casts the result to this type.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import online.torterio.R;
import online.torterio.data.projects.ProjectEntity;

public abstract class ItemProjectInChallengeDetailsBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView likeImage;
  @NonNull
  public final TextView likesCount;
  @NonNull
  public final ImageView projectImage;
  @NonNull
  public final TextView projectName;
  @NonNull
  public final MaterialCardView userAvatarCv;
  @NonNull
  public final ImageView userAvatarIv;
  @NonNull
  public final TextView userLevel;
  @NonNull
  public final TextView userName;
  // variables
  @Bindable
  protected ProjectEntity mViewModel;
  protected ItemProjectInChallengeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView likeImage
      , TextView likesCount
      , ImageView projectImage
      , TextView projectName
      , MaterialCardView userAvatarCv
      , ImageView userAvatarIv
      , TextView userLevel
      , TextView userName
      ) {
    // The subclass finds each view and passes it in; all eight fields are final, so the same view
    // instances serve every rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.likeImage = likeImage;
    this.likesCount = likesCount;
    this.projectImage = projectImage;
    this.projectName = projectName;
    this.userAvatarCv = userAvatarCv;
    this.userAvatarIv = userAvatarIv;
    this.userLevel = userLevel;
    this.userName = userName;
  }

  // variable getters
  @Nullable
  public ProjectEntity getViewModel() {
    // Returns the entity last given to setViewModel, or null before any call.
    return mViewModel;
  }

  // variable setters
  public abstract void setViewModel(@Nullable ProjectEntity ViewModel);

  // methods
  @NonNull
  public static ItemProjectInChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectInChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the root's layout_ attributes unresolved; inside a list, use the
    // overload that takes the parent.
    return (ItemProjectInChallengeDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_project_in_challenge_details, null, false, bindingComponent);
  }

  @NonNull
  public static ItemProjectInChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root. When it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectInChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemProjectInChallengeDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_project_in_challenge_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProjectInChallengeDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProjectInChallengeDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_project_in_challenge_details.
    return (ItemProjectInChallengeDetailsBinding)bind(bindingComponent, view, R.layout.item_project_in_challenge_details);
  }
}
