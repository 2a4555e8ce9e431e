/*
 * Supplies SendSmsCodeUseCase objects. The stored IAuthRepository provider is queried during each
 * get(), and its result goes to the constructor via newInstance; no instance is kept between
 * calls.
 */
package online.torterio.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSmsCodeUseCase_Factory implements Factory<SendSmsCodeUseCase> {
  private final Provider<IAuthRepository> authRepositoryProvider;

  public SendSmsCodeUseCase_Factory(Provider<IAuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SendSmsCodeUseCase get() {
    // If the provider throws, the exception propagates and no use case is built.
    return newInstance(authRepositoryProvider.get());
  }

  public static SendSmsCodeUseCase_Factory create(
      Provider<IAuthRepository> authRepositoryProvider) {
    return new SendSmsCodeUseCase_Factory(authRepositoryProvider);
  }

  public static SendSmsCodeUseCase newInstance(IAuthRepository authRepository) {
    return new SendSmsCodeUseCase(authRepository);
  }
}
