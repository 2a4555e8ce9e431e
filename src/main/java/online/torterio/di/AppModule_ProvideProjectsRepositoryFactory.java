/*
 * Supplies an IProjectsRepository that depends on an IProjectsRemote and a SharedPrefsManager,
 * both resolved from providers and passed to AppModule.provideProjectsRepository. The constructor
 * only records the module and the two providers, so neither dependency is created until get is
 * called; the static helper lets callers that already hold both objects build the repository
 * directly.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.projects.IProjectsRepository;
import online.torterio.remote.projects.IProjectsRemote;

public final class AppModule_ProvideProjectsRepositoryFactory implements Factory<IProjectsRepository> {
  private final AppModule module;

  private final Provider<IProjectsRemote> remoteProvider;

  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public AppModule_ProvideProjectsRepositoryFactory(AppModule module,
      Provider<IProjectsRemote> remoteProvider, Provider<SharedPrefsManager> prefsManagerProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public IProjectsRepository get() {
    // The remote provider is asked first and the preferences manager second, following Java's
    // left-to-right argument order; both lookups repeat on every call because this factory caches
    // nothing.
    return provideProjectsRepository(module, remoteProvider.get(), prefsManagerProvider.get());
  }

  public static AppModule_ProvideProjectsRepositoryFactory create(AppModule module,
      Provider<IProjectsRemote> remoteProvider, Provider<SharedPrefsManager> prefsManagerProvider) {
    return new AppModule_ProvideProjectsRepositoryFactory(module, remoteProvider, prefsManagerProvider);
  }

  public static IProjectsRepository provideProjectsRepository(AppModule module,
      IProjectsRemote remote, SharedPrefsManager manager) {
    // The module gets the remote and the manager in that order; a null return raises
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideProjectsRepository(remote, manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
