/*
 * Obtains an IProfileRemote from RemoteModule by passing a Request and an ApiService. Both come
 * from providers that are resolved only inside get, Request first. The module is called on every
 * get, and this class keeps no result between calls.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;
import online.torterio.remote.profile.IProfileRemote;

public final class RemoteModule_ProvideProfileRemoteFactory implements Factory<IProfileRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Keeps references only, so building the factory creates neither dependency.
   */
  public RemoteModule_ProvideProfileRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IProfileRemote get() {
    return provideProfileRemote(module, requestProvider.get(), apiServiceProvider.get());
  }

  public static RemoteModule_ProvideProfileRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    return new RemoteModule_ProvideProfileRemoteFactory(module, requestProvider, apiServiceProvider);
  }

  /**
   * Lets callers with ready dependencies skip the providers. A null from the module raises
   * NullPointerException with the stated message.
   */
  public static IProfileRemote provideProfileRemote(RemoteModule instance, Request request,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideProfileRemote(request, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
