/*
 * Dagger factory producing a new ProfileRemote from a Request and an ApiService every time get is
 * called.
 */
package online.torterio.remote.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;

public final class ProfileRemote_Factory implements Factory<ProfileRemote> {
  private final Provider<Request> requestProvider;
  private final Provider<ApiService> serviceProvider;
  
  public ProfileRemote_Factory(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * The providers are resolved here on each call, the Request before the ApiService, and the
   * factory keeps no result.
   */
  @Override
  public ProfileRemote get() {  
    return newInstance(requestProvider.get(), serviceProvider.get());
  }

  public static ProfileRemote_Factory create(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    return new ProfileRemote_Factory(requestProvider, serviceProvider);
  }

  /**
   * Lets a caller build a ProfileRemote from objects it already holds.
   */
  public static ProfileRemote newInstance(Request request, ApiService service) {  
    return new ProfileRemote(request, service);
  }
}
