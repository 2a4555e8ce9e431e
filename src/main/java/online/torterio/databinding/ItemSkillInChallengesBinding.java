/*
 * Holds the typed views of the item_skill_in_challenges layout: a lock image, a skill image, a
 * name and a task-count text, plus a bindable SkillTypeEntity that a subclass writes into those
 * views. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component. Only the subclass's setViewModel changes mViewModel, and
 * getViewModel just returns the last value stored.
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
import online.torterio.data.skills.SkillTypeEntity;

public abstract class ItemSkillInChallengesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView skillImage;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView tasksCount;

  /**
   * Written by the subclass's setViewModel and read by getViewModel. Null is allowed and means no
   * model is bound.
   */
  @Bindable
  protected SkillTypeEntity mViewModel;

  /**
   * The subclass finds and casts the views before this constructor runs. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ItemSkillInChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lock, ImageView skillImage, TextView skillName, TextView tasksCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lock = lock;
    this.skillImage = skillImage;
    this.skillName = skillName;
    this.tasksCount = tasksCount;
  }

  public abstract void setViewModel(@Nullable SkillTypeEntity viewModel);

  @Nullable
  public SkillTypeEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSkillInChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillInChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemSkillInChallengesBinding>inflateInternal(inflater, R.layout.item_skill_in_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkillInChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillInChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the inflated view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemSkillInChallengesBinding>inflateInternal(inflater, R.layout.item_skill_in_challenges, null, false, component);
  }

  public static ItemSkillInChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkillInChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from item_skill_in_challenges. The layout id is what
    // selects the matching binding class.
    return (ItemSkillInChallengesBinding)bind(component, view, R.layout.item_skill_in_challenges);
  }
}
