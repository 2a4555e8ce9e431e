/*
 * Creates GetUserUseCase for Dagger from an IUsersRepository provider; get resolves the provider
 * at call time and hands the repository to newInstance.
 */
package online.torterio.domain.users;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<IUsersRepository> repositoryProvider;

  public GetUserUseCase_Factory(Provider<IUsersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserUseCase_Factory create(Provider<IUsersRepository> repositoryProvider) {
    return new GetUserUseCase_Factory(repositoryProvider);
  }

  /**
   * Only calls the constructor; the repository is not checked.
   */
  public static GetUserUseCase newInstance(IUsersRepository repository) {
    return new GetUserUseCase(repository);
  }
}
