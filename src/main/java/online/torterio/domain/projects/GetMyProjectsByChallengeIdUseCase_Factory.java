/*
 * Dagger factory that builds GetMyProjectsByChallengeIdUseCase from the projects repository. It
 * keeps the repository provider from construction and consults it only when get runs. Every get
 * returns a newly built use case, so callers that need one shared instance must keep it
 * themselves.
 */
package online.torterio.domain.projects;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyProjectsByChallengeIdUseCase_Factory implements Factory<GetMyProjectsByChallengeIdUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public GetMyProjectsByChallengeIdUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyProjectsByChallengeIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMyProjectsByChallengeIdUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new GetMyProjectsByChallengeIdUseCase_Factory(repositoryProvider);
  }

  public static GetMyProjectsByChallengeIdUseCase newInstance(IProjectsRepository repository) {
    return new GetMyProjectsByChallengeIdUseCase(repository);
  }
}
