/*
 * Binds the item_achievement_in_new_skill_level_dialog layout, exposing an achievement image view
 * and an achievement-name text view and holding an AchievementResponseV1 as the view model. The
 * static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout resource. Those without a component argument fill in
 * DataBindingUtil's default component first. A subclass supplies setViewModel and also binds a
 * third text view that this class does not expose.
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
import online.torterio.remote.achievements.AchievementResponseV1;

public abstract class ItemAchievementInNewSkillLevelDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView achievementIv;

  @NonNull
  public final TextView achievementName;

  /**
   * Last AchievementResponseV1 given to setViewModel, or null; exposed through getViewModel.
   */
  @Bindable
  protected AchievementResponseV1 mViewModel;

  /**
   * Only the two named views are kept here; the subclass holds the root and the other bound view.
   */
  protected ItemAchievementInNewSkillLevelDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView achievementIv, TextView achievementName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementIv = achievementIv;
    this.achievementName = achievementName;
  }

  public abstract void setViewModel(@Nullable AchievementResponseV1 viewModel);

  @Nullable
  public AchievementResponseV1 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAchievementInNewSkillLevelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementInNewSkillLevelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementInNewSkillLevelDialogBinding>inflateInternal(inflater, R.layout.item_achievement_in_new_skill_level_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementInNewSkillLevelDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementInNewSkillLevelDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementInNewSkillLevelDialogBinding>inflateInternal(inflater, R.layout.item_achievement_in_new_skill_level_dialog, null, false, component);
  }

  @NonNull
  public static ItemAchievementInNewSkillLevelDialogBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementInNewSkillLevelDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAchievementInNewSkillLevelDialogBinding)bind(component, view, R.layout.item_achievement_in_new_skill_level_dialog);
  }
}
