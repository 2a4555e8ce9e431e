/*
 * Injects the Authenticator into a VideoCompressorViewModel that has already been constructed,
 * pulling the value from the provider handed to the constructor or to create.
 */
package online.torterio.ui.media;

import dagger.MembersInjector;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class VideoCompressorViewModel_MembersInjector
    implements MembersInjector<VideoCompressorViewModel> {
  private final Provider<Authenticator> authenticatorProvider;

  public VideoCompressorViewModel_MembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<VideoCompressorViewModel> create(
      Provider<Authenticator> authenticatorProvider) {
    return new VideoCompressorViewModel_MembersInjector(authenticatorProvider);
  }

  @Override
  public void injectMembers(VideoCompressorViewModel instance) {
    // Delegates to BaseViewModel_MembersInjector and asks the provider again on every call rather
    // than caching the value.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
  }
}
