/*
 * Creates GetNewsUseCase objects by resolving an INewsRepository from the provider at each get()
 * call and passing it to the constructor via newInstance.
 */
package online.torterio.domain.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsUseCase_Factory implements Factory<GetNewsUseCase> {
  private final Provider<INewsRepository> repositoryProvider;

  public GetNewsUseCase_Factory(Provider<INewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNewsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Just wraps the provider; no repository is requested until get() runs.
   */
  public static GetNewsUseCase_Factory create(Provider<INewsRepository> repositoryProvider) {
    return new GetNewsUseCase_Factory(repositoryProvider);
  }

  public static GetNewsUseCase newInstance(INewsRepository repository) {
    return new GetNewsUseCase(repository);
  }
}
