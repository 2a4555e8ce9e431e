/*
 * Dagger factory for ReportProjectUseCase: it stores the projects repository provider on creation
 * and reads it in get, which builds a new use case on every call.
 */
package online.torterio.domain.projects;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportProjectUseCase_Factory implements Factory<ReportProjectUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public ReportProjectUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportProjectUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReportProjectUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new ReportProjectUseCase_Factory(repositoryProvider);
  }

  /**
   * Needs a repository, not a provider.
   */
  public static ReportProjectUseCase newInstance(IProjectsRepository repository) {
    return new ReportProjectUseCase(repository);
  }
}
