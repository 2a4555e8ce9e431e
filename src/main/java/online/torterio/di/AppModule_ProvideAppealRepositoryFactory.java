/*
 * Builds an IAppealsRepository for injection: get asks the remote provider for an IAppealsRemote
 * and passes it to AppModule.provideAppealRepository. The static helper can be called directly
 * with a ready remote, and create is a plain shortcut for the constructor.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.domain.support.IAppealsRepository;
import online.torterio.remote.support.IAppealsRemote;

public final class AppModule_ProvideAppealRepositoryFactory implements Factory<IAppealsRepository> {
  private final AppModule module;

  private final Provider<IAppealsRemote> remoteProvider;

  public AppModule_ProvideAppealRepositoryFactory(AppModule module,
      Provider<IAppealsRemote> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public IAppealsRepository get() {
    // The provider is queried on each call, and this class keeps no instance, so any reuse depends
    // on the module or an outer scope.
    return provideAppealRepository(module, remoteProvider.get());
  }

  public static AppModule_ProvideAppealRepositoryFactory create(AppModule module,
      Provider<IAppealsRemote> remoteProvider) {
    return new AppModule_ProvideAppealRepositoryFactory(module, remoteProvider);
  }

  public static IAppealsRepository provideAppealRepository(AppModule module,
      IAppealsRemote remote) {
    // Fails with NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(module.provideAppealRepository(remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
