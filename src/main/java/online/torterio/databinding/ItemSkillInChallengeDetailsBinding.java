/*
 * Declares typed handles for the five views of the item_skill_in_challenge_details layout and a
 * bindable SkillPart slot. It also has static factories that inflate that layout or bind an
 * existing view, using DataBindingUtil's default component unless a component is passed.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import online.torterio.R;
import online.torterio.remote.skills.SkillPart;

public abstract class ItemSkillInChallengeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView experience;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton newSkillIcon;

  @NonNull
  public final MaterialCardView skillCv;

  /**
   * Holds whatever setViewModel last stored. getViewModel returns it as is, and it is null before
   * the first call.
   */
  @Bindable
  protected SkillPart mViewModel;

  /**
   * Each view reference is final and set once from the arguments, so a subclass must pass them in
   * this order: experience, icon, name, newSkillIcon, skillCv.
   */
  protected ItemSkillInChallengeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView experience, ImageView icon, TextView name,
      ImageButton newSkillIcon, MaterialCardView skillCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.experience = experience;
    this.icon = icon;
    this.name = name;
    this.newSkillIcon = newSkillIcon;
    this.skillCv = skillCv;
  }

  public abstract void setViewModel(@Nullable SkillPart viewModel);

  @Nullable
  public SkillPart getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSkillInChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillInChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSkillInChallengeDetailsBinding>inflateInternal(inflater, R.layout.item_skill_in_challenge_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkillInChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillInChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is never attached to a container.
    return ViewDataBinding.<ItemSkillInChallengeDetailsBinding>inflateInternal(inflater, R.layout.item_skill_in_challenge_details, null, false, component);
  }

  public static ItemSkillInChallengeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkillInChallengeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for view against item_skill_in_challenge_details to this type.
    return (ItemSkillInChallengeDetailsBinding)bind(component, view, R.layout.item_skill_in_challenge_details);
  }
}
