/*
 * Builds GetHotnewsUseCase objects backed by an INewsRepository taken from the provider held in
 * repositoryProvider.
 */
package online.torterio.domain.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHotnewsUseCase_Factory implements Factory<GetHotnewsUseCase> {
  private final Provider<INewsRepository> repositoryProvider;

  public GetHotnewsUseCase_Factory(Provider<INewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHotnewsUseCase get() {
    // Each call creates a distinct use case; nothing is cached by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetHotnewsUseCase_Factory create(Provider<INewsRepository> repositoryProvider) {
    return new GetHotnewsUseCase_Factory(repositoryProvider);
  }

  public static GetHotnewsUseCase newInstance(INewsRepository repository) {
    return new GetHotnewsUseCase(repository);
  }
}
