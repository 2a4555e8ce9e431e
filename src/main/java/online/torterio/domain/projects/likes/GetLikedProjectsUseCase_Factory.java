/*
 * Dagger factory that builds GetLikedProjectsUseCase around the projects repository. It asks the
 * stored provider for the repository inside get, so the repository is resolved on each request,
 * and it returns a new use case each time rather than a cached one.
 */
package online.torterio.domain.projects.likes;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.projects.IProjectsRepository;

public final class GetLikedProjectsUseCase_Factory implements Factory<GetLikedProjectsUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public GetLikedProjectsUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLikedProjectsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLikedProjectsUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new GetLikedProjectsUseCase_Factory(repositoryProvider);
  }

  public static GetLikedProjectsUseCase newInstance(IProjectsRepository repository) {
    return new GetLikedProjectsUseCase(repository);
  }
}
