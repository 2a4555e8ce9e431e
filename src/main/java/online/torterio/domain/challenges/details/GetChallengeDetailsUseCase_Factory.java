/*
 * Supplies GetChallengeDetailsUseCase objects. It is backed by an IChallengesRepository provider
 * from the parent challenges package. get() resolves the provider once per call and constructs a
 * new use case via newInstance, so no instance is shared between calls.
 */
package online.torterio.domain.challenges.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.challenges.IChallengesRepository;

public final class GetChallengeDetailsUseCase_Factory implements Factory<GetChallengeDetailsUseCase> {
  private final Provider<IChallengesRepository> repositoryProvider;

  public GetChallengeDetailsUseCase_Factory(Provider<IChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChallengeDetailsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetChallengeDetailsUseCase_Factory create(
      Provider<IChallengesRepository> repositoryProvider) {
    return new GetChallengeDetailsUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already has a repository build the use case without a provider.
   */
  public static GetChallengeDetailsUseCase newInstance(IChallengesRepository repository) {
    return new GetChallengeDetailsUseCase(repository);
  }
}
