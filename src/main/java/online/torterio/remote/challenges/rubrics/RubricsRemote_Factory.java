/*
 * Dagger factory that constructs a new RubricsRemote from a Request and an ApiService every time
 * get runs.
 */
package online.torterio.remote.challenges.rubrics;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;

public final class RubricsRemote_Factory implements Factory<RubricsRemote> {
  private final Provider<Request> requestProvider;
  private final Provider<ApiService> serviceProvider;
  
  public RubricsRemote_Factory(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * The Request is resolved first, then the ApiService; whether they are reused between calls
   * depends on how their providers are scoped.
   */
  @Override
  public RubricsRemote get() {  
    return newInstance(requestProvider.get(), serviceProvider.get());
  }

  /**
   * Stores the providers unresolved; no RubricsRemote exists until get is called.
   */
  public static RubricsRemote_Factory create(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    return new RubricsRemote_Factory(requestProvider, serviceProvider);
  }

  public static RubricsRemote newInstance(Request request, ApiService service) {  
    return new RubricsRemote(request, service);
  }
}
