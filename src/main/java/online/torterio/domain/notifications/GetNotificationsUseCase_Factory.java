/*
 * Dagger factory that creates a GetNotificationsUseCase around the notifications repository. get
 * pulls the repository from its provider each time and builds a new use case; this class caches
 * nothing.
 */
package online.torterio.domain.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsUseCase_Factory implements Factory<GetNotificationsUseCase> {
  private final Provider<INotificationsRepository> repositoryProvider;

  public GetNotificationsUseCase_Factory(Provider<INotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get.
   */
  public static GetNotificationsUseCase_Factory create(Provider<INotificationsRepository> repositoryProvider) {
    return new GetNotificationsUseCase_Factory(repositoryProvider);
  }

  public static GetNotificationsUseCase newInstance(INotificationsRepository repository) {
    return new GetNotificationsUseCase(repository);
  }
}
