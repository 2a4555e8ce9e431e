/*
 * Lets Dagger produce GetUsersUseCase: the IUsersRepository provider is stored once, and each get
 * call asks it for a repository and wraps that in a new use case.
 */
package online.torterio.domain.users;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUsersUseCase_Factory implements Factory<GetUsersUseCase> {
  private final Provider<IUsersRepository> repositoryProvider;

  public GetUsersUseCase_Factory(Provider<IUsersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUsersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUsersUseCase_Factory create(Provider<IUsersRepository> repositoryProvider) {
    return new GetUsersUseCase_Factory(repositoryProvider);
  }

  public static GetUsersUseCase newInstance(IUsersRepository repository) {
    return new GetUsersUseCase(repository);
  }
}
