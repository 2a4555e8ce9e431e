/*
 * Binds the item_attribute layout, exposing its one TextView as attributeTv and holding an
 * AttributeData view model. inflate builds a new view hierarchy through
 * ViewDataBinding.inflateInternal with R.layout.item_attribute, and bind wraps a view already
 * inflated. Overloads without a component argument supply DataBindingUtil's default component. The
 * subclass implements setViewModel and writes the attribute's name into the text view.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.data.challenges.attribute.AttributeData;

public abstract class ItemAttributeBinding extends ViewDataBinding {
  @NonNull
  public final TextView attributeTv;

  /**
   * AttributeData last set through setViewModel, or null until then.
   */
  @Bindable
  protected AttributeData mViewModel;

  protected ItemAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attributeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeTv = attributeTv;
  }

  public abstract void setViewModel(@Nullable AttributeData viewModel);

  @Nullable
  public AttributeData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttributeBinding>inflateInternal(inflater, R.layout.item_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttributeBinding>inflateInternal(inflater, R.layout.item_attribute, null, false, component);
  }

  @NonNull
  public static ItemAttributeBinding bind(@NonNull View view) {
    // The view must have been inflated from item_attribute.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttributeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttributeBinding)bind(component, view, R.layout.item_attribute);
  }
}
