/*
 * Opens an event's screen from the calendar, passing the event's id as "event_id".
 */
package online.torterio.ui.calendar

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.events.model.EventEntity
import online.torterio.ui.events.EventFragment

/** The screen of an event tapped in the calendar: the event screen for its id. */
object CalendarDetailFragment {

    /**
     * The cast throws if event is null or is not an EventEntity.
     */
    fun newInstance(event: Any?): Fragment =
        EventFragment().apply { arguments = bundleOf("event_id" to (event as EventEntity).id) }
}
