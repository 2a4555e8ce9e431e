/*
 * Common holder base: the adapter calls bind with each row's item, and subclasses keep it in item
 * for later reads.
 */
package app.settings.sync

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of the app's list adapters: each subclass binds one item; [item] keeps the item last
 * bound where the subclass stores it.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @JvmField
    var item: Any? = null

    abstract fun bind(item: Any?)
}
