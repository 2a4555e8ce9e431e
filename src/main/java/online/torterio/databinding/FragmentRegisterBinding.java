/*
 * Gives typed, non-null access to the views of the fragment_register layout and holds a
 * RegisterViewModel variable for it, built on the AndroidX data binding ViewDataBinding base.
 * Callers get an instance through one of the static inflate or bind factories. Each factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource.
 * FragmentRegisterBindingImpl finds the views and supplies setViewModel. The view fields are final
 * and are set once in the constructor, so they stay valid for the binding's whole lifetime.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.google.android.material.button.MaterialButton;

import online.torterio.R;
import online.torterio.ui.auth.register.RegisterViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final RadioGroup gender;

  @NonNull
  public final ImageView genderBoyIv;

  @NonNull
  public final ImageView genderGirlIv;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelYearPicker yearPicker;

  /**
   * Backing field for the bindable viewModel variable. It starts as null, is written through the
   * subclass's setViewModel, and getViewModel reads it back.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Receives the views the subclass has already located, along with the number of observable
   * fields the base class may watch. The parameters must arrive in exactly this order, because
   * several share a type and a swap would still compile.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthdayTv, RadioButton female, RadioGroup gender, ImageView genderBoyIv,
      ImageView genderGirlIv, RadioButton male, MaterialButton nextButton, TextView subtitle,
      TextView title, WheelYearPicker yearPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayTv = birthdayTv;
    this.female = female;
    this.gender = gender;
    this.genderBoyIv = genderBoyIv;
    this.genderGirlIv = genderGirlIv;
    this.male = male;
    this.nextButton = nextButton;
    this.subtitle = subtitle;
    this.title = title;
    this.yearPicker = yearPicker;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the library's default DataBindingComponent, which stays null unless the app has set one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the inflated root is not added to parent, but parent still
    // supplies the root's layout params.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated. The cast holds only when that view came from
    // the fragment_register layout.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
