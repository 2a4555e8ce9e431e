/*
 * Wraps the ParcelSource that the event use cases cast to SourcePair for requests.
 */
package events.usecase;

import app.parcel.ParcelSource;

public final class EventsRepositoryImpl implements EventsRepository {
    public final ParcelSource api;

    public EventsRepositoryImpl(ParcelSource api) {
        this.api = api;
    }
}
