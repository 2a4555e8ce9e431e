/*
 * Carries the id of the event whose results are to be loaded.
 */
package events.usecase;

/**
 * Parameters of the use case that reads eventId from them.
 */
public final class GetEventResultParams {
    public final long eventId;

    public GetEventResultParams(long eventId) {
        this.eventId = eventId;
    }
}
