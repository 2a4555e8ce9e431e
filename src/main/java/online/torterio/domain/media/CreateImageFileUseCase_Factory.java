/*
 * Creates CreateImageFileUseCase objects that depend on an IMediaRepository; get() resolves the
 * repository from the stored provider and delegates construction to newInstance.
 */
package online.torterio.domain.media;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateImageFileUseCase_Factory implements Factory<CreateImageFileUseCase> {
  /**
   * Kept as a provider rather than a repository so resolution happens in get(), not when the
   * factory is built.
   */
  private final Provider<IMediaRepository> mediaRepositoryProvider;

  public CreateImageFileUseCase_Factory(Provider<IMediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public CreateImageFileUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static CreateImageFileUseCase_Factory create(
      Provider<IMediaRepository> mediaRepositoryProvider) {
    return new CreateImageFileUseCase_Factory(mediaRepositoryProvider);
  }

  public static CreateImageFileUseCase newInstance(IMediaRepository mediaRepository) {
    return new CreateImageFileUseCase(mediaRepository);
  }
}
