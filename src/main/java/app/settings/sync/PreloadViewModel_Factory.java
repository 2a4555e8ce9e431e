/*
 * Dagger factory for PreloadViewModel: it stores the GetWelcomeVideoUseCase provider and asks it
 * for a use case only inside get(), once per model built, while newInstance builds a model from a
 * use case already at hand.
 */
package app.settings.sync;

import app.welcome.GetWelcomeVideoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreloadViewModel_Factory implements Factory<PreloadViewModel> {
  private final Provider<GetWelcomeVideoUseCase> guestCodeUseCaseProvider;

  public PreloadViewModel_Factory(Provider<GetWelcomeVideoUseCase> guestCodeUseCaseProvider) {
    this.guestCodeUseCaseProvider = guestCodeUseCaseProvider;
  }

  @Override
  public PreloadViewModel get() {
    return newInstance(guestCodeUseCaseProvider.get());
  }

  public static PreloadViewModel_Factory create(Provider<GetWelcomeVideoUseCase> guestCodeUseCaseProvider) {
    return new PreloadViewModel_Factory(guestCodeUseCaseProvider);
  }

  public static PreloadViewModel newInstance(GetWelcomeVideoUseCase guestCodeUseCase) {
    return new PreloadViewModel(guestCodeUseCase);
  }
}
