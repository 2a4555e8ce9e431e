/*
 * Supplies StatisticCache objects to Dagger: the provider given to create is resolved on each
 * get(), and its SharedPrefsManager is passed to newInstance.
 */
package online.torterio.data.statistic;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;

public final class StatisticCache_Factory implements Factory<StatisticCache> {
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public StatisticCache_Factory(Provider<SharedPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public StatisticCache get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static StatisticCache_Factory create(Provider<SharedPrefsManager> prefsManagerProvider) {
    return new StatisticCache_Factory(prefsManagerProvider);
  }

  /**
   * This also works without Dagger: calling it directly with a manager skips the provider and
   * builds one new StatisticCache per call.
   */
  public static StatisticCache newInstance(SharedPrefsManager prefsManager) {
    return new StatisticCache(prefsManager);
  }
}
