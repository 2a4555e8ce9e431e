/*
 * Builds Navigator objects by taking an Authenticator and a PermissionManager from their providers
 * and passing them, in that order, to the Navigator constructor. Nothing is cached, so each get()
 * call builds a new Navigator; it shares objects only if the providers hand back the same ones.
 * The static create wraps two providers in a factory, and newInstance builds a Navigator straight
 * from values already in hand.
 */
package online.torterio.ui.base.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.PermissionManager;

public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public Navigator_Factory(
      Provider<Authenticator> authenticatorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public Navigator get() {
    return newInstance(authenticatorProvider.get(), permissionManagerProvider.get());
  }

  public static Navigator_Factory create(
      Provider<Authenticator> authenticatorProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new Navigator_Factory(authenticatorProvider, permissionManagerProvider);
  }

  public static Navigator newInstance(Authenticator authenticator,
      PermissionManager permissionManager) {
    return new Navigator(authenticator, permissionManager);
  }
}
