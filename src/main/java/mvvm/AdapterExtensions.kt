/*
 * Gives adapters one hook for every kind of data change, and attachCallback uses it so a callback
 * also runs once at setup.
 */
package mvvm

import androidx.recyclerview.widget.RecyclerView

/**
 * Runs [action] after every change of the adapter's data (a new list, items inserted, removed,
 * moved or changed), e.g. to show or hide the views around a list when it fills or empties.
 */
fun RecyclerView.Adapter<*>.doOnDataChanged(action: () -> Unit) {
    // The observer is never unregistered, so calling this twice runs action twice per change.
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        // The payload form of onItemRangeChanged defaults to the plain one, so payload changes
        // reach action too.
        override fun onChanged() = action()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = action()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = action()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = action()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = action()
    })
}

/**
 * Adapter helpers of the screens' lists.
 */
object AdapterExtensions {

    /**
     * Calls the callback (with the adapter) whenever the adapter's items change, and once now, so
     * that what depends on the list (an empty text) follows it.
     */
    @JvmStatic
    fun attachCallback(adapter: RecyclerView.Adapter<*>, callback: (Any?) -> Unit) {
        adapter.doOnDataChanged { callback(adapter) }
        // This first call runs before any change, so dependent views match the list from the
        // start.
        callback(adapter)
    }
}
