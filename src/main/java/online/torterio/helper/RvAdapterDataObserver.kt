/*
 * Routes all five AdapterDataObserver hooks to one callback and drops the positions and counts, so
 * the callback has to recompute its state from the adapter itself rather than apply a delta.
 */
package online.torterio.helper

import androidx.recyclerview.widget.RecyclerView

/**
 * Runs block after every change of the adapter's items (set, insert, remove, move), e.g. to
 * switch between a list and its empty view.
 */
class RvAdapterDataObserver(private val block: () -> Unit) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() = block()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = block()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = block()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = block()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = block()
}
