/*
 * Supplies ValidateNicknameUseCase objects. get() pulls one IAuthRepository from the stored
 * provider and passes it through newInstance to the constructor, so every call returns a separate
 * use case instance.
 */
package online.torterio.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateNicknameUseCase_Factory implements Factory<ValidateNicknameUseCase> {
  private final Provider<IAuthRepository> authRepositoryProvider;

  public ValidateNicknameUseCase_Factory(Provider<IAuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ValidateNicknameUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * Only stores the provider; the repository is resolved later, once per get().
   */
  public static ValidateNicknameUseCase_Factory create(
      Provider<IAuthRepository> authRepositoryProvider) {
    return new ValidateNicknameUseCase_Factory(authRepositoryProvider);
  }

  public static ValidateNicknameUseCase newInstance(IAuthRepository authRepository) {
    return new ValidateNicknameUseCase(authRepository);
  }
}
