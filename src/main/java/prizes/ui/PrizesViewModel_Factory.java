/*
 * Builds PrizesViewModel for Dagger. Each get takes a GetEventDetailsUseCase from the provider
 * given at creation and passes it to the constructor.
 */
package prizes.ui;

import dagger.internal.Factory;

import events.usecase.GetEventDetailsUseCase;

import javax.inject.Provider;

public final class PrizesViewModel_Factory implements Factory<PrizesViewModel> {
  private final Provider<GetEventDetailsUseCase> eventUseCaseProvider;

  public PrizesViewModel_Factory(Provider<GetEventDetailsUseCase> eventUseCaseProvider) {
    this.eventUseCaseProvider = eventUseCaseProvider;
  }

  @Override
  public PrizesViewModel get() {
    return newInstance(eventUseCaseProvider.get());
  }

  public static PrizesViewModel_Factory create(Provider<GetEventDetailsUseCase> eventUseCaseProvider) {
    return new PrizesViewModel_Factory(eventUseCaseProvider);
  }

  /**
   * Builds the view model straight from a use case already at hand, without going through the
   * provider.
   */
  public static PrizesViewModel newInstance(GetEventDetailsUseCase eventUseCase) {
    return new PrizesViewModel(eventUseCase);
  }
}
