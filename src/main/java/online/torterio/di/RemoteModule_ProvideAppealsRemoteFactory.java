/*
 * Hands RemoteModule a Request and an ApiService to obtain an IAppealsRemote. The providers stay
 * unresolved until get is called. On every call get fetches the Request, then the ApiService, and
 * asks the module again. The factory stores no result.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;
import online.torterio.remote.support.IAppealsRemote;

public final class RemoteModule_ProvideAppealsRemoteFactory implements Factory<IAppealsRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RemoteModule_ProvideAppealsRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IAppealsRemote get() {
    return provideAppealsRemote(module, requestProvider.get(), apiServiceProvider.get());
  }

  /**
   * Same as calling the constructor. The returned factory leaves all resolution to get.
   */
  public static RemoteModule_ProvideAppealsRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    return new RemoteModule_ProvideAppealsRemoteFactory(module, requestProvider, apiServiceProvider);
  }

  /**
   * Direct path for callers that already have both dependencies. A null from the module is turned
   * into NullPointerException.
   */
  public static IAppealsRemote provideAppealsRemote(RemoteModule instance, Request request,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideAppealsRemote(request, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
