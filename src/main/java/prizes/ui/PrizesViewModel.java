package prizes.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import app.settings.sync.BaseViewModel;
import events.usecase.GetEventDetailsUseCase;

/**
 * Exposes event data through a holder created here, empty until filled.
 */
public final class PrizesViewModel extends BaseViewModel {
   public final GetEventDetailsUseCase eventUseCase;
   public final MutableLiveData events;

   public PrizesViewModel(GetEventDetailsUseCase eventUseCase) {
      super();
      Intrinsics.checkNotNullParameter(eventUseCase, "getEventUseCase");

      this.eventUseCase = eventUseCase;
      this.events = new MutableLiveData();
   }

   @Override
   public final void onCleared() {
      // Cancels the use case's running job so it does not outlive the view model.
      eventUseCase.cancelJob();
   }
}
