/*
 * Dagger factory returning a new ChallengesRemote, made from a Request and an ApiService, on each
 * get call.
 */
package online.torterio.remote.challenges;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;

public final class ChallengesRemote_Factory implements Factory<ChallengesRemote> {
  private final Provider<Request> requestProvider;
  private final Provider<ApiService> serviceProvider;
  
  public ChallengesRemote_Factory(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * The providers are asked only here, never in the constructor, so each call resolves the
   * dependencies at that moment.
   */
  @Override
  public ChallengesRemote get() {  
    return newInstance(requestProvider.get(), serviceProvider.get());
  }

  public static ChallengesRemote_Factory create(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    return new ChallengesRemote_Factory(requestProvider, serviceProvider);
  }

  /**
   * Builds straight from already resolved objects, so a caller holding both objects can skip the
   * providers.
   */
  public static ChallengesRemote newInstance(Request request, ApiService service) {  
    return new ChallengesRemote(request, service);
  }
}
