/*
 * Declares the binding for the fragment_skill_details layout: twelve final view fields, a bindable
 * SkillDetailsViewModel slot, and static factories that inflate the layout or bind an existing
 * view. The subclass fills the fields through the protected constructor and implements
 * setViewModel, while getViewModel only reads mViewModel back. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload
 * ends in inflateInternal or ViewDataBinding.bind with this layout id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import online.torterio.R;
import online.torterio.helper.views.ExpandableTextView;
import online.torterio.helper.views.ProgressView;
import online.torterio.ui.challenges.skillDetails.SkillDetailsViewModel;

public abstract class FragmentSkillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView challengeCount;

  @NonNull
  public final RecyclerView challengesRv;

  @NonNull
  public final CardView cvSkillIcon;

  @NonNull
  public final ExpandableTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView experience;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView skillBackground;

  @NonNull
  public final ImageView skillImage;

  /**
   * Holds the view model read during each rebind. It is null until setViewModel stores one.
   */
  @Bindable
  protected SkillDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The views
   * arrive already cast from the subclass's mapped bindings array.
   */
  protected FragmentSkillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView challengeCount, RecyclerView challengesRv, CardView cvSkillIcon,
      ExpandableTextView description, View divider, TextView experience, TextView levelTv,
      TextView name, ProgressView progress, NestedScrollView scrollView, ImageView skillBackground,
      ImageView skillImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeCount = challengeCount;
    this.challengesRv = challengesRv;
    this.cvSkillIcon = cvSkillIcon;
    this.description = description;
    this.divider = divider;
    this.experience = experience;
    this.levelTv = levelTv;
    this.name = name;
    this.progress = progress;
    this.scrollView = scrollView;
    this.skillBackground = skillBackground;
    this.skillImage = skillImage;
  }

  public abstract void setViewModel(@Nullable SkillDetailsViewModel viewModel);

  @Nullable
  public SkillDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSkillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, inflateInternal adds the inflated view to root.
    // With a null root, the view comes back unattached.
    return ViewDataBinding.<FragmentSkillDetailsBinding>inflateInternal(inflater, R.layout.fragment_skill_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root is returned detached and the caller places it.
    return ViewDataBinding.<FragmentSkillDetailsBinding>inflateInternal(inflater, R.layout.fragment_skill_details, null, false, component);
  }

  @NonNull
  public static FragmentSkillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, so this cast holds only when view
    // was inflated from fragment_skill_details.
    return (FragmentSkillDetailsBinding)bind(component, view, R.layout.fragment_skill_details);
  }
}
