/*
 * Builds GetRubricsUseCase objects for Dagger: get() pulls an IRubricsRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package online.torterio.domain.challenges.rubrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRubricsUseCase_Factory implements Factory<GetRubricsUseCase> {
  private final Provider<IRubricsRepository> repositoryProvider;

  public GetRubricsUseCase_Factory(Provider<IRubricsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRubricsUseCase get() {
    // A new use case is made on every call; whether the repository is shared depends on what the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetRubricsUseCase_Factory create(
      Provider<IRubricsRepository> repositoryProvider) {
    return new GetRubricsUseCase_Factory(repositoryProvider);
  }

  public static GetRubricsUseCase newInstance(IRubricsRepository repository) {
    return new GetRubricsUseCase(repository);
  }
}
