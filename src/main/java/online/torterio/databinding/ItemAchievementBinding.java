/*
 * Binds the item_achievement layout, exposing its single ImageView as icon and holding an
 * AchievementResponse as the view model. Instances come from the inflate overloads, which all
 * reach ViewDataBinding.inflateInternal with R.layout.item_achievement, or from bind on an
 * existing view. The overloads without a component argument supply DataBindingUtil's default
 * component. The subclass implements setViewModel and loads the image.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.remote.achievements.AchievementResponse;

public abstract class ItemAchievementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Holds the achievement last passed to setViewModel; getViewModel returns it, possibly null.
   */
  @Bindable
  protected AchievementResponse mViewModel;

  protected ItemAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable AchievementResponse viewModel);

  @Nullable
  public AchievementResponse getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the new view is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, null, false, component);
  }

  @NonNull
  public static ItemAchievementBinding bind(@NonNull View view) {
    // Same delegation for a view already inflated from item_achievement.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAchievementBinding)bind(component, view, R.layout.item_achievement);
  }
}
