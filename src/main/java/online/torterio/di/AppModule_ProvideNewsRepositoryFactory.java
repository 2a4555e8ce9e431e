/*
 * Supplies an INewsRepository by resolving an INewsRemote from its provider and handing it to
 * AppModule.provideNewsRepository. Both the instance get and the static helper route through the
 * same null-checked module call.
 */
package online.torterio.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.domain.news.INewsRepository;
import online.torterio.remote.news.INewsRemote;

public final class AppModule_ProvideNewsRepositoryFactory implements Factory<INewsRepository> {
  private final AppModule module;

  private final Provider<INewsRemote> remoteProvider;

  public AppModule_ProvideNewsRepositoryFactory(AppModule module,
      Provider<INewsRemote> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public INewsRepository get() {
    // The remote is obtained freshly on every call; this class stores no repository, so reuse
    // depends on the module or an outer scope.
    return provideNewsRepository(module, remoteProvider.get());
  }

  public static AppModule_ProvideNewsRepositoryFactory create(AppModule module,
      Provider<INewsRemote> remoteProvider) {
    return new AppModule_ProvideNewsRepositoryFactory(module, remoteProvider);
  }

  public static INewsRepository provideNewsRepository(AppModule module, INewsRemote remote) {
    // Null from the module is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(module.provideNewsRepository(remote), "Cannot return null from a non-@Nullable @Provides method");
  }
}
