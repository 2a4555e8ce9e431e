/*
 * Declares the bound views of the item_challenge layout, together with the bindable
 * ChallengeEntity. The views are an experience text, a task name, a skill name, and images for
 * complexity, fire, lock, speed and the task. A subclass implements setViewModel. The static
 * inflate and bind methods create or attach the binding for this fixed layout, using
 * DataBindingUtil's default component when none is given.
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
import online.torterio.data.challenges.ChallengeEntity;

public abstract class ItemChallengeBinding extends ViewDataBinding {
  public final TextView challengeExperience;

  public final ImageView complexity;

  public final ImageView fire;

  public final ImageView lock;

  public final TextView skillName;

  public final ImageView speed;

  public final ImageView taskImage;

  public final TextView tasksName;

  @Bindable
  protected ChallengeEntity mViewModel;

  /**
   * Takes the views in the order listed, already found by the subclass, plus the count of
   * observable fields that subclass tracks.
   */
  protected ItemChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable ChallengeEntity viewModel);

  /**
   * Returns the entity last stored by setViewModel, possibly null.
   */
  public ChallengeEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_challenge into root, attaches it when attachToRoot is true,
    // and returns the binding made for that layout.
    return ViewDataBinding.<ItemChallengeBinding>inflateInternal(inflater, R.layout.item_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemChallengeBinding>inflateInternal(inflater, R.layout.item_challenge, null, false, component);
  }

  @NonNull
  public static ItemChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_challenge, which is identified to the library by
    // that layout id.
    return (ItemChallengeBinding)bind(component, view, R.layout.item_challenge);
  }
}
