/*
 * Dagger factory for GetProjectLikesUseCase, which takes the projects repository. It stores the
 * provider at construction and reads it on every get; the resolved repository goes to newInstance,
 * so each call returns its own use case.
 */
package online.torterio.domain.projects.likes;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.projects.IProjectsRepository;

public final class GetProjectLikesUseCase_Factory implements Factory<GetProjectLikesUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public GetProjectLikesUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProjectLikesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProjectLikesUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new GetProjectLikesUseCase_Factory(repositoryProvider);
  }

  /**
   * Accepts a repository directly.
   */
  public static GetProjectLikesUseCase newInstance(IProjectsRepository repository) {
    return new GetProjectLikesUseCase(repository);
  }
}
