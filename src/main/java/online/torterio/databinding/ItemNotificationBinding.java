/*
 * Declares the notification row's date, icon and message views, plus two bindable values that the
 * implementation reads when binding: the NotificationEntity and the current user's id. Instances
 * come from inflate, which builds a new row, or from bind, which attaches to an already inflated
 * item_notification view.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.data.notifications.NotificationEntity;

/**
 * Base binding for item_notification, implemented by ItemNotificationBindingImpl: the date, icon
 * and message views, the notification and the current user's id.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationText;

  /**
   * Kept apart from the entity; only the implementation's abstract setters write either value.
   */
  @Bindable
  protected String mCurrentUserId;

  @Bindable
  protected NotificationEntity mViewModel;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView notificationImage, TextView notificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.notificationImage = notificationImage;
    this.notificationText = notificationText;
  }

  public abstract void setCurrentUserId(@Nullable String currentUserId);

  @Nullable
  public String getCurrentUserId() {
    return mCurrentUserId;
  }

  public abstract void setViewModel(@Nullable NotificationEntity viewModel);

  @Nullable
  public NotificationEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates item_notification, attaching it to root when attachToRoot is true,
    // and returns the binding the mapper builds for it.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view) {
    // Passes the layout id so the mapper can build the implementation class that matches
    // item_notification.
    return (ItemNotificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notification);
  }
}
