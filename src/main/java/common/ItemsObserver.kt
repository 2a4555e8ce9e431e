/*
 * Sends full changes, inserts and removals of an adapter to one callback; moves and in-place item
 * changes do not call it.
 */
package common

import androidx.recyclerview.widget.RecyclerView

/** Runs [onItemsChanged] whenever the adapter's rows change (the skills tab's empty state). */
class ItemsObserver(private val onItemsChanged: () -> Unit) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() = onItemsChanged()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onItemsChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onItemsChanged()
}
