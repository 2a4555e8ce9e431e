/*
 * Dagger factory that builds AddCommentUseCase from the projects repository, the same repository
 * type the project use cases take; get reads it from the provider and returns a new use case on
 * every call.
 */
package online.torterio.domain.projects.comments;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.projects.IProjectsRepository;

public final class AddCommentUseCase_Factory implements Factory<AddCommentUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public AddCommentUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddCommentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddCommentUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new AddCommentUseCase_Factory(repositoryProvider);
  }

  /**
   * Construction shared by get and by direct callers.
   */
  public static AddCommentUseCase newInstance(IProjectsRepository repository) {
    return new AddCommentUseCase(repository);
  }
}
