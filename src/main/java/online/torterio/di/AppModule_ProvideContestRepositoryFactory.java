/*
 * Yields an IContestRepository by drawing an IContestRemote from its provider and giving it to
 * AppModule.provideContestRepository. The constructor only stores references; get and the static
 * helper run the module call through a null check.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.domain.contests.IContestRepository;
import online.torterio.remote.contests.IContestRemote;

public final class AppModule_ProvideContestRepositoryFactory implements Factory<IContestRepository> {
  private final AppModule module;

  private final Provider<IContestRemote> remoteProvider;

  public AppModule_ProvideContestRepositoryFactory(AppModule module,
      Provider<IContestRemote> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public IContestRepository get() {
    // Resolves the remote lazily at each call, with nothing kept between calls, so the module
    // decides whether instances are shared.
    return provideContestRepository(module, remoteProvider.get());
  }

  public static AppModule_ProvideContestRepositoryFactory create(AppModule module,
      Provider<IContestRemote> remoteProvider) {
    return new AppModule_ProvideContestRepositoryFactory(module, remoteProvider);
  }

  public static IContestRepository provideContestRepository(AppModule module,
      IContestRemote remote) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(module.provideContestRepository(remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
