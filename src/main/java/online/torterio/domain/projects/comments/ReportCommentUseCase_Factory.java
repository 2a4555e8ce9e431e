/*
 * Dagger factory for ReportCommentUseCase: create keeps a provider of the projects repository, and
 * get resolves it and passes it to newInstance, giving a new use case on each call.
 */
package online.torterio.domain.projects.comments;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.projects.IProjectsRepository;

public final class ReportCommentUseCase_Factory implements Factory<ReportCommentUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public ReportCommentUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportCommentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReportCommentUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new ReportCommentUseCase_Factory(repositoryProvider);
  }

  /**
   * Same construction path as get, without the provider lookup.
   */
  public static ReportCommentUseCase newInstance(IProjectsRepository repository) {
    return new ReportCommentUseCase(repository);
  }
}
