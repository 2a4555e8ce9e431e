/*
 * Makes AddAppealUseCase instances for Dagger: create keeps an IAppealsRepository provider, and
 * get resolves it and passes the repository to newInstance.
 */
package online.torterio.domain.support;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAppealUseCase_Factory implements Factory<AddAppealUseCase> {
  private final Provider<IAppealsRepository> repositoryProvider;

  public AddAppealUseCase_Factory(Provider<IAppealsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddAppealUseCase get() {
    // No caching: two get calls give two distinct use cases, which share one repository only if
    // the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AddAppealUseCase_Factory create(Provider<IAppealsRepository> repositoryProvider) {
    return new AddAppealUseCase_Factory(repositoryProvider);
  }

  public static AddAppealUseCase newInstance(IAppealsRepository repository) {
    return new AddAppealUseCase(repository);
  }
}
