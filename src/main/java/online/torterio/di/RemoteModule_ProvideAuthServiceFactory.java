/*
 * Supplies an AuthService by passing an Android Context to RemoteModule. Only a Context is needed,
 * with no IAuthRepository as ApiService takes. The context is resolved from its provider on each
 * get call, and the module is asked every time.
 */
package online.torterio.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import online.torterio.remote.base.service.AuthService;

public final class RemoteModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  public RemoteModule_ProvideAuthServiceFactory(RemoteModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService(module, contextProvider.get());
  }

  public static RemoteModule_ProvideAuthServiceFactory create(RemoteModule module,
      Provider<Context> contextProvider) {
    return new RemoteModule_ProvideAuthServiceFactory(module, contextProvider);
  }

  /**
   * A null AuthService from the module is rejected with NullPointerException and the message
   * below.
   */
  public static AuthService provideAuthService(RemoteModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAuthService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
