/*
 * Produces an IAuthRepository from two dependencies, an IAuthRemote and an IAuthCache, each drawn
 * from its own provider and passed to AppModule.provideAuthRepository. Both get and the static
 * helper end in the same module call, guarded against a null result.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.data.auth.IAuthCache;
import online.torterio.domain.auth.IAuthRepository;
import online.torterio.remote.auth.IAuthRemote;

public final class AppModule_ProvideAuthRepositoryFactory implements Factory<IAuthRepository> {
  private final AppModule module;

  private final Provider<IAuthRemote> remoteProvider;

  private final Provider<IAuthCache> cacheProvider;

  public AppModule_ProvideAuthRepositoryFactory(AppModule module,
      Provider<IAuthRemote> remoteProvider, Provider<IAuthCache> cacheProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IAuthRepository get() {
    // Java evaluates the arguments left to right, so the remote provider is asked before the cache
    // provider; both are asked afresh on every call since nothing is stored here.
    return provideAuthRepository(module, remoteProvider.get(), cacheProvider.get());
  }

  public static AppModule_ProvideAuthRepositoryFactory create(AppModule module,
      Provider<IAuthRemote> remoteProvider, Provider<IAuthCache> cacheProvider) {
    return new AppModule_ProvideAuthRepositoryFactory(module, remoteProvider, cacheProvider);
  }

  public static IAuthRepository provideAuthRepository(AppModule module, IAuthRemote remote,
      IAuthCache cache) {
    // The module receives the remote and cache in that order; a null return raises
    // NullPointerException with the quoted message instead of leaking null.
    return Preconditions.checkNotNull(module.provideAuthRepository(remote, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
