/*
 * Dagger factory for GlossaryViewModel: it keeps the use case provider and asks it for a use case
 * only when get() is called, so each model gets whatever the provider returns at that moment;
 * newInstance builds a model directly, without a provider.
 */
package app.settings.sync;

import app.glossary.GetGlossaryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlossaryViewModel_Factory implements Factory<GlossaryViewModel> {
  private final Provider<GetGlossaryUseCase> glossaryUseCaseProvider;

  public GlossaryViewModel_Factory(Provider<GetGlossaryUseCase> glossaryUseCaseProvider) {
    this.glossaryUseCaseProvider = glossaryUseCaseProvider;
  }

  @Override
  public GlossaryViewModel get() {
    return newInstance(glossaryUseCaseProvider.get());
  }

  public static GlossaryViewModel_Factory create(Provider<GetGlossaryUseCase> glossaryUseCaseProvider) {
    return new GlossaryViewModel_Factory(glossaryUseCaseProvider);
  }

  public static GlossaryViewModel newInstance(GetGlossaryUseCase glossaryUseCase) {
    return new GlossaryViewModel(glossaryUseCase);
  }
}
