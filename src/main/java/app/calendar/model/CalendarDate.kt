package app.calendar.model

import app.events.model.EventEntity
import java.util.Date

/**
 * One day of the events calendar: the date, its label and the events on it. A day with an empty
 * [name] is the placeholder row the calendar list appends while it loads more.
 */
data class CalendarDate(
    @JvmField val day: Date,
    @JvmField val name: String,
    @JvmField val events: List<EventEntity>
)
