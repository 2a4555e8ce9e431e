/*
 * Supplies GetUserFollowersUseCase to Dagger; the factory holds only an IUsersRepository provider,
 * and every get builds a new use case around the repository that provider returns.
 */
package online.torterio.domain.users;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserFollowersUseCase_Factory implements Factory<GetUserFollowersUseCase> {
  private final Provider<IUsersRepository> repositoryProvider;

  public GetUserFollowersUseCase_Factory(Provider<IUsersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserFollowersUseCase get() {
    // Goes through newInstance, so the direct path and the provider path construct the use case
    // identically.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserFollowersUseCase_Factory create(Provider<IUsersRepository> repositoryProvider) {
    return new GetUserFollowersUseCase_Factory(repositoryProvider);
  }

  public static GetUserFollowersUseCase newInstance(IUsersRepository repository) {
    return new GetUserFollowersUseCase(repository);
  }
}
