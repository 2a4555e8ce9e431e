/*
 * Loads one event's details through GetEventDetailsUseCase and publishes the outcome as LiveData.
 * On success the event goes to events and its prize list to prizes; on failure the ErrorMessage
 * goes to error. onCleared cancels the use case's job when the view model is cleared.
 */
package prizes.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import java.util.List;

import app.common.ErrorMessage;
import app.events.model.EventEntity;
import events.usecase.GetEventDetailsParams;
import kotlin.Unit;
import online.torterio.domain.base.type.Either;
import online.torterio.remote.events.PrizeResponse;
import requests.EventIdRequest;

import app.settings.sync.BaseViewModel;
import events.usecase.GetEventDetailsUseCase;

public final class PrizesViewModel extends BaseViewModel {
   public final GetEventDetailsUseCase eventUseCase;
   /**
    * Untyped; it receives the loaded EventEntity.
    */
   public final MutableLiveData events;

   public PrizesViewModel(GetEventDetailsUseCase eventUseCase) {
      super();
      // A null use case throws at once, with the message naming getEventUseCase.
      Intrinsics.checkNotNullParameter(eventUseCase, "getEventUseCase");

      this.eventUseCase = eventUseCase;
      this.events = new MutableLiveData();
   }

   /** The event's prizes (the prize list of its details). */
   public final MutableLiveData<List<PrizeResponse>> prizes = new MutableLiveData<>();
   public final MutableLiveData<ErrorMessage> error = new MutableLiveData<>();

   /** Loads the event's details (api/v1/event/{id}): the event into events, its prizes into prizes. */
   @SuppressWarnings("unchecked")
   public final void load(EventIdRequest request) {
      // Only the event id is taken from the request.
      eventUseCase.execute(new GetEventDetailsParams(request.getEventId()), result -> {
         ((Either<ErrorMessage, EventEntity>) result).fold(message -> {
            error.setValue(message);
            return Unit.INSTANCE;
         }, event -> {
            // LiveData.setValue must run on the main thread, so the use case has to deliver its
            // result there. events is set before prizes, so observers of events are notified
            // first.
            events.setValue(event);
            // An event whose prizes list is null publishes null to prizes.
            prizes.setValue((List<PrizeResponse>) event.prizes);
            return Unit.INSTANCE;
         });
         return Unit.INSTANCE;
      });
   }

   @Override
   public final void onCleared() {
      eventUseCase.cancelJob();
   }
}
