/*
 * Declares the bound views of the item_bank_achievements layout. These are a skill name plus three
 * achievement slots, and each slot has a container, a closed marker, an icon, a name, a level text
 * and a level icon. The class also holds the two bindable variables, a SkillAchievementsResponse
 * and a View. Subclasses supply setViewModel and setView, while the static inflate and bind
 * methods create or attach a binding for that one layout through ViewDataBinding, taking the
 * default component from DataBindingUtil when none is given.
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
import online.torterio.remote.achievements.SkillAchievementsResponse;

public abstract class ItemBankAchievementsBinding extends ViewDataBinding {
  public final ConstraintLayout achievementIcon1;

  public final ConstraintLayout achievementIcon2;

  public final ConstraintLayout achievementIcon3;

  public final ImageView achievementIconClosed1;

  public final ImageView achievementIconClosed2;

  public final ImageView achievementIconClosed3;

  public final ImageView achievementIconIv1;

  public final ImageView achievementIconIv2;

  public final ImageView achievementIconIv3;

  public final TextView achievementLevel1;

  public final TextView achievementLevel2;

  public final TextView achievementLevel3;

  public final TextView achievementName1;

  public final TextView achievementName2;

  public final TextView achievementName3;

  public final ImageView iconLevel1;

  public final ImageView iconLevel2;

  public final ImageView iconLevel3;

  public final TextView skillName;

  /**
   * Both bindable fields are written only through the subclass setters, and those setters decide
   * whether a rebind follows.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected SkillAchievementsResponse mViewModel;

  /**
   * Receives the views already located by the subclass, in the order listed. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected ItemBankAchievementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout achievementIcon1, ConstraintLayout achievementIcon2,
      ConstraintLayout achievementIcon3, ImageView achievementIconClosed1,
      ImageView achievementIconClosed2, ImageView achievementIconClosed3,
      ImageView achievementIconIv1, ImageView achievementIconIv2, ImageView achievementIconIv3,
      TextView achievementLevel1, TextView achievementLevel2, TextView achievementLevel3,
      TextView achievementName1, TextView achievementName2, TextView achievementName3,
      ImageView iconLevel1, ImageView iconLevel2, ImageView iconLevel3, TextView skillName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementIcon1 = achievementIcon1;
    this.achievementIcon2 = achievementIcon2;
    this.achievementIcon3 = achievementIcon3;
    this.achievementIconClosed1 = achievementIconClosed1;
    this.achievementIconClosed2 = achievementIconClosed2;
    this.achievementIconClosed3 = achievementIconClosed3;
    this.achievementIconIv1 = achievementIconIv1;
    this.achievementIconIv2 = achievementIconIv2;
    this.achievementIconIv3 = achievementIconIv3;
    this.achievementLevel1 = achievementLevel1;
    this.achievementLevel2 = achievementLevel2;
    this.achievementLevel3 = achievementLevel3;
    this.achievementName1 = achievementName1;
    this.achievementName2 = achievementName2;
    this.achievementName3 = achievementName3;
    this.iconLevel1 = iconLevel1;
    this.iconLevel2 = iconLevel2;
    this.iconLevel3 = iconLevel3;
    this.skillName = skillName;
  }

  public abstract void setViewModel(@Nullable SkillAchievementsResponse viewModel);

  /**
   * Returns whatever setViewModel last stored, possibly null, and does not trigger a bind.
   */
  public SkillAchievementsResponse getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable View view);

  public View getView() {
    return mView;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot behaves as in LayoutInflater and
   * adds the inflated view to root when true.
   */
  @NonNull
  public static ItemBankAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here decides which binding the library creates for the inflated view.
    return ViewDataBinding.<ItemBankAchievementsBinding>inflateInternal(inflater, R.layout.item_bank_achievements, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankAchievementsBinding>inflateInternal(inflater, R.layout.item_bank_achievements, null, false, component);
  }

  @NonNull
  public static ItemBankAchievementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankAchievementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBankAchievementsBinding)bind(component, view, R.layout.item_bank_achievements);
  }
}
