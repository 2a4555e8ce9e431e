/*
 * Supplies ProfileCache objects to Dagger: create stores a SharedPrefsManager provider, and get()
 * resolves it and calls the ProfileCache constructor via newInstance.
 */
package online.torterio.data.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;

public final class ProfileCache_Factory implements Factory<ProfileCache> {
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public ProfileCache_Factory(Provider<SharedPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ProfileCache get() {
    // Each call builds a new ProfileCache; whether they share one SharedPrefsManager depends only
    // on what the provider returns.
    return newInstance(prefsManagerProvider.get());
  }

  public static ProfileCache_Factory create(Provider<SharedPrefsManager> prefsManagerProvider) {
    return new ProfileCache_Factory(prefsManagerProvider);
  }

  public static ProfileCache newInstance(SharedPrefsManager prefsManager) {
    return new ProfileCache(prefsManager);
  }
}
