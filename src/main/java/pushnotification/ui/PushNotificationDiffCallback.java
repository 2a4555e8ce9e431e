/*
 * Tells DiffUtil when two push setting entities are the same row and when that row needs
 * rebinding.
 */
package pushnotification.ui;

import java.util.Objects;

import androidx.recyclerview.widget.DiffUtil;

import push.settings.PushNotificationEntity;

public final class PushNotificationDiffCallback extends DiffUtil.ItemCallback {

  @Override
  public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
    final PushNotificationEntity oldEntity = (PushNotificationEntity) oldItem;
    final PushNotificationEntity newEntity = (PushNotificationEntity) newItem;
    // Identity is settingId alone, so an entity whose enabled state changed keeps its settingId
    // and is updated in place rather than removed and reinserted.
    return oldEntity.settingId == newEntity.settingId;
  }

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    final PushNotificationEntity oldEntity = (PushNotificationEntity) oldItem;
    final PushNotificationEntity newEntity = (PushNotificationEntity) newItem;
    // Every field counts, so a toggled enabled flag rebinds the row.
    return Objects.equals(oldEntity, newEntity);
  }
}
