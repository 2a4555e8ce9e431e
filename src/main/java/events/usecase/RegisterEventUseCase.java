/*
 * Subscribes to an event by id through the mapper's subscribeToEvent and executes the call tagged
 * EVENT_REGISTER. Unlike the fetch use cases, it returns the service result without a
 * ResponseMapper step.
 */
package events.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AsyncUseCase;
import retrofit2.Call;
import app.network.RequestType;
import app.parcel.SourcePair;

import online.torterio.remote.base.BaseResponse;

/**
 * params must be a RegisterEventParams, or the cast in doWork throws.
 */
public final class RegisterEventUseCase extends AsyncUseCase {
    public final EventsRepository repository;

    public RegisterEventUseCase(EventsRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object params) {
        long eventId = ((RegisterEventParams) params).eventId;
        EventsRepositoryImpl eventsRepositoryImpl = (EventsRepositoryImpl) this.repository;
        Call<BaseResponse> call = ((SourcePair) eventsRepositoryImpl.api).mapper.subscribeToEvent(eventId);
        RequestType type = RequestType.EVENT_REGISTER;
        return ((SourcePair) eventsRepositoryImpl.api).service.execute(call, type);
    }
}
