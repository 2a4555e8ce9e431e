/*
 * Creates GetChallengeInstructionsUseCase objects. They draw on the IChallengesRepository imported
 * from the parent challenges package. The constructor or create stores the provider, and each
 * get() resolves it and builds a new use case through newInstance, so repeated calls never return
 * the same object.
 */
package online.torterio.domain.challenges.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.challenges.IChallengesRepository;

public final class GetChallengeInstructionsUseCase_Factory implements Factory<GetChallengeInstructionsUseCase> {
  private final Provider<IChallengesRepository> repositoryProvider;

  public GetChallengeInstructionsUseCase_Factory(
      Provider<IChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChallengeInstructionsUseCase get() {
    // The provider is queried on every call, so repository sharing depends on it, not on this
    // class.
    return newInstance(repositoryProvider.get());
  }

  public static GetChallengeInstructionsUseCase_Factory create(
      Provider<IChallengesRepository> repositoryProvider) {
    return new GetChallengeInstructionsUseCase_Factory(repositoryProvider);
  }

  public static GetChallengeInstructionsUseCase newInstance(IChallengesRepository repository) {
    return new GetChallengeInstructionsUseCase(repository);
  }
}
