/*
 * Produces an IProfileCache by passing a SharedPrefsManager to CacheModule.provideProfileCache.
 * Construction stores references only. Every get call resolves the manager and calls the module
 * again, because this class caches nothing.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.data.profile.IProfileCache;

public final class CacheModule_ProvideProfileCacheFactory implements Factory<IProfileCache> {
  private final CacheModule module;

  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public CacheModule_ProvideProfileCacheFactory(
      CacheModule module, Provider<SharedPrefsManager> prefsManagerProvider) {
    this.module = module;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public IProfileCache get() {
    return provideProfileCache(module, prefsManagerProvider.get());
  }

  public static CacheModule_ProvideProfileCacheFactory create(CacheModule module,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new CacheModule_ProvideProfileCacheFactory(module, prefsManagerProvider);
  }

  /**
   * The module must not return null here. Preconditions.checkNotNull throws NullPointerException
   * with the given message, so a missing cache shows up at injection time.
   */
  public static IProfileCache provideProfileCache(CacheModule instance,
      SharedPrefsManager prefsManager) {
    return Preconditions.checkNotNull(instance.provideProfileCache(prefsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
