/*
 * Obtains an IAvatarsRemote from RemoteModule using a Request and an ApiService. Both sit behind
 * providers that are only read inside get, Request before ApiService. Each call goes back to the
 * module, so any reuse of instances is up to the module or the providers, not this class.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;
import online.torterio.remote.profile.avatars.IAvatarsRemote;

public final class RemoteModule_ProvideAvatarsRemoteFactory implements Factory<IAvatarsRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RemoteModule_ProvideAvatarsRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call resolves both providers again rather than reusing values from an earlier call.
   */
  @Override
  public IAvatarsRemote get() {
    return provideAvatarsRemote(module, requestProvider.get(), apiServiceProvider.get());
  }

  public static RemoteModule_ProvideAvatarsRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<ApiService> apiServiceProvider) {
    return new RemoteModule_ProvideAvatarsRemoteFactory(module, requestProvider, apiServiceProvider);
  }

  /**
   * Lets callers skip the providers. A null result from the module ends in NullPointerException
   * rather than an injected null.
   */
  public static IAvatarsRemote provideAvatarsRemote(RemoteModule instance, Request request,
      ApiService apiService) {
    return Preconditions.checkNotNull(instance.provideAvatarsRemote(request, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
