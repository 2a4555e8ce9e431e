/*
 * Builds SocialRemote objects for Dagger by taking a Request and an ApiService from two providers
 * on each get() call. create() wraps the two providers in a factory, and newInstance() builds the
 * object from values the caller already holds.
 */
package online.torterio.remote.social;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;

public final class SocialRemote_Factory implements Factory<SocialRemote> {
  private final Provider<Request> requestProvider;

  private final Provider<ApiService> serviceProvider;

  public SocialRemote_Factory(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider) {
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SocialRemote get() {
    // Request is asked for before ApiService, and each call makes a new SocialRemote; whether the
    // two arguments are shared depends on what the providers return.
    return newInstance(requestProvider.get(), serviceProvider.get());
  }

  public static SocialRemote_Factory create(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider) {
    return new SocialRemote_Factory(requestProvider, serviceProvider);
  }

  /**
   * Static, so a caller with ready values can build the object without wrapping them in providers.
   */
  public static SocialRemote newInstance(Request request, ApiService service) {
    return new SocialRemote(request, service);
  }
}
