/*
 * Dagger factory that supplies a new NewsRemote, assembled from a Request and an ApiService, each
 * time get is called.
 */
package online.torterio.remote.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;

public final class NewsRemote_Factory implements Factory<NewsRemote> {
  private final Provider<Request> requestProvider;
  private final Provider<ApiService> serviceProvider;
  
  public NewsRemote_Factory(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * The Request is resolved before the ApiService; their sharing across calls follows the
   * providers' scope.
   */
  @Override
  public NewsRemote get() {  
    return newInstance(requestProvider.get(), serviceProvider.get());
  }

  public static NewsRemote_Factory create(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    return new NewsRemote_Factory(requestProvider, serviceProvider);
  }

  /**
   * Builds a NewsRemote from objects the caller already holds, bypassing the providers.
   */
  public static NewsRemote newInstance(Request request, ApiService service) {  
    return new NewsRemote(request, service);
  }
}
