/*
 * Creates MediaViewer objects whose only constructor argument is a NetworkHandler taken from a
 * Provider. get() reads that Provider on every call, so each MediaViewer receives whatever the
 * NetworkHandler binding yields at that moment. No fields are set after construction.
 */
package online.torterio.ui.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.remote.base.NetworkHandler;

public final class MediaViewer_Factory implements Factory<MediaViewer> {
  private final Provider<NetworkHandler> networkHandlerProvider;

  public MediaViewer_Factory(Provider<NetworkHandler> networkHandlerProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public MediaViewer get() {
    return newInstance(networkHandlerProvider.get());
  }

  public static MediaViewer_Factory create(Provider<NetworkHandler> networkHandlerProvider) {
    return new MediaViewer_Factory(networkHandlerProvider);
  }

  public static MediaViewer newInstance(NetworkHandler networkHandler) {
    return new MediaViewer(networkHandler);
  }
}
