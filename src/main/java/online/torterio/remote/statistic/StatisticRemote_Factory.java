/*
 * Builds StatisticRemote objects for Dagger by taking a Request and an ApiService from two
 * providers on each get() call. create() wraps the two providers in a factory, and newInstance()
 * builds the object from values the caller already holds.
 */
package online.torterio.remote.statistic;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.remote.base.Request;
import online.torterio.remote.base.service.ApiService;

public final class StatisticRemote_Factory implements Factory<StatisticRemote> {
  private final Provider<Request> requestProvider;

  private final Provider<ApiService> serviceProvider;

  public StatisticRemote_Factory(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider) {
    this.requestProvider = requestProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StatisticRemote get() {
    // Request is asked for before ApiService, and each call makes a new StatisticRemote; whether
    // the two arguments are shared across calls depends on what the providers return.
    return newInstance(requestProvider.get(), serviceProvider.get());
  }

  public static StatisticRemote_Factory create(Provider<Request> requestProvider,
      Provider<ApiService> serviceProvider) {
    return new StatisticRemote_Factory(requestProvider, serviceProvider);
  }

  /**
   * Static, so a caller with ready values can build the object without wrapping them in providers.
   */
  public static StatisticRemote newInstance(Request request, ApiService service) {
    return new StatisticRemote(request, service);
  }
}
