/*
 * Creates IStatisticRemote instances for Dagger through RemoteModule.provideStatisticRemote. The
 * factory keeps the module and two providers, Request and ApiService. On each get() call it
 * resolves both providers, hands them to the module, and enforces a non-null result. Whether calls
 * share one remote depends on the module and providers, since no result is stored in this class.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;
import online.torterio.remote.statistic.IStatisticRemote;

public final class RemoteModule_ProvideStatisticRemoteFactory implements Factory<IStatisticRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  /**
   * Kept as a Provider, not an ApiService, so no ApiService is obtained until get() is called.
   */
  private final Provider<ApiService> apiServiceProvider;

  public RemoteModule_ProvideStatisticRemoteFactory(
      RemoteModule module,
      Provider<Request> requestProvider,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IStatisticRemote get() {
    return provideStatisticRemote(module, requestProvider.get(), apiServiceProvider.get());
  }

  public static RemoteModule_ProvideStatisticRemoteFactory create(
      RemoteModule module,
      Provider<Request> requestProvider,
      Provider<ApiService> apiServiceProvider) {
    return new RemoteModule_ProvideStatisticRemoteFactory(module, requestProvider, apiServiceProvider);
  }

  public static IStatisticRemote provideStatisticRemote(
      RemoteModule instance,
      Request request,
      ApiService apiService) {
    // Throws NullPointerException with this message if the module returns null for this binding.
    return Preconditions.checkNotNull(instance.provideStatisticRemote(request, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
