/*
 * Builds ChangeFavoriteChallengeUseCase objects. This class sits in the details package but uses
 * the IChallengesRepository from the parent challenges package. Each get() resolves that
 * repository through the stored provider and passes it to newInstance, which creates a fresh use
 * case.
 */
package online.torterio.domain.challenges.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.challenges.IChallengesRepository;

public final class ChangeFavoriteChallengeUseCase_Factory implements Factory<ChangeFavoriteChallengeUseCase> {
  private final Provider<IChallengesRepository> repositoryProvider;

  public ChangeFavoriteChallengeUseCase_Factory(Provider<IChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeFavoriteChallengeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is requested until get() is called.
   */
  public static ChangeFavoriteChallengeUseCase_Factory create(
      Provider<IChallengesRepository> repositoryProvider) {
    return new ChangeFavoriteChallengeUseCase_Factory(repositoryProvider);
  }

  public static ChangeFavoriteChallengeUseCase newInstance(IChallengesRepository repository) {
    return new ChangeFavoriteChallengeUseCase(repository);
  }
}
