/*
 * Gives Dagger a GetBankAchievementsUseCase, constructing a new one on each get() around the
 * current IAchievementsRepository from the provider.
 */
package online.torterio.domain.achievements;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBankAchievementsUseCase_Factory implements Factory<GetBankAchievementsUseCase> {
  private final Provider<IAchievementsRepository> repositoryProvider;

  public GetBankAchievementsUseCase_Factory(Provider<IAchievementsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBankAchievementsUseCase get() {
    // The repository is resolved on each call, so this factory keeps no use case or repository
    // between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetBankAchievementsUseCase_Factory create(
      Provider<IAchievementsRepository> repositoryProvider) {
    return new GetBankAchievementsUseCase_Factory(repositoryProvider);
  }

  public static GetBankAchievementsUseCase newInstance(IAchievementsRepository repository) {
    return new GetBankAchievementsUseCase(repository);
  }
}
