/*
 * Dagger factory that returns a new DeleteProjectUseCase on each get, each one built around a
 * projects repository taken from the provider at call time.
 */
package online.torterio.domain.projects;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteProjectUseCase_Factory implements Factory<DeleteProjectUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public DeleteProjectUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteProjectUseCase get() {
    // The provider is read on every call, so the provider, not this class, decides how the
    // repository is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteProjectUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new DeleteProjectUseCase_Factory(repositoryProvider);
  }

  public static DeleteProjectUseCase newInstance(IProjectsRepository repository) {
    return new DeleteProjectUseCase(repository);
  }
}
