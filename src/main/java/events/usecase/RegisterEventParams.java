/*
 * Carries the id of the event the user subscribes to.
 */
package events.usecase;

/**
 * Parameters of the use case that reads eventId from them.
 */
public final class RegisterEventParams {
    public final long eventId;

    public RegisterEventParams(long eventId) {
        this.eventId = eventId;
    }
}
