/*
 * DiffUtil asks areItemsTheSame first and calls areContentsTheSame only for pairs it found to be
 * the same row. An item that is not a CalendarDate never matches, so it is always removed and
 * reinserted.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.calendar.model.CalendarDate

/** The calendar's days: one day is the same row by its date and label, unchanged when its events are equal too. */
class CalendarDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is CalendarDate && newItem is CalendarDate && oldItem.day == newItem.day && oldItem.name == newItem.name

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
