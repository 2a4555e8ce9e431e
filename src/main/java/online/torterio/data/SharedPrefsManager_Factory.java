/*
 * Supplies SharedPrefsManager objects to Dagger: create wraps a SharedPreferences provider, and
 * get() feeds the provider's value into newInstance.
 */
package online.torterio.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsManager_Factory implements Factory<SharedPrefsManager> {
  private final Provider<SharedPreferences> prefsProvider;

  public SharedPrefsManager_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SharedPrefsManager get() {
    // No caching happens here: each call asks the provider again and runs the constructor, so two
    // calls give two distinct managers.
    return newInstance(prefsProvider.get());
  }

  public static SharedPrefsManager_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new SharedPrefsManager_Factory(prefsProvider);
  }

  public static SharedPrefsManager newInstance(SharedPreferences prefs) {
    return new SharedPrefsManager(prefs);
  }
}
