/*
 * Carries the id of the event whose details are to be loaded.
 */
package events.usecase;

/**
 * Parameters of the use case that reads eventId from them.
 */
public final class GetEventDetailsParams {
    public final long eventId;

    public GetEventDetailsParams(long eventId) {
        this.eventId = eventId;
    }
}
