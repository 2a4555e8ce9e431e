/*
 * Dagger factory producing a new AuthRemote from a Request and an AuthService on every get call.
 */
package online.torterio.remote.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.AuthService;

public final class AuthRemote_Factory implements Factory<AuthRemote> {
  private final Provider<Request> requestProvider;
  private final Provider<AuthService> serviceProvider;
  
  public AuthRemote_Factory(Provider<Request> requestProvider, Provider<AuthService> serviceProvider) {  
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Both dependencies are taken from their providers when get is called, not at construction, so
   * the factory can exist before they are ready.
   */
  @Override
  public AuthRemote get() {  
    return newInstance(requestProvider.get(), serviceProvider.get());
  }

  public static AuthRemote_Factory create(Provider<Request> requestProvider, Provider<AuthService> serviceProvider) {  
    return new AuthRemote_Factory(requestProvider, serviceProvider);
  }

  /**
   * Lets a caller that already holds both objects build an AuthRemote without going through
   * providers.
   */
  public static AuthRemote newInstance(Request request, AuthService service) {  
    return new AuthRemote(request, service);
  }
}
