/*
 * Declares the typed binding for the item_social_info layout: a checkbox and two text views,
 * together with the EditProfileViewModel that feeds them. The static inflate and bind overloads
 * all go through the ViewDataBinding helpers with this layout id; the shorter forms fill in the
 * default binding component.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.ui.profile.edit.EditProfileViewModel;

public abstract class ItemSocialInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox attachSocialCheckBox;

  /**
   * Exposed like the other views, but the concrete binding writes no value to it.
   */
  @NonNull
  public final TextView attachSocialText;

  @NonNull
  public final TextView displayName;

  /**
   * Backing field of the bindable viewModel. Only the concrete setViewModel assigns it, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * Receives views already located by the subclass and only stores them.
   */
  protected ItemSocialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox attachSocialCheckBox, TextView attachSocialText, TextView displayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachSocialCheckBox = attachSocialCheckBox;
    this.attachSocialText = attachSocialText;
    this.displayName = displayName;
  }

  public abstract void setViewModel(EditProfileViewModel viewModel);

  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSocialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the returned root is
   * not added to it.
   */
  @NonNull
  @Deprecated
  public static ItemSocialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSocialInfoBinding>inflateInternal(inflater, R.layout.item_social_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSocialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<ItemSocialInfoBinding>inflateInternal(inflater, R.layout.item_social_info, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ItemSocialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSocialInfoBinding)bind(component, view, R.layout.item_social_info);
  }
}
