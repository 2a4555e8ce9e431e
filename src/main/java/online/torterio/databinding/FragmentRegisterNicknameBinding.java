/*
 * Exposes the views of the fragment_register_nickname layout as final non-null fields. These cover
 * a gender image, a name input with its layout, labels and two info texts, and a password group
 * inside passwordLayout with a repeat-password input. They also include the next button and a
 * title. A RegisterNicknameViewModel is held as the bindable variable, set through the abstract
 * setViewModel and read by getViewModel. Instances come from the static inflate and bind
 * factories, each of which hands the fragment_register_nickname layout resource to
 * ViewDataBinding, optionally with the default DataBindingComponent.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import online.torterio.R;
import online.torterio.ui.auth.register.RegisterNicknameViewModel;

public abstract class FragmentRegisterNicknameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameTil;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView nickExistsTv;

  @NonNull
  public final TextView nickInfoTv;

  /**
   * Second password entry, which has its own TextInputLayout and info text separate from
   * passwordEt's, so each field can report its own state.
   */
  @NonNull
  public final TextInputEditText passwordAgainEt;

  @NonNull
  public final TextView passwordAgainInfoTv;

  @NonNull
  public final TextInputLayout passwordAgainTil;

  @NonNull
  public final TextView passwordAgainTv;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextView passwordInfoTv;

  /**
   * A ConstraintLayout that groups the password views, which lets a caller handle them as one
   * unit.
   */
  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setViewModel is called, and getViewModel returns whatever was last stored.
   */
  @Bindable
  protected RegisterNicknameViewModel mViewModel;

  /**
   * Seventeen views arrive in alphabetical order of field name, and the subclass must pass them in
   * this order. Many share a type, such as the three TextInputEditText fields, so a swap would
   * still compile but attach the wrong view.
   */
  protected FragmentRegisterNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView genderIv, TextInputEditText nameEt, TextInputLayout nameTil,
      TextView nameTv, MaterialButton nextButton, TextView nickExistsTv, TextView nickInfoTv,
      TextInputEditText passwordAgainEt, TextView passwordAgainInfoTv,
      TextInputLayout passwordAgainTil, TextView passwordAgainTv, TextInputEditText passwordEt,
      TextView passwordInfoTv, ConstraintLayout passwordLayout, TextInputLayout passwordTil,
      TextView passwordTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderIv = genderIv;
    this.nameEt = nameEt;
    this.nameTil = nameTil;
    this.nameTv = nameTv;
    this.nextButton = nextButton;
    this.nickExistsTv = nickExistsTv;
    this.nickInfoTv = nickInfoTv;
    this.passwordAgainEt = passwordAgainEt;
    this.passwordAgainInfoTv = passwordAgainInfoTv;
    this.passwordAgainTil = passwordAgainTil;
    this.passwordAgainTv = passwordAgainTv;
    this.passwordEt = passwordEt;
    this.passwordInfoTv = passwordInfoTv;
    this.passwordLayout = passwordLayout;
    this.passwordTil = passwordTil;
    this.passwordTv = passwordTv;
    this.title = title;
  }

  /**
   * Declared abstract, so the concrete binding decides how the stored value affects rebinding.
   */
  public abstract void setViewModel(@Nullable RegisterNicknameViewModel viewModel);

  @Nullable
  public RegisterNicknameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterNicknameBinding>inflateInternal(inflater, R.layout.fragment_register_nickname, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegisterNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching getRoot() is left to the caller.
    return ViewDataBinding.<FragmentRegisterNicknameBinding>inflateInternal(inflater, R.layout.fragment_register_nickname, null, false, component);
  }

  @NonNull
  public static FragmentRegisterNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from fragment_register_nickname.
    return (FragmentRegisterNicknameBinding)bind(component, view, R.layout.fragment_register_nickname);
  }
}
