/*
 * Holds an event id and turns it into GetEventResultParams for the result use case.
 */
package events.usecase

/** Loading the media of one event's results (api/v1/event/{id}/result), as qs.UseCaseRunner runs it. */
class LoadMediaUseCase(val eventId: Long) {

    fun params(): GetEventResultParams = GetEventResultParams(eventId)
}
