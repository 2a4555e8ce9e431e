/*
 * Lets Dagger obtain GetRoundTvUseCase from an IRoundTvRepository provider: get pulls a repository
 * and passes it to newInstance, which runs the constructor.
 */
package online.torterio.domain.roundTv;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRoundTvUseCase_Factory implements Factory<GetRoundTvUseCase> {
  private final Provider<IRoundTvRepository> repositoryProvider;

  public GetRoundTvUseCase_Factory(Provider<IRoundTvRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRoundTvUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRoundTvUseCase_Factory create(Provider<IRoundTvRepository> repositoryProvider) {
    return new GetRoundTvUseCase_Factory(repositoryProvider);
  }

  /**
   * Can be called directly with a ready repository; get routes through here, so both paths build
   * the use case the same way.
   */
  public static GetRoundTvUseCase newInstance(IRoundTvRepository repository) {
    return new GetRoundTvUseCase(repository);
  }
}
