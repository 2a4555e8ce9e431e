/*
 * Typed holder for the fragment_forgot_password_dialog views: heading and explanation texts, an
 * icon, a close button, the didNotGetInstructionButton and sendAgainTv texts, and a
 * ConstraintLayout stored as progressBar. The bindable mViewModel slot holds a
 * ForgotPasswordFragment. All inflate and bind overloads pass
 * R.layout.fragment_forgot_password_dialog to the ViewDataBinding machinery and use the default
 * component when none is given.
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

import com.google.android.material.button.MaterialButton;

import online.torterio.R;
import online.torterio.ui.auth.forgotPassword.ForgotPasswordFragment;

public abstract class FragmentForgotPasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerOnResettingTv;

  @NonNull
  public final MaterialButton closeDialogButton;

  @NonNull
  public final TextView didNotGetInstructionButton;

  /**
   * Typed as a ConstraintLayout, so only ConstraintLayout and View methods are available on it.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ImageView resetPasswordIcon;

  @NonNull
  public final TextView resetPasswordTv;

  @NonNull
  public final TextView sendAgainTv;

  /**
   * Holds whatever was last passed to setViewModel, a ForgotPasswordFragment here; it is null
   * until set.
   */
  @Bindable
  protected ForgotPasswordFragment mViewModel;

  /**
   * Views arrive in parameter order, and the subclass must keep the four TextView arguments in
   * this order because their types alone cannot catch a swap.
   */
  protected FragmentForgotPasswordDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answerOnResettingTv, MaterialButton closeDialogButton,
      TextView didNotGetInstructionButton, ConstraintLayout progressBar, ImageView resetPasswordIcon,
      TextView resetPasswordTv, TextView sendAgainTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerOnResettingTv = answerOnResettingTv;
    this.closeDialogButton = closeDialogButton;
    this.didNotGetInstructionButton = didNotGetInstructionButton;
    this.progressBar = progressBar;
    this.resetPasswordIcon = resetPasswordIcon;
    this.resetPasswordTv = resetPasswordTv;
    this.sendAgainTv = sendAgainTv;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordFragment viewModel);

  @Nullable
  public ForgotPasswordFragment getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; root is the parent and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordDialogBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place getRoot() itself.
   */
  @NonNull
  public static FragmentForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordDialogBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from the dialog layout, using the default component.
   */
  public static FragmentForgotPasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForgotPasswordDialogBinding)bind(component, view, R.layout.fragment_forgot_password_dialog);
  }
}
