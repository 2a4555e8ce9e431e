/*
 * Supplies an IAchievementsRepository to the dependency graph by taking an IAchievementsRemote
 * from its provider and handing it to AppModule.provideAchievementsRepository. The instance get
 * method and the static helper share that single path, so code holding only a module and a remote
 * can build the repository without a factory object.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.domain.achievements.IAchievementsRepository;
import online.torterio.remote.achievements.IAchievementsRemote;

public final class AppModule_ProvideAchievementsRepositoryFactory implements Factory<IAchievementsRepository> {
  private final AppModule module;

  private final Provider<IAchievementsRemote> remoteProvider;

  public AppModule_ProvideAchievementsRepositoryFactory(AppModule module,
      Provider<IAchievementsRemote> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public IAchievementsRepository get() {
    // A remote is fetched on every call and nothing is cached here, so each call returns whatever
    // the module builds at that moment.
    return provideAchievementsRepository(module, remoteProvider.get());
  }

  public static AppModule_ProvideAchievementsRepositoryFactory create(AppModule module,
      Provider<IAchievementsRemote> remoteProvider) {
    return new AppModule_ProvideAchievementsRepositoryFactory(module, remoteProvider);
  }

  public static IAchievementsRepository provideAchievementsRepository(AppModule module,
      IAchievementsRemote remote) {
    // A null from the module becomes a NullPointerException with this message, so consumers never
    // receive null.
    return Preconditions.checkNotNull(module.provideAchievementsRepository(remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
