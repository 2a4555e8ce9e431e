/*
 * Carries the id of the event the user unsubscribes from.
 */
package events.usecase;

/**
 * Parameters of the use case that reads eventId from them.
 */
public final class UpdateEventParams {
    public final long eventId;

    public UpdateEventParams(long eventId) {
        this.eventId = eventId;
    }
}
