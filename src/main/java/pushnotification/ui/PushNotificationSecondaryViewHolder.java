/*
 * Binds a switch row for a setting without a group and reports switch clicks to the listener that
 * the adapter assigns.
 */
package pushnotification.ui;

import android.view.View;

import app.ui.adapters.DayClickAdapterListener;

import app.settings.sync.BaseViewHolder;

import app.databinding.SwitchBaseBinding;

import push.settings.PushNotificationEntity;

public final class PushNotificationSecondaryViewHolder extends BaseViewHolder {

    public static final int VIEW_TYPE = 0;

    public final SwitchBaseBinding binding;

    public DayClickAdapterListener listener;

    public PushNotificationSecondaryViewHolder(final SwitchBaseBinding binding) {
        super(binding.getRoot());

        this.binding = binding;

        // The listener is read when the click happens, and a null listener makes the click do
        // nothing. The id sent is always -1, and the position is the current adapter position,
        // which can be NO_POSITION while updates are pending.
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
