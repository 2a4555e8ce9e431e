/*
 * Gives typed access to the views of the fragment_confirm_email_success_dialog layout, a message
 * text view and an OK button, and holds a bindable ConfirmEmailDialogFragment reference. Its
 * static factories either inflate that layout or wrap a view that is already inflated. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the same layout
 * resource, and uses DataBindingUtil's default component when the caller passes none. A concrete
 * subclass fills the view fields through the protected constructor and implements setViewModel.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.ui.profile.edit.ConfirmEmailDialogFragment;

public abstract class FragmentConfirmEmailSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmEmailSuccessTv;

  @NonNull
  public final Button okButton;

  /**
   * Written only through the subclass's setViewModel and read by getViewModel, so it stays null
   * until a caller sets it.
   */
  @Bindable
  protected ConfirmEmailDialogFragment mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the two views passed here
   * become final fields and never change afterwards.
   */
  protected FragmentConfirmEmailSuccessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmEmailSuccessTv, Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmEmailSuccessTv = confirmEmailSuccessTv;
    this.okButton = okButton;
  }

  public abstract void setViewModel(@Nullable ConfirmEmailDialogFragment viewModel);

  @Nullable
  public ConfirmEmailDialogFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmEmailSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmEmailSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<FragmentConfirmEmailSuccessDialogBinding>inflateInternal(inflater, R.layout.fragment_confirm_email_success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmEmailSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmEmailSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentConfirmEmailSuccessDialogBinding>inflateInternal(inflater, R.layout.fragment_confirm_email_success_dialog, null, false, component);
  }

  public static FragmentConfirmEmailSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmEmailSuccessDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the layout id decides
    // which binding class the library builds.
    return (FragmentConfirmEmailSuccessDialogBinding)bind(component, view, R.layout.fragment_confirm_email_success_dialog);
  }
}
