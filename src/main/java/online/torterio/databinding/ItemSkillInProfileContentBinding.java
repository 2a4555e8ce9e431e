/*
 * Holds the typed views of item_skill_in_profile_content: a card, the name, the level and
 * experience texts, a ProgressView, and a background and skill image, plus a bindable SkillEntity.
 * A subclass's setViewModel writes the model into these views. The inflate and bind overloads
 * create or attach the layout through ViewDataBinding, using DataBindingUtil's default component
 * when none is passed.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.data.skills.SkillEntity;
import online.torterio.helper.views.ProgressView;

public abstract class ItemSkillInProfileContentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView experience;

  @NonNull
  public final TextView levelTv;

  /**
   * This is the project's own ProgressView rather than a platform progress bar, so how it shows a
   * value depends on that class.
   */
  @NonNull
  public final ProgressView progress;

  @NonNull
  public final ImageView skillBackground;

  @NonNull
  public final ImageView skillImage;

  @NonNull
  public final TextView skillName;

  /**
   * This may be null. Only the subclass's setViewModel writes it, and getViewModel returns it.
   */
  @Bindable
  protected SkillEntity mViewModel;

  /**
   * Views arrive already found and cast by the subclass, in the same order as the fields.
   */
  protected ItemSkillInProfileContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cv, TextView experience, TextView levelTv,
      ProgressView progress, ImageView skillBackground, ImageView skillImage, TextView skillName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.experience = experience;
    this.levelTv = levelTv;
    this.progress = progress;
    this.skillBackground = skillBackground;
    this.skillImage = skillImage;
    this.skillName = skillName;
  }

  public abstract void setViewModel(@Nullable SkillEntity viewModel);

  @Nullable
  public SkillEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSkillInProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillInProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This produces a standalone content binding. Inside item_skill_in_profile the same layout is
    // created through that binding's include mapping instead.
    return ViewDataBinding.<ItemSkillInProfileContentBinding>inflateInternal(inflater, R.layout.item_skill_in_profile_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkillInProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillInProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSkillInProfileContentBinding>inflateInternal(inflater, R.layout.item_skill_in_profile_content, null, false, component);
  }

  public static ItemSkillInProfileContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkillInProfileContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from item_skill_in_profile_content.
    return (ItemSkillInProfileContentBinding)bind(component, view, R.layout.item_skill_in_profile_content);
  }
}
