/*
 * Obtains an IAuthRemote from RemoteModule by feeding it a Request and an AuthService, not the
 * ApiService taken by the neighbouring remote factories. Both are resolved from their providers on
 * every get call, Request first. The module is asked each time, and this class caches nothing.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.remote.auth.IAuthRemote;
import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.AuthService;

public final class RemoteModule_ProvideAuthRemoteFactory implements Factory<IAuthRemote> {
  private final RemoteModule module;

  private final Provider<Request> requestProvider;

  private final Provider<AuthService> authServiceProvider;

  /**
   * Stores the providers without calling them, so constructing the factory never creates a Request
   * or an AuthService.
   */
  public RemoteModule_ProvideAuthRemoteFactory(RemoteModule module,
      Provider<Request> requestProvider, Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.requestProvider = requestProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public IAuthRemote get() {
    return provideAuthRemote(module, requestProvider.get(), authServiceProvider.get());
  }

  public static RemoteModule_ProvideAuthRemoteFactory create(RemoteModule module,
      Provider<Request> requestProvider, Provider<AuthService> authServiceProvider) {
    return new RemoteModule_ProvideAuthRemoteFactory(module, requestProvider, authServiceProvider);
  }

  /**
   * provideAuthRemote may not return null. checkNotNull throws NullPointerException with the
   * stated message.
   */
  public static IAuthRemote provideAuthRemote(RemoteModule instance, Request request,
      AuthService authService) {
    return Preconditions.checkNotNull(instance.provideAuthRemote(request, authService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
