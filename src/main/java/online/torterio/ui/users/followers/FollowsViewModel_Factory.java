/*
 * Builds FollowsViewModel instances in two stages. newInstance passes six dependencies to the
 * constructor: the follower, following, follow, unfollow and user-list use cases plus
 * SharedPrefsManager. get() then sets the Authenticator on the finished object through
 * BaseViewModel_MembersInjector. The seven providers are stored at construction and asked for
 * values only when get() runs.
 */
package online.torterio.ui.users.followers;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.users.FollowUserUseCase;
import online.torterio.domain.users.GetUserFollowersUseCase;
import online.torterio.domain.users.GetUserFollowingsUseCase;
import online.torterio.domain.users.GetUsersUseCase;
import online.torterio.domain.users.UnfollowUserUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class FollowsViewModel_Factory implements Factory<FollowsViewModel> {
  /**
   * Providers are stored, not resolved, so each get() call asks every provider again; whether that
   * yields a shared or fresh object depends on how each provider was bound.
   */
  private final Provider<GetUserFollowersUseCase> getUserFollowersUseCaseProvider;

  private final Provider<GetUserFollowingsUseCase> getUserFollowingsUseCaseProvider;

  private final Provider<FollowUserUseCase> followUserUseCaseProvider;

  private final Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider;

  private final Provider<GetUsersUseCase> getUsersUseCaseProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  /**
   * Kept apart from the other six because the Authenticator is not a constructor argument; get()
   * applies it after construction.
   */
  private final Provider<Authenticator> authenticatorProvider;

  public FollowsViewModel_Factory(
      Provider<GetUserFollowersUseCase> getUserFollowersUseCaseProvider,
      Provider<GetUserFollowingsUseCase> getUserFollowingsUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<GetUsersUseCase> getUsersUseCaseProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.getUserFollowersUseCaseProvider = getUserFollowersUseCaseProvider;
    this.getUserFollowingsUseCaseProvider = getUserFollowingsUseCaseProvider;
    this.followUserUseCaseProvider = followUserUseCaseProvider;
    this.unfollowUserUseCaseProvider = unfollowUserUseCaseProvider;
    this.getUsersUseCaseProvider = getUsersUseCaseProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public FollowsViewModel get() {
    // Providers are resolved in the constructor's parameter order; the Authenticator is not among
    // them, so it is not yet set while the FollowsViewModel constructor runs.
    FollowsViewModel instance = newInstance(getUserFollowersUseCaseProvider.get(), getUserFollowingsUseCaseProvider.get(), followUserUseCaseProvider.get(), unfollowUserUseCaseProvider.get(), getUsersUseCaseProvider.get(), sharedPrefsManagerProvider.get());
    // Must come after construction, because the injector writes into the existing instance; the
    // Authenticator becomes available only once newInstance has returned.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static FollowsViewModel_Factory create(
      Provider<GetUserFollowersUseCase> getUserFollowersUseCaseProvider,
      Provider<GetUserFollowingsUseCase> getUserFollowingsUseCaseProvider,
      Provider<FollowUserUseCase> followUserUseCaseProvider,
      Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
      Provider<GetUsersUseCase> getUsersUseCaseProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new FollowsViewModel_Factory(getUserFollowersUseCaseProvider, getUserFollowingsUseCaseProvider, followUserUseCaseProvider, unfollowUserUseCaseProvider, getUsersUseCaseProvider, sharedPrefsManagerProvider, authenticatorProvider);
  }

  /**
   * Builds with the six constructor dependencies only, so a caller using this instead of get()
   * receives a FollowsViewModel with no Authenticator injected.
   */
  public static FollowsViewModel newInstance(GetUserFollowersUseCase getUserFollowersUseCase,
      GetUserFollowingsUseCase getUserFollowingsUseCase, FollowUserUseCase followUserUseCase,
      UnfollowUserUseCase unfollowUserUseCase, GetUsersUseCase getUsersUseCase,
      SharedPrefsManager sharedPrefsManager) {
    return new FollowsViewModel(getUserFollowersUseCase, getUserFollowingsUseCase, followUserUseCase, unfollowUserUseCase, getUsersUseCase, sharedPrefsManager);
  }
}
