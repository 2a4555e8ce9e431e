/*
 * Binds the fragment_register_email layout: the email input and its TextInputLayout, the labels,
 * the error text wrongEmailTv, the next button, and the enclosing ScrollView, which is also the
 * root. It keeps a RegisterEmailViewModel variable, written through the subclass's setViewModel
 * and read back by getViewModel. Each static inflate or bind factory passes the
 * fragment_register_email layout resource to ViewDataBinding, with or without the default
 * DataBindingComponent.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import online.torterio.R;
import online.torterio.ui.auth.register.RegisterEmailViewModel;

public abstract class FragmentRegisterEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailTil;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView registerEmailSubtitle;

  @NonNull
  public final TextView registerEmailTitle;

  /**
   * Receives the layout's root view (slot 0 in the subclass), so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Error text for the email field, which the subclass hides on the first binding pass.
   */
  @NonNull
  public final TextView wrongEmailTv;

  /**
   * Stays null until setViewModel runs, and no view reads it during binding.
   */
  @Bindable
  protected RegisterEmailViewModel mViewModel;

  /**
   * The parameter order must match the subclass's call, in which each view is cast from its mapped
   * slot.
   */
  protected FragmentRegisterEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText emailEt, TextInputLayout emailTil, TextView emailTv,
      MaterialButton nextButton, TextView registerEmailSubtitle, TextView registerEmailTitle,
      ScrollView scrollView, TextView wrongEmailTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.emailTil = emailTil;
    this.emailTv = emailTv;
    this.nextButton = nextButton;
    this.registerEmailSubtitle = registerEmailSubtitle;
    this.registerEmailTitle = registerEmailTitle;
    this.scrollView = scrollView;
    this.wrongEmailTv = wrongEmailTv;
  }

  public abstract void setViewModel(@Nullable RegisterEmailViewModel viewModel);

  @Nullable
  public RegisterEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default DataBindingComponent so callers can skip that argument.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterEmailBinding>inflateInternal(inflater, R.layout.fragment_register_email, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentRegisterEmailBinding>inflateInternal(inflater, R.layout.fragment_register_email, null, false, component);
  }

  @NonNull
  public static FragmentRegisterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_register_email.
    return (FragmentRegisterEmailBinding)bind(component, view, R.layout.fragment_register_email);
  }
}
