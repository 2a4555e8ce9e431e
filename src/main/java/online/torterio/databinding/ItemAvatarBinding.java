/*
 * Binds the item_avatar layout, exposing a MaterialCardView (avatarCv) and an ImageView (avatarIv)
 * and holding an AvatarEntity view model. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_avatar, and bind wraps a view already
 * inflated from that layout. Overloads without a component argument first fetch DataBindingUtil's
 * default component. The subclass's setViewModel decides how the entity reaches the views.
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

import com.google.android.material.card.MaterialCardView;

import online.torterio.R;
import online.torterio.data.profile.avatars.AvatarEntity;

public abstract class ItemAvatarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView avatarCv;

  @NonNull
  public final ImageView avatarIv;

  /**
   * AvatarEntity last given to setViewModel, or null.
   */
  @Bindable
  protected AvatarEntity mViewModel;

  /**
   * Stores the card and image views resolved by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView avatarCv, ImageView avatarIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCv = avatarCv;
    this.avatarIv = avatarIv;
  }

  public abstract void setViewModel(@Nullable AvatarEntity viewModel);

  @Nullable
  public AvatarEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, null, false, component);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be an item_avatar root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAvatarBinding)bind(component, view, R.layout.item_avatar);
  }
}
