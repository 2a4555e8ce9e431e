/*
 * Holds the typed binding for item_skill_in_profile, whose only exposed view is a nested
 * ItemSkillInProfileContentBinding named skill, plus a bindable SkillEntity. The inflate and bind
 * overloads create or attach the layout through ViewDataBinding, using DataBindingUtil's default
 * component when none is given. A subclass's setViewModel is the only writer of mViewModel, and it
 * passes the model on to the nested binding.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.data.skills.SkillEntity;

public abstract class ItemSkillInProfileBinding extends ViewDataBinding {
  @NonNull
  public final ItemSkillInProfileContentBinding skill;

  @Bindable
  protected SkillEntity mViewModel;

  protected ItemSkillInProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSkillInProfileContentBinding skill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skill = skill;
  }

  public abstract void setViewModel(@Nullable SkillEntity viewModel);

  @Nullable
  public SkillEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSkillInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is the item_skill_in_profile layout. attachToRoot decides
    // whether it is added to root straight away.
    return ViewDataBinding.<ItemSkillInProfileBinding>inflateInternal(inflater, R.layout.item_skill_in_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkillInProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSkillInProfileBinding>inflateInternal(inflater, R.layout.item_skill_in_profile, null, false, component);
  }

  public static ItemSkillInProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkillInProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_skill_in_profile.
    return (ItemSkillInProfileBinding)bind(component, view, R.layout.item_skill_in_profile);
  }
}
