/*
 * Creates ProfileFavoriteChallengesViewModel instances by passing a
 * GetAllFavoriteChallengesUseCase to the constructor and then setting the Authenticator through
 * BaseViewModel_MembersInjector. Each get() reads both providers and returns a new view model.
 */
package online.torterio.ui.challenges.favorite;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.challenges.GetAllFavoriteChallengesUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ProfileFavoriteChallengesViewModel_Factory implements Factory<ProfileFavoriteChallengesViewModel> {
  /**
   * The field name mentions profile favorites, but its type is GetAllFavoriteChallengesUseCase,
   * and the type alone decides which use case is supplied.
   */
  private final Provider<GetAllFavoriteChallengesUseCase> getProfileFavoriteChallengesUseCaseProvider;

  private final Provider<Authenticator> authenticatorProvider;

  public ProfileFavoriteChallengesViewModel_Factory(
      Provider<GetAllFavoriteChallengesUseCase> getProfileFavoriteChallengesUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.getProfileFavoriteChallengesUseCaseProvider = getProfileFavoriteChallengesUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public ProfileFavoriteChallengesViewModel get() {
    ProfileFavoriteChallengesViewModel instance = newInstance(getProfileFavoriteChallengesUseCaseProvider.get());
    // This assignment follows the constructor, so the Authenticator is not available inside the
    // view model's constructor.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  public static ProfileFavoriteChallengesViewModel_Factory create(
      Provider<GetAllFavoriteChallengesUseCase> getProfileFavoriteChallengesUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new ProfileFavoriteChallengesViewModel_Factory(getProfileFavoriteChallengesUseCaseProvider, authenticatorProvider);
  }

  /**
   * Returns a view model with no Authenticator set. Only get() goes on to set it.
   */
  public static ProfileFavoriteChallengesViewModel newInstance(
      GetAllFavoriteChallengesUseCase getProfileFavoriteChallengesUseCase) {
    return new ProfileFavoriteChallengesViewModel(getProfileFavoriteChallengesUseCase);
  }
}
