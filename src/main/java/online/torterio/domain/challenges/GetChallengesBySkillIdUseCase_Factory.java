/*
 * Supplies GetChallengesBySkillIdUseCase objects. Each get() resolves the stored
 * IChallengesRepository provider once and hands the repository to newInstance, which calls the
 * constructor, so a new use case comes back per call.
 */
package online.torterio.domain.challenges;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChallengesBySkillIdUseCase_Factory implements Factory<GetChallengesBySkillIdUseCase> {
  private final Provider<IChallengesRepository> repositoryProvider;

  public GetChallengesBySkillIdUseCase_Factory(Provider<IChallengesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChallengesBySkillIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetChallengesBySkillIdUseCase_Factory create(
      Provider<IChallengesRepository> repositoryProvider) {
    return new GetChallengesBySkillIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a given repository, bypassing the provider.
   */
  public static GetChallengesBySkillIdUseCase newInstance(IChallengesRepository repository) {
    return new GetChallengesBySkillIdUseCase(repository);
  }
}
