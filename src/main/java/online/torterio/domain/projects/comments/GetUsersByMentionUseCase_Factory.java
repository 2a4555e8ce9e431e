/*
 * Dagger factory for GetUsersByMentionUseCase, built on the projects repository. get resolves the
 * repository through the stored provider at call time and builds a new use case through
 * newInstance, so two injections receive two separate instances unless something above this
 * factory caches one.
 */
package online.torterio.domain.projects.comments;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.projects.IProjectsRepository;

public final class GetUsersByMentionUseCase_Factory implements Factory<GetUsersByMentionUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public GetUsersByMentionUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUsersByMentionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUsersByMentionUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new GetUsersByMentionUseCase_Factory(repositoryProvider);
  }

  public static GetUsersByMentionUseCase newInstance(IProjectsRepository repository) {
    return new GetUsersByMentionUseCase(repository);
  }
}
