/*
 * Builds a new GetAchievementsUseCase for each get() call from the IAchievementsRepository that
 * the stored provider supplies at that moment.
 */
package online.torterio.domain.achievements;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAchievementsUseCase_Factory implements Factory<GetAchievementsUseCase> {
  private final Provider<IAchievementsRepository> repositoryProvider;

  public GetAchievementsUseCase_Factory(Provider<IAchievementsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAchievementsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAchievementsUseCase_Factory create(
      Provider<IAchievementsRepository> repositoryProvider) {
    return new GetAchievementsUseCase_Factory(repositoryProvider);
  }

  public static GetAchievementsUseCase newInstance(IAchievementsRepository repository) {
    // The static newInstance lets a caller that already holds a repository build the use case
    // without a provider.
    return new GetAchievementsUseCase(repository);
  }
}
