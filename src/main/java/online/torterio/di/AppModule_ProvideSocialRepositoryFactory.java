/*
 * Supplies an ISocialRepository by resolving an ISocialRemote from its provider and passing it to
 * AppModule.provideSocialRepository. The stored provider defers that lookup until get, and the
 * static helper builds the same repository for a caller that already holds a remote.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.domain.social.ISocialRepository;
import online.torterio.remote.social.ISocialRemote;

public final class AppModule_ProvideSocialRepositoryFactory implements Factory<ISocialRepository> {
  private final AppModule module;

  private final Provider<ISocialRemote> remoteProvider;

  public AppModule_ProvideSocialRepositoryFactory(AppModule module,
      Provider<ISocialRemote> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ISocialRepository get() {
    // The remote is requested on each call with nothing cached here, so repeated calls depend on
    // the module for any reuse.
    return provideSocialRepository(module, remoteProvider.get());
  }

  public static AppModule_ProvideSocialRepositoryFactory create(AppModule module,
      Provider<ISocialRemote> remoteProvider) {
    return new AppModule_ProvideSocialRepositoryFactory(module, remoteProvider);
  }

  public static ISocialRepository provideSocialRepository(AppModule module, ISocialRemote remote) {
    // Rejects a null module result with NullPointerException and the quoted message.
    return Preconditions.checkNotNull(module.provideSocialRepository(remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
