/*
 * Supplies an IStatisticCache by giving CacheModule a SharedPrefsManager taken from a provider.
 * The factory holds only the module and that provider. Each get call resolves the manager again
 * and calls provideStatisticCache, so repeated calls return whatever the module returns each time.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.data.statistic.IStatisticCache;

public final class CacheModule_ProvideStatisticCacheFactory implements Factory<IStatisticCache> {
  private final CacheModule module;

  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public CacheModule_ProvideStatisticCacheFactory(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public IStatisticCache get() {
    return provideStatisticCache(module, prefsManagerProvider.get());
  }

  public static CacheModule_ProvideStatisticCacheFactory create(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new CacheModule_ProvideStatisticCacheFactory(module, prefsManagerProvider);
  }

  /**
   * Null from the module is rejected with NullPointerException, so injection sites never receive a
   * null cache.
   */
  public static IStatisticCache provideStatisticCache(CacheModule instance,
      SharedPrefsManager prefsManager) {
    return Preconditions.checkNotNull(instance.provideStatisticCache(prefsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
