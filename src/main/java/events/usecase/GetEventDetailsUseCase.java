/*
 * Fetches one event's details by id. It casts the repository to EventsRepositoryImpl and its
 * source to SourcePair, builds the call with the mapper, and runs it through the service tagged
 * EVENT_DETAILS. ViewBindingAdapters.map then applies ResponseMapper.EventDetails to the result.
 */
package events.usecase;

import kotlin.jvm.internal.Intrinsics;
import adapters.ViewBindingAdapters;
import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;
import retrofit2.Call;
import app.network.RequestType;
import app.parcel.SourcePair;

import online.torterio.remote.events.EventDetailsResponse;

public final class GetEventDetailsUseCase extends AsyncUseCase {
    public final EventsRepository repository;

    public GetEventDetailsUseCase(EventsRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object params) {
        long eventId = ((GetEventDetailsParams) params).eventId;
        // Throws ClassCastException if the repository is any other EventsRepository
        // implementation.
        EventsRepositoryImpl eventsRepositoryImpl = (EventsRepositoryImpl) this.repository;
        Call<EventDetailsResponse> call = ((SourcePair) eventsRepositoryImpl.api).mapper.getEventDetails(eventId);
        RequestType type = RequestType.EVENT_DETAILS;
        return ViewBindingAdapters.map(((SourcePair) eventsRepositoryImpl.api).service.execute(call, type), ResponseMapper.EventDetails);
    }
}
