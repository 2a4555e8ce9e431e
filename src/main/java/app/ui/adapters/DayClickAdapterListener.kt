/*
 * Both entry points end in the single onClick lambda: onSettingsClicked passes the position and
 * drops the id, and onOpenEvent passes the holder's item, or null when the holder is not a
 * BaseViewHolder.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.settings.sync.BaseViewHolder

/**
 * Click listener that list adapters hand to their rows; [onClick] gets what was clicked: the
 * position of a push notification settings row, or the item of a calendar day's event row.
 */
class DayClickAdapterListener(private val onClick: (Any?) -> Unit) {

    /** The settings row at [position] was switched; [id] is -1 when the row has no id of its own. */
    fun onSettingsClicked(id: Long, position: Int) {
        onClick(position)
    }

    /** An event row was clicked: passes the item its holder was last bound to. */
    fun onOpenEvent(holder: RecyclerView.ViewHolder) {
        onClick((holder as? BaseViewHolder)?.item)
    }
}
