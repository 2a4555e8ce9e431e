package requests

/** The results of one event (api/v1/event/{id}/result). */
data class EventResultsRequest(val eventId: Long)
