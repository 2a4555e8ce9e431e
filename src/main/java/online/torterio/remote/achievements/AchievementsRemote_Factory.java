/*
 * Dagger factory that hands out a new AchievementsRemote, built from a Request and an ApiService,
 * each time get is called.
 */
package online.torterio.remote.achievements;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;

public final class AchievementsRemote_Factory implements Factory<AchievementsRemote> {
  private final Provider<Request> requestProvider;
  private final Provider<ApiService> serviceProvider;
  
  public AchievementsRemote_Factory(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the Request is resolved before the ApiService.
   * Whether either is shared between calls depends on its provider's scope.
   */
  @Override
  public AchievementsRemote get() {  
    return newInstance(requestProvider.get(), serviceProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so nothing is built until get.
   */
  public static AchievementsRemote_Factory create(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    return new AchievementsRemote_Factory(requestProvider, serviceProvider);
  }

  public static AchievementsRemote newInstance(Request request, ApiService service) {  
    return new AchievementsRemote(request, service);
  }
}
