/*
 * Binds the all-settings switch row and reports its switch clicks to the adapter's listener,
 * handling clicks the same way as the holder for ungrouped settings.
 */
package pushnotification.ui;

import android.view.View;

import app.ui.adapters.DayClickAdapterListener;

import app.settings.sync.BaseViewHolder;

import app.databinding.SwitchBaseBinding;

import push.settings.PushNotificationEntity;

public final class PushNotificationViewHolder extends BaseViewHolder {

    public static final int VIEW_TYPE = 0;

    public final SwitchBaseBinding binding;

    public DayClickAdapterListener listener;

    public PushNotificationViewHolder(final SwitchBaseBinding binding) {
        super(binding.getRoot());

        this.binding = binding;

        // A null listener makes the click a no-op. Otherwise the listener gets -1 and the adapter
        // position, so the receiver can tell this row apart only by its position.
        final View.OnClickListener clickListener = e -> {
            if (listener == null) {
                return;
            }
            listener.onSettingsClicked(-1L, getAdapterPosition());
        };
        binding.enabledSwitch.setOnClickListener(clickListener);
    }

    @Override
    public final void bind(final Object item) {
        if (item instanceof PushNotificationEntity) {
            final PushNotificationEntity settings = (PushNotificationEntity) item;
            binding.setSettings(settings);
        }
    }
}
