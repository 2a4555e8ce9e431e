/*
 * Assembles ProfileViewModel instances for Dagger from eleven providers. get() resolves ten of
 * them, covering profile, skills, projects, likes, achievements, preferences, favorite challenges
 * and contests, and passes them by position through newInstance to the constructor. The eleventh,
 * the authenticator, is resolved last and applied through BaseViewModel_MembersInjector only after
 * the instance exists. create is the static entry that stores the providers without resolving any.
 * newInstance lets a caller build the view model from ready values without the authenticator step.
 */
package online.torterio.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.achievements.GetAchievementsUseCase;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.challenges.GetAllFavoriteChallengesUseCase;
import online.torterio.domain.contests.GetAllContestsUseCase;
import online.torterio.domain.contests.GetContestUseCase;
import online.torterio.domain.profile.GetProfileUseCase;
import online.torterio.domain.projects.GetProjectsByUserIdUseCase;
import online.torterio.domain.projects.likes.GetLikedProjectsUseCase;
import online.torterio.domain.projects.likes.LikeProjectUseCase;
import online.torterio.domain.skills.GetSkillsUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * The eleven provider fields follow the order of the constructor and create parameters, and none
   * is read until get().
   */
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<GetSkillsUseCase> getSkillsUseCaseProvider;

  private final Provider<GetProjectsByUserIdUseCase> getProjectsByUserIdUseCaseProvider;

  private final Provider<GetLikedProjectsUseCase> getLikedProjectsUseCaseProvider;

  private final Provider<LikeProjectUseCase> likeProjectUseCaseProvider;

  private final Provider<GetAchievementsUseCase> getAchievementsUseCaseProvider;

  /**
   * Preferences sit seventh among the ten constructor values, between the achievements and
   * favorite-challenges use cases. Adding a new dependency means updating its position in get,
   * create and newInstance together.
   */
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  private final Provider<GetAllFavoriteChallengesUseCase> getAllFavoriteChallengesUseCaseProvider;

  private final Provider<GetAllContestsUseCase> getAllContestsUseCaseProvider;

  private final Provider<GetContestUseCase> getContestUseCaseProvider;

  /**
   * Kept apart from the other ten because it never reaches the view model's constructor.
   */
  private final Provider<Authenticator> authenticatorProvider;

  public ProfileViewModel_Factory(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetSkillsUseCase> getSkillsUseCaseProvider,
      Provider<GetProjectsByUserIdUseCase> getProjectsByUserIdUseCaseProvider,
      Provider<GetLikedProjectsUseCase> getLikedProjectsUseCaseProvider,
      Provider<LikeProjectUseCase> likeProjectUseCaseProvider,
      Provider<GetAchievementsUseCase> getAchievementsUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<GetAllFavoriteChallengesUseCase> getAllFavoriteChallengesUseCaseProvider,
      Provider<GetAllContestsUseCase> getAllContestsUseCaseProvider,
      Provider<GetContestUseCase> getContestUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getSkillsUseCaseProvider = getSkillsUseCaseProvider;
    this.getProjectsByUserIdUseCaseProvider = getProjectsByUserIdUseCaseProvider;
    this.getLikedProjectsUseCaseProvider = getLikedProjectsUseCaseProvider;
    this.likeProjectUseCaseProvider = likeProjectUseCaseProvider;
    this.getAchievementsUseCaseProvider = getAchievementsUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.getAllFavoriteChallengesUseCaseProvider = getAllFavoriteChallengesUseCaseProvider;
    this.getAllContestsUseCaseProvider = getAllContestsUseCaseProvider;
    this.getContestUseCaseProvider = getContestUseCaseProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  /**
   * Each call resolves every provider afresh and builds a new view model: of the eleven providers,
   * ten feed newInstance in order and one feeds injectAuthenticator. Because construction comes
   * before injection, the authenticator has not yet been set by this factory while the
   * ProfileViewModel constructor runs.
   */
  @Override
  public ProfileViewModel get() {
    ProfileViewModel instance =
        newInstance(
            getProfileUseCaseProvider.get(),
            getSkillsUseCaseProvider.get(),
            getProjectsByUserIdUseCaseProvider.get(),
            getLikedProjectsUseCaseProvider.get(),
            likeProjectUseCaseProvider.get(),
            getAchievementsUseCaseProvider.get(),
            prefsManagerProvider.get(),
            getAllFavoriteChallengesUseCaseProvider.get(),
            getAllContestsUseCaseProvider.get(),
            getContestUseCaseProvider.get());
    // Runs after construction. Without this line the returned view model would lack the
    // authenticator that BaseViewModel_MembersInjector sets.
    BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
    return instance;
  }

  /**
   * Static entry that only stores the providers. No dependency is resolved until get() is called,
   * so a provider that fails only shows its failure at that point.
   */
  public static ProfileViewModel_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetSkillsUseCase> getSkillsUseCaseProvider,
      Provider<GetProjectsByUserIdUseCase> getProjectsByUserIdUseCaseProvider,
      Provider<GetLikedProjectsUseCase> getLikedProjectsUseCaseProvider,
      Provider<LikeProjectUseCase> likeProjectUseCaseProvider,
      Provider<GetAchievementsUseCase> getAchievementsUseCaseProvider,
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<GetAllFavoriteChallengesUseCase> getAllFavoriteChallengesUseCaseProvider,
      Provider<GetAllContestsUseCase> getAllContestsUseCaseProvider,
      Provider<GetContestUseCase> getContestUseCaseProvider,
      Provider<Authenticator> authenticatorProvider) {
    return new ProfileViewModel_Factory(
        getProfileUseCaseProvider,
        getSkillsUseCaseProvider,
        getProjectsByUserIdUseCaseProvider,
        getLikedProjectsUseCaseProvider,
        likeProjectUseCaseProvider,
        getAchievementsUseCaseProvider,
        prefsManagerProvider,
        getAllFavoriteChallengesUseCaseProvider,
        getAllContestsUseCaseProvider,
        getContestUseCaseProvider,
        authenticatorProvider);
  }

  /**
   * Takes already-resolved values and passes them straight through in the same ten-slot order.
   * Authenticator injection is left to ProfileViewModel_MembersInjector or to the factory's get().
   */
  public static ProfileViewModel newInstance(
      GetProfileUseCase getProfileUseCase,
      GetSkillsUseCase getSkillsUseCase,
      GetProjectsByUserIdUseCase getProjectsByUserIdUseCase,
      GetLikedProjectsUseCase getLikedProjectsUseCase,
      LikeProjectUseCase likeProjectUseCase,
      GetAchievementsUseCase getAchievementsUseCase,
      SharedPrefsManager prefsManager,
      GetAllFavoriteChallengesUseCase getAllFavoriteChallengesUseCase,
      GetAllContestsUseCase getAllContestsUseCase,
      GetContestUseCase getContestUseCase) {
    return new ProfileViewModel(
        getProfileUseCase,
        getSkillsUseCase,
        getProjectsByUserIdUseCase,
        getLikedProjectsUseCase,
        likeProjectUseCase,
        getAchievementsUseCase,
        prefsManager,
        getAllFavoriteChallengesUseCase,
        getAllContestsUseCase,
        getContestUseCase);
  }
}
