/*
 * Dagger factory that builds a new Request around a NetworkHandler on every get call.
 */
package online.torterio.remote.base;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Request_Factory implements Factory<Request> {
  private final Provider<NetworkHandler> networkHandlerProvider;
  
  public Request_Factory(Provider<NetworkHandler> networkHandlerProvider) {  
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public Request get() {  
    return newInstance(networkHandlerProvider.get());
  }

  public static Request_Factory create(Provider<NetworkHandler> networkHandlerProvider) {  
    return new Request_Factory(networkHandlerProvider);
  }

  public static Request newInstance(NetworkHandler handler) {  
    return new Request(handler);
  }
}
