/*
 * Dagger factory creating a new LevelsRemote from a Request and an ApiService whenever get is
 * called.
 */
package online.torterio.remote.levels;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;

public final class LevelsRemote_Factory implements Factory<LevelsRemote> {
  private final Provider<Request> requestProvider;
  private final Provider<ApiService> serviceProvider;
  
  public LevelsRemote_Factory(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Resolves both providers on every call rather than caching them, so repeated calls never return
   * the same LevelsRemote.
   */
  @Override
  public LevelsRemote get() {  
    return newInstance(requestProvider.get(), serviceProvider.get());
  }

  /**
   * Captures the providers only; resolution is deferred to get.
   */
  public static LevelsRemote_Factory create(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    return new LevelsRemote_Factory(requestProvider, serviceProvider);
  }

  public static LevelsRemote newInstance(Request request, ApiService service) {  
    return new LevelsRemote(request, service);
  }
}
