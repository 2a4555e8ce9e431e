/*
 * Declares the binding for a challenge card shown on a profile. It holds eight view references,
 * including lock and fire, and the ChallengeDetailsEntity being displayed. The constructor stores
 * the views the subclass passes in, in parameter order. The inflate overloads and bind use
 * R.layout.item_challenge_in_profile, and setViewModel is left for the subclass to implement.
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

public abstract class ItemChallengeInProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView challengeExperience;

  @NonNull
  public final ImageView complexity;

  /**
   * fire and lock are referenced here like the other views, so callers can reach them directly.
   */
  @NonNull
  public final ImageView fire;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final ImageView speed;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final TextView tasksName;

  /**
   * Protected so the subclass's setViewModel can store the entity; getViewModel returns it, or
   * null before one is set.
   */
  @Bindable
  protected ChallengeDetailsEntity mViewModel;

  /**
   * Views are assigned in parameter order, so the subclass must pass them in this exact order or
   * fields will point at the wrong views.
   */
  protected ItemChallengeInProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView challengeExperience, ImageView complexity, ImageView fire, ImageView lock,
      TextView skillName, ImageView speed, ImageView taskImage, TextView tasksName) {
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

  public abstract void setViewModel(@Nullable ChallengeDetailsEntity viewModel);

  @Nullable
  public ChallengeDetailsEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChallengeInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChallengeInProfileBinding>inflateInternal(inflater, R.layout.item_challenge_in_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeInProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChallengeInProfileBinding>inflateInternal(inflater, R.layout.item_challenge_in_profile, null, false, component);
  }

  public static ItemChallengeInProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeInProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, which fails if the view was inflated from another
    // layout.
    return (ItemChallengeInProfileBinding)bind(component, view, R.layout.item_challenge_in_profile);
  }
}
