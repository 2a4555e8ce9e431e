/*
 * Produces an IContestRemote through RemoteModule from a Request and an ApiService. The providers
 * are resolved lazily inside get, left to right, and the module is called again on every get.
 * Nothing built here is held between calls.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;
import online.torterio.remote.contests.IContestRemote;

public final class RemoteModule_ProvideContestRemoteFactory implements Factory<IContestRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Only keeps references. Creating the factory neither builds the Request nor the ApiService.
   */
  public RemoteModule_ProvideContestRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IContestRemote get() {
    return provideContestRemote(module, requestProvider.get(), apiServiceProvider.get());
  }

  public static RemoteModule_ProvideContestRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    return new RemoteModule_ProvideContestRemoteFactory(module, requestProvider, apiServiceProvider);
  }

  /**
   * A null contest remote from the module becomes a NullPointerException carrying the message
   * shown, so it never reaches an injection site.
   */
  public static IContestRemote provideContestRemote(RemoteModule instance, Request request,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideContestRemote(request, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
