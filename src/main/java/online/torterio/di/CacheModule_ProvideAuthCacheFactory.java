/*
 * Builds an IAuthCache from CacheModule, feeding it the SharedPrefsManager obtained through a
 * provider. Nothing is looked up at construction. Each get call resolves the preferences manager
 * again and calls the module, and no result is kept here.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.data.auth.IAuthCache;

public final class CacheModule_ProvideAuthCacheFactory implements Factory<IAuthCache> {
  private final CacheModule module;

  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public CacheModule_ProvideAuthCacheFactory(
      CacheModule module, Provider<SharedPrefsManager> prefsManagerProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public IAuthCache get() {
    return provideAuthCache(module, prefsManagerProvider.get());
  }

  public static CacheModule_ProvideAuthCacheFactory create(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new CacheModule_ProvideAuthCacheFactory(module, prefsManagerProvider);
  }

  /**
   * Usable without a factory instance. A null from the module fails at once with
   * NullPointerException rather than being passed on.
   */
  public static IAuthCache provideAuthCache(CacheModule instance,
      SharedPrefsManager prefsManager) {
    return Preconditions.checkNotNull(instance.provideAuthCache(prefsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
