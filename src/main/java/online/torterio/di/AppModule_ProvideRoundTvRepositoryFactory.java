/*
 * Produces an IRoundTvRepository by resolving an IRoundTvRemote from its provider and handing it
 * to AppModule.provideRoundTvRepository. Resolution is deferred to get, and the static helper
 * exposes the same null-checked build for a remote already in hand.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.domain.roundTv.IRoundTvRepository;
import online.torterio.remote.roundTv.IRoundTvRemote;

public final class AppModule_ProvideRoundTvRepositoryFactory implements Factory<IRoundTvRepository> {
  private final AppModule module;

  private final Provider<IRoundTvRemote> remoteProvider;

  public AppModule_ProvideRoundTvRepositoryFactory(AppModule module,
      Provider<IRoundTvRemote> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public IRoundTvRepository get() {
    // A fresh remote lookup and module call happen on every invocation, as this class keeps no
    // built instance.
    return provideRoundTvRepository(module, remoteProvider.get());
  }

  public static AppModule_ProvideRoundTvRepositoryFactory create(AppModule module,
      Provider<IRoundTvRemote> remoteProvider) {
    return new AppModule_ProvideRoundTvRepositoryFactory(module, remoteProvider);
  }

  public static IRoundTvRepository provideRoundTvRepository(AppModule module,
      IRoundTvRemote remote) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(module.provideRoundTvRepository(remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
