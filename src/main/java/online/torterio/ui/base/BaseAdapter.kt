/*
 * A ListAdapter base that binds each item into a holder and forwards clicks and long clicks on the
 * holder's root view to one shared listener. setOnClick wraps two lambdas into an OnClick object
 * that the adapter hands to each holder as it is bound. The holder reads its current item and
 * listener only when a click happens.
 */
package online.torterio.ui.base

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<Item : Any, VH : BaseAdapter.BaseViewHolder>(diff: DiffUtil.ItemCallback<Item>) : ListAdapter<Item, VH>(diff) {
    private var onClick: OnClick? = null

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // This is assigned on every bind, so a listener set with setOnClick reaches only holders
        // bound after that call.
        holder.onClick = onClick
    }

    fun setOnClick(click: (item: Any?, view: View) -> Unit, longClick: (item: Any?, view: View) -> Unit = { _, _ -> Unit }) {
        onClick = object : OnClick {
            override fun onClick(item: Any?, view: View) {
                click(item, view)
            }

            override fun onLongClick(item: Any?, view: View) {
                longClick(item, view)
            }
        }
    }

    /**
     * Click only (a trailing lambda); long clicks do nothing.
     */
    fun setOnClick(click: (item: Any?, view: View) -> Unit) {
        setOnClick(click, { _, _ -> Unit })
    }

    interface OnClick {
        fun onClick(item: Any?, view: View)
        fun onLongClick(item: Any?, view: View)
    }

    abstract class BaseViewHolder(protected val view: View) : RecyclerView.ViewHolder(view) {
        var item: Any? = null
        var onClick: OnClick? = null
        fun bind(item: Any) {
            this.item = item
            onBind(item)
        }

        protected abstract fun onBind(item: Any)

        init {
            // The item and listener are read at click time, so a recycled holder reports the item
            // it currently shows; with no listener a click does nothing.
            view.setOnClickListener { view -> onClick?.onClick(item, view) }
            view.setOnLongClickListener { view ->
                onClick?.onLongClick(item, view)
                // Returning true consumes the long press even when no listener is set.
                true
            }
        }
    }
}
