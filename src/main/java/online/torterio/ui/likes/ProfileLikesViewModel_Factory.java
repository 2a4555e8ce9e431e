/*
 * Supplies ProfileLikesViewModel objects by passing the liked-projects use case to the constructor
 * and then injecting the Authenticator through BaseViewModel_MembersInjector. Both providers are
 * captured when the factory is built, and get reads each of them once per call, returning a new
 * view model every time.
 */
package online.torterio.ui.likes;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.projects.likes.GetLikedProjectsUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ProfileLikesViewModel_Factory implements Factory<ProfileLikesViewModel> {
  private final Provider<GetLikedProjectsUseCase> getLikedProjectsUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public ProfileLikesViewModel_Factory(
      Provider<GetLikedProjectsUseCase> getLikedProjectsUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.getLikedProjectsUseCaseProvider = getLikedProjectsUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public ProfileLikesViewModel get() {
    // Construction comes before injection, so the constructor sees only the use case and not the
    // Authenticator.
    ProfileLikesViewModel instance = newInstance(getLikedProjectsUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static ProfileLikesViewModel_Factory create(
      Provider<GetLikedProjectsUseCase> getLikedProjectsUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new ProfileLikesViewModel_Factory(
        getLikedProjectsUseCaseProvider, authenticatorProvider);
  }

  /**
   * Skips Authenticator injection; that is the step get performs right after calling this.
   */
  public static ProfileLikesViewModel newInstance(
      GetLikedProjectsUseCase getLikedProjectsUseCase) {
    return new ProfileLikesViewModel(getLikedProjectsUseCase);
  }
}
