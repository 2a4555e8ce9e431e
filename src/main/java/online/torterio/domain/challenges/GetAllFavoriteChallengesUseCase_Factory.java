/*
 * Creates GetAllFavoriteChallengesUseCase objects. It keeps an IChallengesRepository provider and,
 * on each get(), resolves it and passes the repository to the constructor through newInstance. No
 * use case is cached, so repeated calls give new objects.
 */
package online.torterio.domain.challenges;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllFavoriteChallengesUseCase_Factory implements Factory<GetAllFavoriteChallengesUseCase> {
  private final Provider<IChallengesRepository> repositoryProvider;

  public GetAllFavoriteChallengesUseCase_Factory(
      Provider<IChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllFavoriteChallengesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the provider without querying it.
   */
  public static GetAllFavoriteChallengesUseCase_Factory create(
      Provider<IChallengesRepository> repositoryProvider) {
    return new GetAllFavoriteChallengesUseCase_Factory(repositoryProvider);
  }

  public static GetAllFavoriteChallengesUseCase newInstance(IChallengesRepository repository) {
    return new GetAllFavoriteChallengesUseCase(repository);
  }
}
