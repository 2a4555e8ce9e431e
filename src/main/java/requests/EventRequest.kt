/*
 * Parameters of one paged challenge load, with the page size derived from the grid.
 */
package requests

import types.EventKind

/**
 * A page of an event's challenges: those after [lastId] (from the start when null), [columns] by
 * [rows] of them (the event page's grid).
 */
data class EventRequest(
    val eventId: Long,
    val kind: EventKind,
    val lastId: Long?,
    val columns: Int,
    val rows: Int
) {
    /**
     * Computed on every read: 3 columns by 4 rows asks for 12.
     */
    val take: Int
        get() = columns * rows
}
