/*
 * Keeps only the item. The loading layout needs no data, so bind sets nothing on the views.
 */
package app.feed

import app.settings.sync.BaseViewHolder
import online.torterio.databinding.ItemLoadingBinding

/**
 * The feed's row for an item whose id is -1: the loading row shown while a page is on its way.
 */
class HeaderViewHolder(val binding: ItemLoadingBinding) : BaseViewHolder(binding.root) {

    override fun bind(item: Any?) {
        this.item = item
    }
}
