/*
 * Builds an IStatisticRepository from an IStatisticRemote and an IStatisticCache, each drawn from
 * its own provider and handed to AppModule.provideStatisticRepository. The factory keeps the
 * module and both providers and resolves nothing until get is called; the static helper performs
 * the same null-checked build for callers already holding both dependencies.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.data.statistic.IStatisticCache;
import online.torterio.domain.statistic.IStatisticRepository;
import online.torterio.remote.statistic.IStatisticRemote;

public final class AppModule_ProvideStatisticRepositoryFactory implements Factory<IStatisticRepository> {
  private final AppModule module;

  private final Provider<IStatisticRemote> remoteProvider;

  private final Provider<IStatisticCache> cacheProvider;

  public AppModule_ProvideStatisticRepositoryFactory(AppModule module,
      Provider<IStatisticRemote> remoteProvider, Provider<IStatisticCache> cacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IStatisticRepository get() {
    // Java evaluates these arguments left to right, so the remote is fetched before the cache, and
    // both lookups repeat on each call because no repository is stored.
    return provideStatisticRepository(module, remoteProvider.get(), cacheProvider.get());
  }

  public static AppModule_ProvideStatisticRepositoryFactory create(AppModule module,
      Provider<IStatisticRemote> remoteProvider, Provider<IStatisticCache> cacheProvider) {
    return new AppModule_ProvideStatisticRepositoryFactory(module, remoteProvider, cacheProvider);
  }

  public static IStatisticRepository provideStatisticRepository(AppModule module,
      IStatisticRemote remote, IStatisticCache cache) {
    // The module receives remote then cache; if it returns null, NullPointerException with this
    // message is thrown instead of passing null on.
    return Preconditions.checkNotNull(module.provideStatisticRepository(remote, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
