/*
 * Dagger factory turning an IUsersRepository provider into FollowUserUseCase instances; get
 * fetches a repository and constructs a fresh use case each time.
 */
package online.torterio.domain.users;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUserUseCase_Factory implements Factory<FollowUserUseCase> {
  private final Provider<IUsersRepository> repositoryProvider;

  public FollowUserUseCase_Factory(Provider<IUsersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowUserUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FollowUserUseCase_Factory create(Provider<IUsersRepository> repositoryProvider) {
    return new FollowUserUseCase_Factory(repositoryProvider);
  }

  /**
   * Needs no factory instance: any caller that already holds a repository can build the use case.
   */
  public static FollowUserUseCase newInstance(IUsersRepository repository) {
    return new FollowUserUseCase(repository);
  }
}
