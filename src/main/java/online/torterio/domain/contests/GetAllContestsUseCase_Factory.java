/*
 * Supplies GetAllContestsUseCase objects through the Dagger Factory interface, with create()
 * wrapping a repository provider and get() resolving it at call time.
 */
package online.torterio.domain.contests;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllContestsUseCase_Factory implements Factory<GetAllContestsUseCase> {
  private final Provider<IContestRepository> repositoryProvider;

  public GetAllContestsUseCase_Factory(Provider<IContestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllContestsUseCase get() {
    // The provider is queried only here, not in the constructor, so the repository is looked up
    // once per get() call rather than when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static GetAllContestsUseCase_Factory create(
      Provider<IContestRepository> repositoryProvider) {
    return new GetAllContestsUseCase_Factory(repositoryProvider);
  }

  public static GetAllContestsUseCase newInstance(IContestRepository repository) {
    return new GetAllContestsUseCase(repository);
  }
}
