/*
 * Supplies GetNotificationsStatusUseCase objects through the Dagger Factory interface, taking the
 * INotificationsRepository from a provider when get() is called rather than at factory
 * construction.
 */
package online.torterio.domain.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsStatusUseCase_Factory implements Factory<GetNotificationsStatusUseCase> {
  private final Provider<INotificationsRepository> repositoryProvider;

  public GetNotificationsStatusUseCase_Factory(Provider<INotificationsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationsStatusUseCase get() {
    // get() and newInstance share one construction path, so a change to the use case constructor
    // needs updating only in newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static GetNotificationsStatusUseCase_Factory create(
      Provider<INotificationsRepository> repositoryProvider) {
    return new GetNotificationsStatusUseCase_Factory(repositoryProvider);
  }

  public static GetNotificationsStatusUseCase newInstance(INotificationsRepository repository) {
    return new GetNotificationsStatusUseCase(repository);
  }
}
