/*
 * Produces ConfirmSmsCodeUseCase objects. The constructor or create keeps an IAuthRepository
 * provider, and each get() queries it once and builds a fresh use case via newInstance.
 */
package online.torterio.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmSmsCodeUseCase_Factory implements Factory<ConfirmSmsCodeUseCase> {
  private final Provider<IAuthRepository> authRepositoryProvider;

  public ConfirmSmsCodeUseCase_Factory(Provider<IAuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ConfirmSmsCodeUseCase get() {
    // The provider is asked on every call, so whether use cases share one repository depends on
    // that provider, not on this class.
    return newInstance(authRepositoryProvider.get());
  }

  public static ConfirmSmsCodeUseCase_Factory create(
      Provider<IAuthRepository> authRepositoryProvider) {
    return new ConfirmSmsCodeUseCase_Factory(authRepositoryProvider);
  }

  public static ConfirmSmsCodeUseCase newInstance(IAuthRepository authRepository) {
    return new ConfirmSmsCodeUseCase(authRepository);
  }
}
