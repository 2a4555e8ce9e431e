/*
 * Supplies AuthCache objects to Dagger by pulling a SharedPrefsManager from the stored provider
 * and passing it to the AuthCache constructor through newInstance.
 */
package online.torterio.data.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;

public final class AuthCache_Factory implements Factory<AuthCache> {
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public AuthCache_Factory(Provider<SharedPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public AuthCache get() {
    // The factory keeps no instance, so every get() builds a new AuthCache; whether those share
    // one manager depends on what the provider returns.
    return newInstance(prefsManagerProvider.get());
  }

  public static AuthCache_Factory create(Provider<SharedPrefsManager> prefsManagerProvider) {
    return new AuthCache_Factory(prefsManagerProvider);
  }

  public static AuthCache newInstance(SharedPrefsManager prefsManager) {
    return new AuthCache(prefsManager);
  }
}
