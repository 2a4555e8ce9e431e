/*
 * Dagger factory that returns a new NotificationsRemote, made from a Request and an ApiService, on
 * each get call.
 */
package online.torterio.remote.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;

public final class NotificationsRemote_Factory implements Factory<NotificationsRemote> {
  private final Provider<Request> requestProvider;
  private final Provider<ApiService> serviceProvider;
  
  public NotificationsRemote_Factory(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call asks both providers again, so a NotificationsRemote sees whatever Request and
   * ApiService they give at that moment.
   */
  @Override
  public NotificationsRemote get() {  
    return newInstance(requestProvider.get(), serviceProvider.get());
  }

  /**
   * Keeps the providers unresolved, so creating the factory builds no dependency.
   */
  public static NotificationsRemote_Factory create(Provider<Request> requestProvider, Provider<ApiService> serviceProvider) {  
    return new NotificationsRemote_Factory(requestProvider, serviceProvider);
  }

  public static NotificationsRemote newInstance(Request request, ApiService service) {  
    return new NotificationsRemote(request, service);
  }
}
