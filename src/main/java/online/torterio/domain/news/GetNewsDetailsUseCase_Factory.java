/*
 * Produces GetNewsDetailsUseCase objects: get() fetches an INewsRepository from the stored
 * provider, then hands it to newInstance, which runs the use case constructor.
 */
package online.torterio.domain.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsDetailsUseCase_Factory implements Factory<GetNewsDetailsUseCase> {
  private final Provider<INewsRepository> repositoryProvider;

  public GetNewsDetailsUseCase_Factory(Provider<INewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNewsDetailsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetNewsDetailsUseCase_Factory create(
      Provider<INewsRepository> repositoryProvider) {
    return new GetNewsDetailsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for building the use case from an existing repository without a provider.
   */
  public static GetNewsDetailsUseCase newInstance(INewsRepository repository) {
    return new GetNewsDetailsUseCase(repository);
  }
}
