/*
 * Creates an IRubricsRepository for injection from an IRubricsRemote obtained through its provider
 * and passed to AppModule.provideRubricsRepository. Construction only stores references, so the
 * remote is resolved lazily, and both get and the static helper end in one null-checked module
 * call.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.domain.challenges.rubrics.IRubricsRepository;
import online.torterio.remote.challenges.rubrics.IRubricsRemote;

public final class AppModule_ProvideRubricsRepositoryFactory implements Factory<IRubricsRepository> {
  private final AppModule module;

  private final Provider<IRubricsRemote> remoteProvider;

  public AppModule_ProvideRubricsRepositoryFactory(AppModule module,
      Provider<IRubricsRemote> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public IRubricsRepository get() {
    // The remote provider is consulted on every call; no instance is cached, so sharing is up to
    // the module or an outer scope.
    return provideRubricsRepository(module, remoteProvider.get());
  }

  public static AppModule_ProvideRubricsRepositoryFactory create(AppModule module,
      Provider<IRubricsRemote> remoteProvider) {
    return new AppModule_ProvideRubricsRepositoryFactory(module, remoteProvider);
  }

  public static IRubricsRepository provideRubricsRepository(AppModule module,
      IRubricsRemote remote) {
    // Null from the module is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRubricsRepository(remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
