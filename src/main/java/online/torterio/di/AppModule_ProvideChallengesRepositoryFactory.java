/*
 * Creates an IChallengesRepository for the dependency graph by resolving an IChallengesRemote and
 * passing it to AppModule.provideChallengesRepository. Provider lookup is deferred until get, and
 * the static helper offers the same build step to callers that already hold a remote.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.domain.challenges.IChallengesRepository;
import online.torterio.remote.challenges.IChallengesRemote;

public final class AppModule_ProvideChallengesRepositoryFactory implements Factory<IChallengesRepository> {
  private final AppModule module;

  private final Provider<IChallengesRemote> remoteProvider;

  public AppModule_ProvideChallengesRepositoryFactory(AppModule module,
      Provider<IChallengesRemote> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public IChallengesRepository get() {
    // The remote is requested on every invocation; no instance is cached in this class, so repeat
    // calls may yield separate repositories.
    return provideChallengesRepository(module, remoteProvider.get());
  }

  public static AppModule_ProvideChallengesRepositoryFactory create(AppModule module,
      Provider<IChallengesRemote> remoteProvider) {
    return new AppModule_ProvideChallengesRepositoryFactory(module, remoteProvider);
  }

  public static IChallengesRepository provideChallengesRepository(AppModule module,
      IChallengesRemote remote) {
    // Guards the module result: null makes this throw NullPointerException rather than return.
    return Preconditions.checkNotNull(module.provideChallengesRepository(remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
