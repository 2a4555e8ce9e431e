/*
 * Shows the events in a ListAdapter whose DiffCallback compares old and new lists by id and then
 * by equality, so only changed cards rebind. Each bound card binds its event into the item_event
 * layout. Its click listener forwards that same event to whatever onItemAction holds at tap time.
 */
package events

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatusCardBinding
import app.events.model.EventEntity
import base.ItemActionAdapter
import online.torterio.R

/** The events of the skills tab (item_event cards); a tapped card goes to [onItemAction]. */
class EventsAdapter : ListAdapter<EventEntity, EventsAdapter.ViewHolder>(DiffCallback()), ItemActionAdapter {

    /**
     * While this is null, taps on the cards do nothing. Assign it before or after binding: the
     * click lambda reads it only when a card is tapped.
     */
    override var onItemAction: ((Any) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<StatusCardBinding>(LayoutInflater.from(parent.context), R.layout.item_event, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = getItem(position)
        holder.binding.setImage(event)
        holder.binding.executePendingBindings()
        // The listener captures the event bound at this position; a rebind with another event
        // replaces it, so a recycled card never reports its earlier event.
        holder.binding.root.setOnClickListener { onItemAction?.invoke(event) }
    }

    class ViewHolder(val binding: StatusCardBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<EventEntity>() {
        /**
         * The same id means the same card, even when other fields have changed; the next method
         * then decides whether it rebinds.
         */
        override fun areItemsTheSame(oldItem: EventEntity, newItem: EventEntity) = oldItem.id == newItem.id

        /**
         * Relies on EventEntity's equals: any difference it sees makes the card rebind.
         */
        override fun areContentsTheSame(oldItem: EventEntity, newItem: EventEntity) = oldItem == newItem
    }
}
