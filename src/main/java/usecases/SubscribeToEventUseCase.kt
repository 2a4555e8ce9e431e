/*
 * Holds one event id and builds new details-request parameters from it on each call.
 */
package usecases

import events.usecase.GetEventDetailsParams

/**
 * The event page's subscription to one event's details: the event it follows, and the
 * parameters of the details request the page's view model runs for it.
 */
class SubscribeToEventUseCase(val eventId: Long) {

    fun params(): GetEventDetailsParams = GetEventDetailsParams(eventId)
}
