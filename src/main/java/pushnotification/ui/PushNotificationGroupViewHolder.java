/*
 * Binds a group header row by passing the entity to the binding as its view model.
 */
package pushnotification.ui;

import app.settings.sync.BaseViewHolder;

import app.databinding.SimpleTextBinding;

import push.settings.PushNotificationEntity;

public final class PushNotificationGroupViewHolder extends BaseViewHolder {

    public final SimpleTextBinding binding;

    public PushNotificationGroupViewHolder(final SimpleTextBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    @Override
    public final void bind(final Object item) {
        // Items of another type are skipped, so the recycled view keeps the values from its
        // previous bind.
        if (item instanceof PushNotificationEntity) {
            final PushNotificationEntity settings = (PushNotificationEntity) item;
            binding.setViewModel(settings);
        }
    }
}
