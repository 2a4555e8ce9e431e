/*
 * Dagger's source of GetUserFollowingsUseCase: create stores an IUsersRepository provider, and get
 * pulls a repository from it and builds the use case through newInstance.
 */
package online.torterio.domain.users;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserFollowingsUseCase_Factory implements Factory<GetUserFollowingsUseCase> {
  private final Provider<IUsersRepository> repositoryProvider;

  public GetUserFollowingsUseCase_Factory(Provider<IUsersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserFollowingsUseCase get() {
    // Resolved on each call, so a new use case is returned every time even when the repository is
    // shared.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserFollowingsUseCase_Factory create(Provider<IUsersRepository> repositoryProvider) {
    return new GetUserFollowingsUseCase_Factory(repositoryProvider);
  }

  public static GetUserFollowingsUseCase newInstance(IUsersRepository repository) {
    return new GetUserFollowingsUseCase(repository);
  }
}
