/*
 * Dagger factory for AddProjectUseCase: it keeps a provider of the projects repository and, on
 * every get, builds a new use case around whatever the provider returns at that moment.
 */
package online.torterio.domain.projects;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProjectUseCase_Factory implements Factory<AddProjectUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public AddProjectUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddProjectUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddProjectUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new AddProjectUseCase_Factory(repositoryProvider);
  }

  /**
   * Shared construction path for get and for direct callers.
   */
  public static AddProjectUseCase newInstance(IProjectsRepository repository) {
    return new AddProjectUseCase(repository);
  }
}
