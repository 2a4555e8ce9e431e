/*
 * View holder that keeps an ItemBinding and hands its root view to the base holder; bind accepts
 * any item and changes nothing.
 */
package app.media;

import app.databinding.ItemBinding;
import app.messages.NullChecks;
import app.settings.sync.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {

    public final ItemBinding binding;

    public ItemViewHolder(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        // The check is applied to a second getRoot() call made after the base constructor has
        // already received the root.
        NullChecks.checkExpressionNotNull("getRoot(...)", itemBinding.getRoot());
        binding = itemBinding;
    }

    @Override
    public final void bind(Object obj) {

        ProjectMedia projectMedia = obj instanceof ProjectMedia ? (ProjectMedia) obj : null;
        if (projectMedia != null) {
            // this layout has no item-specific views to bind
        }
    }
}
