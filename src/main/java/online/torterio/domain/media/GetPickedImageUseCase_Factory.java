/*
 * Supplies GetPickedImageUseCase objects from an IMediaRepository provider, resolving the
 * repository in get() and constructing through newInstance.
 */
package online.torterio.domain.media;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPickedImageUseCase_Factory implements Factory<GetPickedImageUseCase> {
  private final Provider<IMediaRepository> mediaRepositoryProvider;

  public GetPickedImageUseCase_Factory(Provider<IMediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetPickedImageUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; both just store the given provider without calling it.
   */
  public static GetPickedImageUseCase_Factory create(
      Provider<IMediaRepository> mediaRepositoryProvider) {
    return new GetPickedImageUseCase_Factory(mediaRepositoryProvider);
  }

  public static GetPickedImageUseCase newInstance(IMediaRepository mediaRepository) {
    return new GetPickedImageUseCase(mediaRepository);
  }
}
