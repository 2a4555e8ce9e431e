/*
 * Supplies an INewsRemote by asking RemoteModule to combine a Request and an ApiService. The
 * factory holds the module and two unresolved providers. get reads the Request provider, then the
 * ApiService provider, and calls the module afresh each time.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;
import online.torterio.remote.news.INewsRemote;

public final class RemoteModule_ProvideNewsRemoteFactory implements Factory<INewsRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RemoteModule_ProvideNewsRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public INewsRemote get() {
    return provideNewsRemote(module, requestProvider.get(), apiServiceProvider.get());
  }

  /**
   * Same result as the constructor. Resolution is still left to get.
   */
  public static RemoteModule_ProvideNewsRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    return new RemoteModule_ProvideNewsRemoteFactory(module, requestProvider, apiServiceProvider);
  }

  /**
   * Static form for callers holding the dependencies. A null from the module is rejected with
   * NullPointerException instead of being returned.
   */
  public static INewsRemote provideNewsRemote(RemoteModule instance, Request request,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideNewsRemote(request, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
