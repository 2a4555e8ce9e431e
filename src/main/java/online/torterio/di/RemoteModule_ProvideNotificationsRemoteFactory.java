/*
 * Yields an INotificationsRemote from RemoteModule, built from a Request and an ApiService.
 * Nothing is resolved at construction. Each get call fetches the Request, then the ApiService,
 * from their providers and hands them to the module. The returned object is not kept, so repeated
 * calls depend on the module for any sharing.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;
import online.torterio.remote.notifications.INotificationsRemote;

public final class RemoteModule_ProvideNotificationsRemoteFactory implements Factory<INotificationsRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Stores the module and providers as given, without resolving either provider.
   */
  public RemoteModule_ProvideNotificationsRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public INotificationsRemote get() {
    return provideNotificationsRemote(module, requestProvider.get(), apiServiceProvider.get());
  }

  public static RemoteModule_ProvideNotificationsRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    return new RemoteModule_ProvideNotificationsRemoteFactory(module, requestProvider, apiServiceProvider);
  }

  /**
   * Null from provideNotificationsRemote is not allowed. Preconditions.checkNotNull throws
   * NullPointerException with the message below.
   */
  public static INotificationsRemote provideNotificationsRemote(RemoteModule instance,
      Request request, ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideNotificationsRemote(request, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
