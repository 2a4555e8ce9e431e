/*
 * Creates the ApiService through RemoteModule from an Android Context and an IAuthRepository. The
 * two providers are stored untouched at construction and resolved on each get call, context first
 * and then the auth repository. Building the service therefore requires the auth repository to be
 * obtainable at that moment. This class keeps no built service.
 */
package online.torterio.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.domain.auth.IAuthRepository;
import online.torterio.remote.base.service.ApiService;

public final class RemoteModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IAuthRepository> authRepositoryProvider;

  public RemoteModule_ProvideApiServiceFactory(RemoteModule module,
      Provider<Context> contextProvider, Provider<IAuthRepository> authRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, contextProvider.get(), authRepositoryProvider.get());
  }

  public static RemoteModule_ProvideApiServiceFactory create(RemoteModule module,
      Provider<Context> contextProvider, Provider<IAuthRepository> authRepositoryProvider) {
    return new RemoteModule_ProvideApiServiceFactory(module, contextProvider, authRepositoryProvider);
  }

  /**
   * A null service from the module raises NullPointerException with the message below instead of
   * being injected.
   */
  public static ApiService provideApiService(RemoteModule instance, Context context,
      IAuthRepository authRepository) {
    return Preconditions.checkNotNull(instance.provideApiService(context, authRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
