/*
 * Inflates rows through data binding and wraps them in EventViewHolder, whose bind stores the item
 * and applies the binding at once. EventDiffCallback lets a list update keep the rows whose event
 * id stays the same.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTitleBinding
import app.events.model.EventEntity
import app.settings.sync.BaseAdapter
import app.settings.sync.BaseViewHolder
import online.torterio.R

/** The events of one calendar day (item_event_in_calendar cards); a tapped card goes to the adapter's listener. */
class EventAdapter : BaseAdapter(EventDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTitleBinding>(LayoutInflater.from(parent.context), R.layout.item_event_in_calendar, parent, false, null)
        val holder = EventViewHolder(binding)
        // The click listener is attached once per holder and reads holder.item at click time, so a
        // recycled holder reports the event it shows now; with no adapter listener the click is
        // ignored.
        holder.itemView.setOnClickListener { listener?.onClickItem(holder.item, holder) }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }

    class EventViewHolder(val binding: ItemTitleBinding) : BaseViewHolder(binding.root) {

        override fun bind(item: Any?) {
            this.item = item
            binding.setVariable(17, item)
            binding.executePendingBindings()
        }
    }

    class EventDiffCallback : DiffUtil.ItemCallback<Any>() {

        /**
         * Rows match by event id, and an item of any other type never matches; a matched row is
         * redrawn only when equals reports a change.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem is EventEntity && newItem is EventEntity && oldItem.id == newItem.id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
