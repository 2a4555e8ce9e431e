/*
 * Declares the binding for the fragment_social_not_attached layout: six final view fields, a
 * bindable SocialNotAttachedViewModel slot, and static factories that inflate the layout or bind
 * an existing view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls
 * inflateInternal or ViewDataBinding.bind with this layout id. The subclass supplies the views
 * through the constructor and implements setViewModel, while getViewModel returns whatever was
 * stored.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import online.torterio.R;
import online.torterio.ui.auth.socialNotAttached.SocialNotAttachedViewModel;

public abstract class FragmentSocialNotAttachedBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachSocialBtn;

  @NonNull
  public final MaterialButton createNewAccountBtn;

  @NonNull
  public final ImageView roundIcon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView socialNotAttachedEndTv;

  @NonNull
  public final TextView socialNotAttachedTv;

  /**
   * Written by the subclass's setViewModel. It is null until set.
   */
  @Bindable
  protected SocialNotAttachedViewModel mViewModel;

  protected FragmentSocialNotAttachedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attachSocialBtn, MaterialButton createNewAccountBtn,
      ImageView roundIcon, ScrollView scrollView, TextView socialNotAttachedEndTv,
      TextView socialNotAttachedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachSocialBtn = attachSocialBtn;
    this.createNewAccountBtn = createNewAccountBtn;
    this.roundIcon = roundIcon;
    this.scrollView = scrollView;
    this.socialNotAttachedEndTv = socialNotAttachedEndTv;
    this.socialNotAttachedTv = socialNotAttachedTv;
  }

  public abstract void setViewModel(@Nullable SocialNotAttachedViewModel viewModel);

  @Nullable
  public SocialNotAttachedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialNotAttachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialNotAttachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. The binding
    // still wraps the layout's own root view.
    return ViewDataBinding.<FragmentSocialNotAttachedBinding>inflateInternal(inflater, R.layout.fragment_social_not_attached, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialNotAttachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialNotAttachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view is returned detached and attachment is left to the
    // caller.
    return ViewDataBinding.<FragmentSocialNotAttachedBinding>inflateInternal(inflater, R.layout.fragment_social_not_attached, null, false, component);
  }

  @NonNull
  public static FragmentSocialNotAttachedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialNotAttachedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from fragment_social_not_attached, since
    // ViewDataBinding.bind chooses the binding class by layout id.
    return (FragmentSocialNotAttachedBinding)bind(component, view, R.layout.fragment_social_not_attached);
  }
}
