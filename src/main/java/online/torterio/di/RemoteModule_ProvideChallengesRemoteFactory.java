/*
 * Wires an IChallengesRemote by passing a Request and an ApiService to RemoteModule. Construction
 * records only the module and the two providers. get resolves the Request and then the ApiService
 * each time it runs and returns what the module builds from them, without keeping it.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;
import online.torterio.remote.challenges.IChallengesRemote;

public final class RemoteModule_ProvideChallengesRemoteFactory implements Factory<IChallengesRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RemoteModule_ProvideChallengesRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IChallengesRemote get() {
    return provideChallengesRemote(module, requestProvider.get(), apiServiceProvider.get());
  }

  /**
   * Equivalent to the constructor. No provider is touched until get is called.
   */
  public static RemoteModule_ProvideChallengesRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    return new RemoteModule_ProvideChallengesRemoteFactory(module, requestProvider, apiServiceProvider);
  }

  /**
   * Static call for callers with ready dependencies. The module must return non-null, or
   * NullPointerException is thrown with the message below.
   */
  public static IChallengesRemote provideChallengesRemote(RemoteModule instance, Request request,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideChallengesRemote(request, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
