/*
 * Dagger factory for UnfollowUserUseCase: it keeps an IUsersRepository provider, and on each get
 * it resolves the provider and constructs a new use case via newInstance.
 */
package online.torterio.domain.users;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnfollowUserUseCase_Factory implements Factory<UnfollowUserUseCase> {
  private final Provider<IUsersRepository> repositoryProvider;

  public UnfollowUserUseCase_Factory(Provider<IUsersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnfollowUserUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it; no repository is obtained until get.
   */
  public static UnfollowUserUseCase_Factory create(Provider<IUsersRepository> repositoryProvider) {
    return new UnfollowUserUseCase_Factory(repositoryProvider);
  }

  public static UnfollowUserUseCase newInstance(IUsersRepository repository) {
    return new UnfollowUserUseCase(repository);
  }
}
