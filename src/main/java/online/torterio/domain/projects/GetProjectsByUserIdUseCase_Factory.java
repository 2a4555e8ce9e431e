/*
 * Dagger factory that returns a new GetProjectsByUserIdUseCase for each get, built around the
 * projects repository the provider supplies at that time.
 */
package online.torterio.domain.projects;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProjectsByUserIdUseCase_Factory implements Factory<GetProjectsByUserIdUseCase> {
  private final Provider<IProjectsRepository> repositoryProvider;

  public GetProjectsByUserIdUseCase_Factory(Provider<IProjectsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProjectsByUserIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProjectsByUserIdUseCase_Factory create(Provider<IProjectsRepository> repositoryProvider) {
    return new GetProjectsByUserIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from an existing repository; get delegates here after resolving
   * the provider.
   */
  public static GetProjectsByUserIdUseCase newInstance(IProjectsRepository repository) {
    return new GetProjectsByUserIdUseCase(repository);
  }
}
