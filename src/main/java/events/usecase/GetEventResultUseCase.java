/*
 * Fetches the result of one event by id. The mapper builds the call, the service executes it
 * tagged EVENT_RESULT, and ViewBindingAdapters.map converts the outcome with
 * ResponseMapper.EventResult.
 */
package events.usecase;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;
import retrofit2.Call;
import app.network.RequestType;
import app.parcel.SourcePair;

import online.torterio.remote.events.results.EventResultResponse;

public final class GetEventResultUseCase extends AsyncUseCase {
    public final EventsRepository repository;

    public GetEventResultUseCase(EventsRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object params) {
        long eventId = ((GetEventResultParams) params).eventId;
        // Only EventsRepositoryImpl works here; any other repository type fails this cast with
        // ClassCastException.
        EventsRepositoryImpl eventsRepositoryImpl = (EventsRepositoryImpl) this.repository;
        Call<EventResultResponse> call = ((SourcePair) eventsRepositoryImpl.api).mapper.getEventResult(eventId);
        RequestType type = RequestType.EVENT_RESULT;
        return ViewBindingAdapters.map(((SourcePair) eventsRepositoryImpl.api).service.execute(call, type), ResponseMapper.EventResult);
    }
}
