/*
 * Provides an IMediaRepository built from an Android Context, taken from a Context provider and
 * passed to AppModule.provideMediaRepository. Unlike the remote-based factories, the only input is
 * the Context itself, resolved when get runs.
 */
package online.torterio.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.domain.media.IMediaRepository;

public final class AppModule_ProvideMediaRepositoryFactory implements Factory<IMediaRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMediaRepositoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IMediaRepository get() {
    // A Context is fetched from the provider on each call and a repository is built anew through
    // the module, since nothing is cached here.
    return provideMediaRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideMediaRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideMediaRepositoryFactory(module, contextProvider);
  }

  public static IMediaRepository provideMediaRepository(AppModule module, Context context) {
    // Any null returned by the module surfaces as NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMediaRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
