/*
 * Supplies VideoCompressorViewModel objects: the video compression use case goes into the
 * constructor, and the Authenticator follows through BaseViewModel_MembersInjector once the object
 * exists. get consults both providers on every call and returns a new instance each time.
 */
package online.torterio.ui.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.media.CompressVideoUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class VideoCompressorViewModel_Factory implements Factory<VideoCompressorViewModel> {
  private final Provider<CompressVideoUseCase> compressVideoUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public VideoCompressorViewModel_Factory(
      Provider<CompressVideoUseCase> compressVideoUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.compressVideoUseCaseProvider = compressVideoUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public VideoCompressorViewModel get() {
    // The constructor receives only the compression use case; the Authenticator is injected
    // afterwards, so constructor code cannot use it.
    VideoCompressorViewModel instance = newInstance(compressVideoUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static VideoCompressorViewModel_Factory create(
      Provider<CompressVideoUseCase> compressVideoUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new VideoCompressorViewModel_Factory(
        compressVideoUseCaseProvider, authenticatorProvider);
  }

  /**
   * Performs no Authenticator injection, so callers using this directly must do that step
   * themselves.
   */
  public static VideoCompressorViewModel newInstance(
      CompressVideoUseCase compressVideoUseCase) {
    return new VideoCompressorViewModel(compressVideoUseCase);
  }
}
