package pushnotification.ui;

import java.util.Objects;

import androidx.recyclerview.widget.DiffUtil;

import push.settings.PushNotificationEntity;

public final class PushNotificationDiffCallback extends DiffUtil.ItemCallback {

  @Override
  public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
    // Both methods cast without checking, so a list holding anything but PushNotificationEntity
    // throws ClassCastException.
    final PushNotificationEntity oldEntity = (PushNotificationEntity) oldItem;
    final PushNotificationEntity newEntity = (PushNotificationEntity) newItem;
    return Objects.equals(oldEntity, newEntity);
  }

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    final PushNotificationEntity oldEntity = (PushNotificationEntity) oldItem;
    final PushNotificationEntity newEntity = (PushNotificationEntity) newItem;
    // Contents count as unchanged whenever settingId matches.
    return oldEntity.settingId == newEntity.settingId;
  }
}
