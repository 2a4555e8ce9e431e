/*
 * Produces GetContestUseCase objects: the constructor or create() stores an IContestRepository
 * provider, and get() asks it for a repository before building the use case.
 */
package online.torterio.domain.contests;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContestUseCase_Factory implements Factory<GetContestUseCase> {
  private final Provider<IContestRepository> repositoryProvider;

  public GetContestUseCase_Factory(Provider<IContestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetContestUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetContestUseCase_Factory create(Provider<IContestRepository> repositoryProvider) {
    return new GetContestUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, without going through
   * a provider.
   */
  public static GetContestUseCase newInstance(IContestRepository repository) {
    return new GetContestUseCase(repository);
  }
}
