/*
 * Produces GetChallengesUseCase objects. get() asks the stored IChallengesRepository provider for
 * a repository and constructs a new use case with it through newInstance; nothing is kept between
 * calls.
 */
package online.torterio.domain.challenges;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChallengesUseCase_Factory implements Factory<GetChallengesUseCase> {
  private final Provider<IChallengesRepository> repositoryProvider;

  public GetChallengesUseCase_Factory(Provider<IChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChallengesUseCase get() {
    // A provider failure propagates from here, and no use case is made.
    return newInstance(repositoryProvider.get());
  }

  public static GetChallengesUseCase_Factory create(
      Provider<IChallengesRepository> repositoryProvider) {
    return new GetChallengesUseCase_Factory(repositoryProvider);
  }

  public static GetChallengesUseCase newInstance(IChallengesRepository repository) {
    return new GetChallengesUseCase(repository);
  }
}
