/*
 * Builds an IProfileRepository from an IProfileRemote and an IProfileCache, each taken from its
 * own provider and handed to AppModule.provideProfileRepository. The factory stores the module and
 * both providers; nothing is resolved until get runs, and the static helper shares the same
 * null-checked build step.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.data.profile.IProfileCache;
import online.torterio.domain.profile.IProfileRepository;
import online.torterio.remote.profile.IProfileRemote;

public final class AppModule_ProvideProfileRepositoryFactory implements Factory<IProfileRepository> {
  private final AppModule module;

  private final Provider<IProfileRemote> remoteProvider;

  private final Provider<IProfileCache> cacheProvider;

  public AppModule_ProvideProfileRepositoryFactory(AppModule module,
      Provider<IProfileRemote> remoteProvider, Provider<IProfileCache> cacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IProfileRepository get() {
    // Arguments are evaluated left to right, so the remote is resolved before the cache; both
    // providers are asked again on every call since no result is kept.
    return provideProfileRepository(module, remoteProvider.get(), cacheProvider.get());
  }

  public static AppModule_ProvideProfileRepositoryFactory create(AppModule module,
      Provider<IProfileRemote> remoteProvider, Provider<IProfileCache> cacheProvider) {
    return new AppModule_ProvideProfileRepositoryFactory(module, remoteProvider, cacheProvider);
  }

  public static IProfileRepository provideProfileRepository(AppModule module, IProfileRemote remote,
      IProfileCache cache) {
    // Passes remote then cache to the module and turns a null result into NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideProfileRepository(remote, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
