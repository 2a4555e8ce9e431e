/*
 * Creates a GetNewAchievementsUseCase on every get() by resolving the IAchievementsRepository
 * provider and passing the result to the constructor.
 */
package online.torterio.domain.achievements;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewAchievementsUseCase_Factory implements Factory<GetNewAchievementsUseCase> {
  private final Provider<IAchievementsRepository> repositoryProvider;

  public GetNewAchievementsUseCase_Factory(Provider<IAchievementsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNewAchievementsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the provider, and the repository is not
   * requested until get() runs.
   */
  public static GetNewAchievementsUseCase_Factory create(
      Provider<IAchievementsRepository> repositoryProvider) {
    return new GetNewAchievementsUseCase_Factory(repositoryProvider);
  }

  public static GetNewAchievementsUseCase newInstance(IAchievementsRepository repository) {
    return new GetNewAchievementsUseCase(repository);
  }
}
