/*
 * Builds ConfirmEmailAndPasswordUseCase objects from an IProfileRepository; create() or the
 * constructor store the provider, and get() resolves it and calls newInstance.
 */
package online.torterio.domain.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmEmailAndPasswordUseCase_Factory implements Factory<ConfirmEmailAndPasswordUseCase> {
  private final Provider<IProfileRepository> repositoryProvider;

  public ConfirmEmailAndPasswordUseCase_Factory(Provider<IProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmEmailAndPasswordUseCase get() {
    // A fresh use case results from every call, while whether the repository is shared is left to
    // the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmEmailAndPasswordUseCase_Factory create(
      Provider<IProfileRepository> repositoryProvider) {
    return new ConfirmEmailAndPasswordUseCase_Factory(repositoryProvider);
  }

  public static ConfirmEmailAndPasswordUseCase newInstance(IProfileRepository repository) {
    return new ConfirmEmailAndPasswordUseCase(repository);
  }
}
