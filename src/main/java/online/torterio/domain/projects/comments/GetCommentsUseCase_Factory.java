/*
 * Dagger factory that produces GetCommentsUseCase instances around the projects repository.
 * Nothing is cached: get consults the provider, and newInstance builds a new use case for every
 * request.
 */
package online.torterio.domain.projects.comments;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.projects.IProjectsRepository;

public final class GetCommentsUseCase_Factory implements Factory<GetCommentsUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public GetCommentsUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommentsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCommentsUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new GetCommentsUseCase_Factory(repositoryProvider);
  }

  /**
   * Can be called directly with a repository, without going through the provider.
   */
  public static GetCommentsUseCase newInstance(IProjectsRepository repository) {
    return new GetCommentsUseCase(repository);
  }
}
