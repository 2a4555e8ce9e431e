/*
 * Dagger factory yielding a new ContestRemote built from a Request and an ApiService on each get
 * call.
 */
package online.torterio.remote.contests;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;

public final class ContestRemote_Factory implements Factory<ContestRemote> {
  private final Provider<Request> requestProvider;
  private final Provider<ApiService> serviceProvider;
  
  public ContestRemote_Factory(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Dependencies are pulled from the providers at call time, so a provider bound to a fresh object
   * gives each ContestRemote its own.
   */
  @Override
  public ContestRemote get() {  
    return newInstance(requestProvider.get(), serviceProvider.get());
  }

  public static ContestRemote_Factory create(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    return new ContestRemote_Factory(requestProvider, serviceProvider);
  }

  /**
   * Direct construction path for callers that already hold both objects.
   */
  public static ContestRemote newInstance(Request request, ApiService service) {  
    return new ContestRemote(request, service);
  }
}
