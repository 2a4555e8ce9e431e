/*
 * Fetches the event list, passing a fixed true argument to the mapper's getEvents. The service
 * executes the call tagged EVENTS, and ViewBindingAdapters.map converts the outcome with
 * ResponseMapper.Events.
 */
package events.usecase;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import app.common.Empty;
import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;
import retrofit2.Call;
import app.network.RequestType;
import app.parcel.SourcePair;

import online.torterio.remote.events.EventsResponse;

public final class GetEventsUseCase extends AsyncUseCase {
    public final EventsRepository repository;

    public GetEventsUseCase(EventsRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object params) {
        Empty empty = (Empty) params;
        // Throws ClassCastException unless the repository is an EventsRepositoryImpl whose api is
        // a SourcePair.
        EventsRepositoryImpl eventsRepositoryImpl = (EventsRepositoryImpl) this.repository;
        Call<EventsResponse> call = ((SourcePair) eventsRepositoryImpl.api).mapper.getEvents(true);
        RequestType type = RequestType.EVENTS;
        return ViewBindingAdapters.map(((SourcePair) eventsRepositoryImpl.api).service.execute(call, type), ResponseMapper.Events);
    }
}
