/*
 * Produces a new SetVisitedAchievementsUseCase on every get() by pulling an
 * IAchievementsRepository from the stored provider and passing it to the constructor.
 */
package online.torterio.domain.achievements;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetVisitedAchievementsUseCase_Factory implements Factory<SetVisitedAchievementsUseCase> {
  private final Provider<IAchievementsRepository> repositoryProvider;

  public SetVisitedAchievementsUseCase_Factory(
      Provider<IAchievementsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetVisitedAchievementsUseCase get() {
    // Nothing is stored between calls here, so whether two use cases share a repository depends on
    // what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static SetVisitedAchievementsUseCase_Factory create(
      Provider<IAchievementsRepository> repositoryProvider) {
    return new SetVisitedAchievementsUseCase_Factory(repositoryProvider);
  }

  public static SetVisitedAchievementsUseCase newInstance(IAchievementsRepository repository) {
    return new SetVisitedAchievementsUseCase(repository);
  }
}
