/*
 * bind keeps the item on the holder so that click handling can read it back, and executes the
 * bindings at once so the row is filled before it is drawn.
 */
package app.ui.adapters

import app.databinding.TextListBinding
import app.settings.sync.BaseViewHolder

/** A day of the calendar (item_calendar): its label over the list of its events. */
class CalendarViewHolder(val binding: TextListBinding) : BaseViewHolder(binding.root) {

    /** Gets the clicks on the day's events. */
    var listener: DayClickAdapterListener? = null

    override fun bind(item: Any?) {
        this.item = item
        binding.setVariable(17, item)
        binding.executePendingBindings()
    }
}
