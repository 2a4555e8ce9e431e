/*
 * Declares the typed binding for the item_user layout. It holds six views: an avatar card, a
 * constraint barrier, experience and name texts, a subscribe button and a user image, along with
 * the UserEntity they show. All inflate and bind overloads go through the ViewDataBinding helpers
 * with the item_user layout id; the shorter forms fill in the default binding component.
 * setViewModel is left to a concrete subclass.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.data.users.UserEntity;

public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final CardView avatarCv;

  /**
   * A constraint layout helper with no content of its own, exposed alongside the other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView experience;

  @NonNull
  public final Button subscribe;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Backing field of the bindable viewModel. Only a subclass's setViewModel assigns it, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected UserEntity mViewModel;

  /**
   * Receives views already located by the subclass and only stores them.
   */
  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView avatarCv, Barrier barrier, TextView experience, Button subscribe,
      ImageView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCv = avatarCv;
    this.barrier = barrier;
    this.experience = experience;
    this.subscribe = subscribe;
    this.userImage = userImage;
    this.userName = userName;
  }

  public abstract void setViewModel(UserEntity viewModel);

  public UserEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the returned root is
   * not added to it.
   */
  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_user, using the default component.
   */
  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
