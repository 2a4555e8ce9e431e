/*
 * Dagger factory for DeleteCommentUseCase, which depends on the projects repository. get obtains a
 * repository from the provider when called and hands it to newInstance, so each call yields a
 * separate use case.
 */
package online.torterio.domain.projects.comments;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.projects.IProjectsRepository;

public final class DeleteCommentUseCase_Factory implements Factory<DeleteCommentUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public DeleteCommentUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCommentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider only; no repository is requested here.
   */
  public static DeleteCommentUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new DeleteCommentUseCase_Factory(repositoryProvider);
  }

  public static DeleteCommentUseCase newInstance(IProjectsRepository repository) {
    return new DeleteCommentUseCase(repository);
  }
}
