/*
 * Declares the view fields and the bindable challenge entity for the item_challenge_profile
 * layout, plus static inflate and bind entry points. Each entry point ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The concrete subclass supplies
 * setViewModel and the binding logic.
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

import online.torterio.R;
import online.torterio.data.challenges.ChallengeDetailsEntity;

public abstract class ItemChallengeProfileBinding extends ViewDataBinding {
  /**
   * Holds the entity last passed to setViewModel, and getViewModel returns null until then.
   */
  @Bindable
  protected ChallengeDetailsEntity mViewModel;
  // views
  public final TextView challengeExperience;
  public final ImageView complexity;
  public final ImageView fire;
  public final ImageView lock;
  public final TextView skillName;
  public final ImageView speed;
  public final ImageView taskImage;
  public final TextView tasksName;

  /**
   * Subclasses pass the views already cast from their bindings array, in this parameter order.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemChallengeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView challengeExperience
      , android.widget.ImageView complexity
      , android.widget.ImageView fire
      , android.widget.ImageView lock
      , android.widget.TextView skillName
      , android.widget.ImageView speed
      , android.widget.ImageView taskImage
      , android.widget.TextView tasksName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeExperience = challengeExperience;
    this.complexity = complexity;
    this.fire = fire;
    this.lock = lock;
    this.skillName = skillName;
    this.speed = speed;
    this.taskImage = taskImage;
    this.tasksName = tasksName;
  }

  /**
   * ItemChallengeProfileBindingImpl stores the entity, sets its dirty bit and requests a rebind.
   * Null is allowed.
   */
  public abstract void setViewModel(@Nullable online.torterio.data.challenges.ChallengeDetailsEntity ViewModel);

  @Nullable
  public online.torterio.data.challenges.ChallengeDetailsEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static online.torterio.databinding.ItemChallengeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static online.torterio.databinding.ItemChallengeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<online.torterio.databinding.ItemChallengeProfileBinding>inflateInternal(inflater, R.layout.item_challenge_profile, root, attachToRoot, component);
  }
  @NonNull
  public static online.torterio.databinding.ItemChallengeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static online.torterio.databinding.ItemChallengeProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the view.
    return ViewDataBinding.<online.torterio.databinding.ItemChallengeProfileBinding>inflateInternal(inflater, R.layout.item_challenge_profile, null, false, component);
  }
  @NonNull
  public static online.torterio.databinding.ItemChallengeProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static online.torterio.databinding.ItemChallengeProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_challenge_profile instead of inflating a new one.
    return (ItemChallengeProfileBinding)bind(component, view, R.layout.item_challenge_profile);
  }
}
