/*
 * Produces LikesViewModel instances for Dagger. get() resolves the follow, unfollow and project
 * likes use cases and a SharedPrefsManager, builds the view model with them, and then sets an
 * Authenticator through BaseViewModel_MembersInjector. Providers are resolved on each get() call
 * rather than when the factory is created.
 */
package online.torterio.ui.projects.projectDetails.likes;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.projects.likes.GetProjectLikesUseCase;
import online.torterio.domain.users.FollowUserUseCase;
import online.torterio.domain.users.UnfollowUserUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class LikesViewModel_Factory implements Factory<LikesViewModel> {
  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider;

  private final Provider<GetProjectLikesUseCase> getProjectLikesUseCaseProvider;

  private final Provider<SharedPrefsManager> prefsManagerProvider;

  /**
   * This provider serves only the injection step after construction and is not a constructor
   * argument.
   */
  private final Provider<Authenticator> authenticatorProvider;

  public LikesViewModel_Factory(
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<GetProjectLikesUseCase> getProjectLikesUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.unfollowUserUseCaseProvider = unfollowUserUseCaseProvider;
    this.getProjectLikesUseCaseProvider = getProjectLikesUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public LikesViewModel get() {
    // Arguments follow the LikesViewModel constructor order: follow, unfollow, project likes, then
    // preferences.
    LikesViewModel instance =
        newInstance(
            followUserUseCaseProvider.get(),
            unfollowUserUseCaseProvider.get(),
            getProjectLikesUseCaseProvider.get(),
            prefsManagerProvider.get());
    // The authenticator is set on the finished instance, so it is not yet present while the
    // LikesViewModel constructor runs.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same five providers in the same order.
   */
  public static LikesViewModel_Factory create(
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<GetProjectLikesUseCase> getProjectLikesUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new LikesViewModel_Factory(
        followUserUseCaseProvider,
        unfollowUserUseCaseProvider,
        getProjectLikesUseCaseProvider,
        prefsManagerProvider,
        authenticatorProvider);
  }

  /**
   * Leaves the authenticator unset; a direct caller must inject it afterwards, for example with
   * LikesViewModel_MembersInjector.
   */
  public static LikesViewModel newInstance(
      FollowUserUseCase followUserUseCase,
      UnfollowUserUseCase unfollowUserUseCase,
      GetProjectLikesUseCase getProjectLikesUseCase,
      SharedPrefsManager prefsManager) {
    return new LikesViewModel(
        followUserUseCase, unfollowUserUseCase, getProjectLikesUseCase, prefsManager);
  }
}
