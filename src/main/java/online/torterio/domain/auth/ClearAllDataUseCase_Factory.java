/*
 * Supplies ClearAllDataUseCase objects. get() takes an IAuthRepository from the stored provider
 * and hands it to newInstance, which calls the constructor, so each get() returns a new use case.
 */
package online.torterio.domain.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearAllDataUseCase_Factory implements Factory<ClearAllDataUseCase> {
  private final Provider<IAuthRepository> authRepositoryProvider;

  public ClearAllDataUseCase_Factory(Provider<IAuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ClearAllDataUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * Only stores the provider; the repository is not requested until get() runs.
   */
  public static ClearAllDataUseCase_Factory create(
      Provider<IAuthRepository> authRepositoryProvider) {
    return new ClearAllDataUseCase_Factory(authRepositoryProvider);
  }

  public static ClearAllDataUseCase newInstance(IAuthRepository authRepository) {
    return new ClearAllDataUseCase(authRepository);
  }
}
