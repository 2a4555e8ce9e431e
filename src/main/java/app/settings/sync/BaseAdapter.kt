/*
 * Base ListAdapter for mixed row types. Items are Any and are compared with the supplied DiffUtil
 * callback. Every holder must be a BaseViewHolder, because onBindViewHolder casts to it before
 * handing off to bindItem. Subclasses create the holders and may override bindItem; listener is a
 * public field so holders can reach it.
 */
package app.settings.sync

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter whose holders are [BaseViewHolder]s: binding a position binds the holder to the
 * current list's item there.
 */
abstract class BaseAdapter(diff: DiffUtil.ItemCallback<Any>) : ListAdapter<Any, RecyclerView.ViewHolder>(diff) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder that is not a BaseViewHolder throws ClassCastException here.
        bindItem(holder as BaseViewHolder, position)
    }

    /** Receives the row clicks that holders report (CalendarAdapter's day events). */
    interface BaseAdapterListener {
        fun onClickItem(item: Any?, baseViewHolder: BaseViewHolder)
    }

    /** Read by the holders that report clicks. */
    @JvmField
    var listener: BaseAdapterListener? = null

    fun setListener(listener: BaseAdapterListener?) {
        this.listener = listener
    }

    open fun bindItem(holder: BaseViewHolder, position: Int) {
        // getItem reads the list most recently committed through submitList.
        holder.bind(getItem(position))
    }
}
