/*
 * Provides an IAvatarsRepository by fetching an IAvatarsRemote from its provider and passing it to
 * AppModule.provideAvatarRepository. Construction only stores the module and provider; no
 * dependency is resolved until get is called.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.domain.profile.avatars.IAvatarsRepository;
import online.torterio.remote.profile.avatars.IAvatarsRemote;

public final class AppModule_ProvideAvatarRepositoryFactory implements Factory<IAvatarsRepository> {
  private final AppModule module;

  private final Provider<IAvatarsRemote> remoteProvider;

  public AppModule_ProvideAvatarRepositoryFactory(AppModule module,
      Provider<IAvatarsRemote> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public IAvatarsRepository get() {
    // Each call resolves a fresh remote from the provider and builds through the module again,
    // since this factory holds no result.
    return provideAvatarRepository(module, remoteProvider.get());
  }

  public static AppModule_ProvideAvatarRepositoryFactory create(AppModule module,
      Provider<IAvatarsRemote> remoteProvider) {
    return new AppModule_ProvideAvatarRepositoryFactory(module, remoteProvider);
  }

  public static IAvatarsRepository provideAvatarRepository(AppModule module,
      IAvatarsRemote remote) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideAvatarRepository(remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
