/*
 * Dagger factory that creates GetProjectsByChallengeIdUseCase on request: get pulls the projects
 * repository from the stored provider and passes it to newInstance, which calls the use case
 * constructor.
 */
package online.torterio.domain.projects;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProjectsByChallengeIdUseCase_Factory implements Factory<GetProjectsByChallengeIdUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public GetProjectsByChallengeIdUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProjectsByChallengeIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without touching it, so building the factory costs nothing beyond the
   * allocation.
   */
  public static GetProjectsByChallengeIdUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new GetProjectsByChallengeIdUseCase_Factory(repositoryProvider);
  }

  public static GetProjectsByChallengeIdUseCase newInstance(IProjectsRepository repository) {
    return new GetProjectsByChallengeIdUseCase(repository);
  }
}
