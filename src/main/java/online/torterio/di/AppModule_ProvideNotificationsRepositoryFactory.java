/*
 * Makes an INotificationsRepository available for injection by fetching an INotificationsRemote
 * and passing it to AppModule.provideNotificationsRepository. The provider is held until get runs,
 * so the remote is not created when the factory is built.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.domain.notifications.INotificationsRepository;
import online.torterio.remote.notifications.INotificationsRemote;

public final class AppModule_ProvideNotificationsRepositoryFactory implements Factory<INotificationsRepository> {
  private final AppModule module;

  private final Provider<INotificationsRemote> remoteProvider;

  public AppModule_ProvideNotificationsRepositoryFactory(AppModule module,
      Provider<INotificationsRemote> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public INotificationsRepository get() {
    // On each call the remote provider is consulted and the module builds the repository again,
    // because no result is stored in this factory.
    return provideNotificationsRepository(module, remoteProvider.get());
  }

  public static AppModule_ProvideNotificationsRepositoryFactory create(AppModule module,
      Provider<INotificationsRemote> remoteProvider) {
    return new AppModule_ProvideNotificationsRepositoryFactory(module, remoteProvider);
  }

  public static INotificationsRepository provideNotificationsRepository(AppModule module,
      INotificationsRemote remote) {
    // When the module returns null, this throws NullPointerException with the quoted message
    // instead of returning.
    return Preconditions.checkNotNull(module.provideNotificationsRepository(remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
