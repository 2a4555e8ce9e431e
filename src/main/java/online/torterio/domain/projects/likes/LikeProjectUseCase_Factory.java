/*
 * Supplies LikeProjectUseCase to Dagger: create wraps an IProjectsRepository provider, and each
 * get call builds a new use case around whatever repository that provider returns.
 */
package online.torterio.domain.projects.likes;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.projects.IProjectsRepository;

public final class LikeProjectUseCase_Factory implements Factory<LikeProjectUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public LikeProjectUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LikeProjectUseCase get() {
    // A new use case per call; whether the repository is shared depends on the provider's own
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static LikeProjectUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new LikeProjectUseCase_Factory(repositoryProvider);
  }

  public static LikeProjectUseCase newInstance(IProjectsRepository repository) {
    return new LikeProjectUseCase(repository);
  }
}
