package mvvm

import androidx.recyclerview.widget.RecyclerView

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
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = callback(adapter)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = callback(adapter)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = callback(adapter)
        })
        callback(adapter)
    }
}
