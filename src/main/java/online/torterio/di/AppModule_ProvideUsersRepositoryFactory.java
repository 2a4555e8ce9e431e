/*
 * Supplies an IUsersRepository by passing a remote source and a SharedPrefsManager to
 * AppModule.provideUsersRepository. Construction only stores the module and the two providers, so
 * nothing is resolved yet. Each get call pulls a value from both providers and asks the module
 * again. This class keeps no built repository.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.users.IUsersRepository;
import online.torterio.remote.users.IUsersRemote;

public final class AppModule_ProvideUsersRepositoryFactory implements Factory<IUsersRepository> {
  private final AppModule module;

  private final Provider<IUsersRemote> remoteProvider;

  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public AppModule_ProvideUsersRepositoryFactory(
      AppModule module, Provider<IUsersRemote> remoteProvider,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public IUsersRepository get() {
    // Arguments are evaluated left to right, so the remote is resolved before the preferences
    // manager on every call.
    return provideUsersRepository(module, remoteProvider.get(), prefsManagerProvider.get());
  }

  public static AppModule_ProvideUsersRepositoryFactory create(AppModule module,
      Provider<IUsersRemote> remoteProvider,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new AppModule_ProvideUsersRepositoryFactory(module, remoteProvider, prefsManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. A null from the module raises
   * NullPointerException with the message below instead of reaching the graph.
   */
  public static IUsersRepository provideUsersRepository(AppModule instance,
      IUsersRemote remote, SharedPrefsManager prefsManager) {
    return Preconditions.checkNotNull(instance.provideUsersRepository(remote, prefsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
