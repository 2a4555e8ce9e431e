/*
 * Dagger factory that produces EditProjectUseCase instances; create stores the projects repository
 * provider, and get resolves it and passes the result to newInstance for a fresh use case.
 */
package online.torterio.domain.projects;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProjectUseCase_Factory implements Factory<EditProjectUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public EditProjectUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditProjectUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditProjectUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new EditProjectUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly, with no provider lookup.
   */
  public static EditProjectUseCase newInstance(IProjectsRepository repository) {
    return new EditProjectUseCase(repository);
  }
}
