/*
 * Shows push notification settings as a RecyclerView list with three row kinds: group headers,
 * switch rows for ungrouped settings, and the all-settings switch row. getItemViewType picks the
 * kind from each entity, and onCreateViewHolder inflates the matching layout and holder. Every
 * bind goes through bindItem, which lets the base adapter bind the item and then gives the shared
 * listener to switch rows.
 */
package pushnotification.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.DayClickAdapterListener;

import app.settings.sync.BaseAdapter;
import app.settings.sync.BaseViewHolder;

import app.databinding.SimpleTextBinding;
import app.databinding.SwitchBaseBinding;

import online.torterio.R;

import push.settings.PushNotificationEntity;


public final class PushNotificationAdapter extends BaseAdapter {
    /**
     * Read only when a row is bound, so a switch row keeps the listener from its last bind until
     * it is bound again.
     */
    public DayClickAdapterListener listener;

    public PushNotificationAdapter() {
        // Gives the base adapter PushNotificationDiffCallback, which matches rows by settingId and
        // compares their content with equals.
        super(new PushNotificationDiffCallback());
    }

    // 2: the "all push settings" row, 1: an item without a group, 0: a group header
    @Override
    public final int getItemViewType(final int position) {
        // The all-settings flag is checked first, so an entity with isAllPushSettings set and
        // groupId -1 gets type 2, not 1.
        return ((PushNotificationEntity) getItem(position)).isAllPushSettings ? 2 : ((PushNotificationEntity) getItem(position)).groupId == -1L ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Every holder made by onCreateViewHolder is a BaseViewHolder, so the cast holds, and
        // going through bindItem also attaches the listener.
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder vh;
        // Types 1 and 2 share one switch layout and differ only in holder class; any unknown type
        // falls back to a group header.
        switch (viewType) {
            case 0: {
                final SimpleTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_push_notification_group, parent, false);
                vh = new PushNotificationGroupViewHolder(binding);
                break;
            }
            case 1: {
                final SwitchBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_push_notification, parent, false);
                vh = new PushNotificationSecondaryViewHolder(binding);
                break;
            }
            case 2: {
                final SwitchBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_push_notification, parent, false);
                vh = new PushNotificationViewHolder(binding);
                break;
            }
            default: {
                final SimpleTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_push_notification_group, parent, false);
                vh = new PushNotificationGroupViewHolder(binding);
                break;
            }
        }
        return vh;
    }

    @Override
    public final void bindItem(final BaseViewHolder holder, final int position) {
        super.bindItem(holder, position);

        if (!(holder instanceof PushNotificationGroupViewHolder)) {
            if (holder instanceof PushNotificationSecondaryViewHolder) {
                ((PushNotificationSecondaryViewHolder) holder).listener = listener;
            } else if (holder instanceof PushNotificationViewHolder) {
                ((PushNotificationViewHolder) holder).listener = listener;
            }
        }
    }
}
