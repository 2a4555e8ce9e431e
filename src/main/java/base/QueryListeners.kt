/*
 * Adapts one two-argument tap callback to the click hooks of two different list adapter base
 * classes, so callers register the same lambda shape on either.
 */
package base

import app.settings.sync.BaseViewHolder

/**
 * A tap on a row of a list adapter goes to [listener] with the row's item and the tapped view.
 */
fun online.torterio.ui.base.BaseAdapter<*, *>.setQueryListener(listener: (Any?, Any?) -> Unit) {
    setOnClick { item, view -> listener(item, view) }
}

/**
 * A tap on a row of a list adapter goes to [listener] with the row's item and its holder.
 */
fun app.settings.sync.BaseAdapter.setQueryListener(listener: (Any?, Any?) -> Unit) {
    // Assigning here replaces any listener the adapter had before.
    this.listener = object : app.settings.sync.BaseAdapter.BaseAdapterListener {
        override fun onClickItem(item: Any?, baseViewHolder: BaseViewHolder) {
            listener(item, baseViewHolder)
        }
    }
}
