/*
 * Exposes the five views of the fragment_register_dialog layout as final non-null fields and
 * carries one bindable variable typed as RegisterEmailFragment. Instances are obtained through the
 * static inflate and bind factories. Each factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_register_dialog resource.
 * FragmentRegisterDialogBindingImpl receives the mapped views and implements setViewModel.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.ui.auth.register.RegisterEmailFragment;

public abstract class FragmentRegisterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Because this is typed as RegisterEmailFragment, the subclass's setVariable casts whatever it
   * receives to that type and throws ClassCastException for any other object.
   */
  @Bindable
  protected RegisterEmailFragment mViewModel;

  /**
   * The subclass passes the views in this exact order. Swapping two views of the same type, such
   * as logo and imageView, would still compile but would bind the wrong view.
   */
  protected FragmentRegisterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ImageView logo, Button okButton, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.logo = logo;
    this.okButton = okButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RegisterEmailFragment viewModel);

  @Nullable
  public RegisterEmailFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterDialogBinding>inflateInternal(inflater, R.layout.fragment_register_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add getRoot() to a container or dialog
    // itself.
    return ViewDataBinding.<FragmentRegisterDialogBinding>inflateInternal(inflater, R.layout.fragment_register_dialog, null, false, component);
  }

  @NonNull
  public static FragmentRegisterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_register_dialog.
    return (FragmentRegisterDialogBinding)bind(component, view, R.layout.fragment_register_dialog);
  }
}
