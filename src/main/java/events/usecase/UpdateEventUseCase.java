/*
 * Unsubscribes from an event by id through the mapper's unsubscribeFromEvent and executes the call
 * tagged EVENT_UPDATE. It returns the service result as it is, with no ResponseMapper step.
 */
package events.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AsyncUseCase;
import retrofit2.Call;
import app.network.RequestType;
import app.parcel.SourcePair;

import online.torterio.remote.base.BaseResponse;

public final class UpdateEventUseCase extends AsyncUseCase {
    public final EventsRepository repository;

    public UpdateEventUseCase(EventsRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object params) {
        long eventId = ((UpdateEventParams) params).eventId;
        EventsRepositoryImpl eventsRepositoryImpl = (EventsRepositoryImpl) this.repository;
        // Although the class is named for updating, the call built here is the unsubscribe
        // request.
        Call<BaseResponse> call = ((SourcePair) eventsRepositoryImpl.api).mapper.unsubscribeFromEvent(eventId);
        RequestType type = RequestType.EVENT_UPDATE;
        return ((SourcePair) eventsRepositoryImpl.api).service.execute(call, type);
    }
}
