/*
 * Declares the typed binding for the item_skill_in_profile_skills layout. Its one bound view is a
 * nested binding of the included content layout, and it also holds the SkillEntity it shows. The
 * static inflate and bind overloads all go through the ViewDataBinding helpers with this layout
 * id; the shorter forms fill in the default binding component.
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

public abstract class ItemSkillInProfileSkillsBinding extends ViewDataBinding {
  /**
   * The nested binding of the included content layout; the concrete subclass forwards its entity,
   * invalidations and lifecycle owner to it.
   */
  @NonNull
  public final ItemSkillInProfileContentBinding skill;

  /**
   * Backing field of the bindable viewModel. Only the concrete setViewModel assigns it, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected SkillEntity mViewModel;

  protected ItemSkillInProfileSkillsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSkillInProfileContentBinding skill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skill = skill;
  }

  public abstract void setViewModel(SkillEntity viewModel);

  public SkillEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSkillInProfileSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the returned root is
   * not added to it.
   */
  @NonNull
  @Deprecated
  public static ItemSkillInProfileSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSkillInProfileSkillsBinding>inflateInternal(inflater, R.layout.item_skill_in_profile_skills, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkillInProfileSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillInProfileSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<ItemSkillInProfileSkillsBinding>inflateInternal(inflater, R.layout.item_skill_in_profile_skills, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ItemSkillInProfileSkillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkillInProfileSkillsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSkillInProfileSkillsBinding)bind(component, view, R.layout.item_skill_in_profile_skills);
  }
}
