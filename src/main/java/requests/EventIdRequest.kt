package requests

/** A request about one event: its id. */
data class EventIdRequest(val eventId: Long)
