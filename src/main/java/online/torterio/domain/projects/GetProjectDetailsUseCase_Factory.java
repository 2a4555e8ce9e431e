/*
 * Dagger factory for GetProjectDetailsUseCase that wires it to the projects repository the
 * provider returns when get is called.
 */
package online.torterio.domain.projects;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProjectDetailsUseCase_Factory implements Factory<GetProjectDetailsUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public GetProjectDetailsUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProjectDetailsUseCase get() {
    // A new use case on each call; the factory holds no instance of its own, only the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetProjectDetailsUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new GetProjectDetailsUseCase_Factory(repositoryProvider);
  }

  public static GetProjectDetailsUseCase newInstance(IProjectsRepository repository) {
    return new GetProjectDetailsUseCase(repository);
  }
}
