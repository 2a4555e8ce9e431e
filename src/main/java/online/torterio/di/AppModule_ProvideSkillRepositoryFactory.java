/*
 * Provides an ISkillsRepository by fetching an ISkillsRemote from its provider and passing it to
 * AppModule.provideSkillRepository. The remote is not resolved when the factory is built, only
 * when get runs, and the static helper offers the same path directly.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.domain.skills.ISkillsRepository;
import online.torterio.remote.skills.ISkillsRemote;

public final class AppModule_ProvideSkillRepositoryFactory implements Factory<ISkillsRepository> {
  private final AppModule module;

  private final Provider<ISkillsRemote> remoteProvider;

  public AppModule_ProvideSkillRepositoryFactory(AppModule module,
      Provider<ISkillsRemote> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ISkillsRepository get() {
    // Each call resolves the remote again and rebuilds through the module, because this factory
    // holds no result.
    return provideSkillRepository(module, remoteProvider.get());
  }

  public static AppModule_ProvideSkillRepositoryFactory create(AppModule module,
      Provider<ISkillsRemote> remoteProvider) {
    return new AppModule_ProvideSkillRepositoryFactory(module, remoteProvider);
  }

  public static ISkillsRepository provideSkillRepository(AppModule module, ISkillsRemote remote) {
    // A null from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideSkillRepository(remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
