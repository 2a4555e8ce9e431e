/*
 * Builds an ILevelsRemote by giving RemoteModule a Request and an ApiService drawn from providers.
 * Those providers are read only when get runs, Request first. Each get returns a fresh result from
 * the module, since this factory stores nothing.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;
import online.torterio.remote.levels.ILevelsRemote;

public final class RemoteModule_ProvideLevelsRemoteFactory implements Factory<ILevelsRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RemoteModule_ProvideLevelsRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ILevelsRemote get() {
    // Resolution happens here, on every call, not at construction.
    return provideLevelsRemote(module, requestProvider.get(), apiServiceProvider.get());
  }

  public static RemoteModule_ProvideLevelsRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    return new RemoteModule_ProvideLevelsRemoteFactory(module, requestProvider, apiServiceProvider);
  }

  /**
   * Direct path when both dependencies are already at hand. Null from provideLevelsRemote triggers
   * NullPointerException with the given message.
   */
  public static ILevelsRemote provideLevelsRemote(RemoteModule instance, Request request,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideLevelsRemote(request, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
