/*
 * Builds UserViewModel objects on request from Dagger from ten stored providers. Each get() call
 * resolves nine of them into constructor arguments, in a fixed order that must match the
 * UserViewModel constructor. It then sets the tenth dependency, the Authenticator, on the finished
 * object through BaseViewModel_MembersInjector. create and the public constructor both just store
 * the providers. newInstance covers only the construction step and leaves the authenticator unset.
 */
package online.torterio.ui.users;

import dagger.internal.Factory;

import javax.inject.Provider;

import online.torterio.data.SharedPrefsManager;
import online.torterio.domain.achievements.GetAchievementsUseCase;
import online.torterio.domain.auth.Authenticator;
import online.torterio.domain.profile.GetProfileUseCase;
import online.torterio.domain.projects.GetProjectsByUserIdUseCase;
import online.torterio.domain.projects.likes.LikeProjectUseCase;
import online.torterio.domain.skills.GetSkillsUseCase;
import online.torterio.domain.users.FollowUserUseCase;
import online.torterio.domain.users.GetUserUseCase;
import online.torterio.domain.users.UnfollowUserUseCase;
import online.torterio.ui.base.BaseViewModel_MembersInjector;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
    /**
     * Providers are read only in get(), once each per view model built. Whether two view models
     * share a dependency object depends on each provider's binding.
     */
    private final Provider<GetUserUseCase> getUserUseCaseProvider;

    private final Provider<GetSkillsUseCase> getSkillsUseCaseProvider;

    private final Provider<GetProjectsByUserIdUseCase> getProjectsByUserIdUseCaseProvider;

    private final Provider<LikeProjectUseCase> likeProjectUseCaseProvider;

    private final Provider<FollowUserUseCase> followUserUseCaseProvider;

    private final Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider;

    private final Provider<GetAchievementsUseCase> getAchievementsUseCaseProvider;

    private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

    private final Provider<SharedPrefsManager> prefsManagerProvider;

    /**
     * Kept apart from the constructor arguments because it is applied by field injection after the
     * object exists, not passed to the UserViewModel constructor.
     */
    private final Provider<Authenticator> authenticatorProvider;

    public UserViewModel_Factory(
            Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<GetSkillsUseCase> getSkillsUseCaseProvider,
            Provider<GetProjectsByUserIdUseCase> getProjectsByUserIdUseCaseProvider,
            Provider<LikeProjectUseCase> likeProjectUseCaseProvider,
            Provider<FollowUserUseCase> followUserUseCaseProvider,
            Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
            Provider<GetAchievementsUseCase> getAchievementsUseCaseProvider,
            Provider<GetProfileUseCase> getProfileUseCaseProvider,
            Provider<SharedPrefsManager> prefsManagerProvider,
            Provider<Authenticator> authenticatorProvider) {
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.getSkillsUseCaseProvider = getSkillsUseCaseProvider;
        this.getProjectsByUserIdUseCaseProvider = getProjectsByUserIdUseCaseProvider;
        this.likeProjectUseCaseProvider = likeProjectUseCaseProvider;
        this.followUserUseCaseProvider = followUserUseCaseProvider;
        this.unfollowUserUseCaseProvider = unfollowUserUseCaseProvider;
        this.getAchievementsUseCaseProvider = getAchievementsUseCaseProvider;
        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public UserViewModel get() {
        // The nine provider calls run in argument order before the constructor is entered. If any
        // provider throws, no view model is created and the authenticator step is never reached.
        UserViewModel instance =
                newInstance(
                        getUserUseCaseProvider.get(),
                        getSkillsUseCaseProvider.get(),
                        getProjectsByUserIdUseCaseProvider.get(),
                        likeProjectUseCaseProvider.get(),
                        followUserUseCaseProvider.get(),
                        unfollowUserUseCaseProvider.get(),
                        getAchievementsUseCaseProvider.get(),
                        getProfileUseCaseProvider.get(),
                        prefsManagerProvider.get());
        // Must follow construction because it writes into the instance. Without it, the view model
        // comes back with its authenticator unset.
        BaseViewModel_MembersInjector.injectAuthenticator(instance, authenticatorProvider.get());
        return instance;
    }

    /**
     * Takes the same ten providers in the same order as the constructor and resolves none of them
     * at this point.
     */
    public static UserViewModel_Factory create(
            Provider<GetUserUseCase> getUserUseCaseProvider,
            Provider<GetSkillsUseCase> getSkillsUseCaseProvider,
            Provider<GetProjectsByUserIdUseCase> getProjectsByUserIdUseCaseProvider,
            Provider<LikeProjectUseCase> likeProjectUseCaseProvider,
            Provider<FollowUserUseCase> followUserUseCaseProvider,
            Provider<UnfollowUserUseCase> unfollowUserUseCaseProvider,
            Provider<GetAchievementsUseCase> getAchievementsUseCaseProvider,
            Provider<GetProfileUseCase> getProfileUseCaseProvider,
            Provider<SharedPrefsManager> prefsManagerProvider,
            Provider<Authenticator> authenticatorProvider) {
        return new UserViewModel_Factory(
                getUserUseCaseProvider,
                getSkillsUseCaseProvider,
                getProjectsByUserIdUseCaseProvider,
                likeProjectUseCaseProvider,
                followUserUseCaseProvider,
                unfollowUserUseCaseProvider,
                getAchievementsUseCaseProvider,
                getProfileUseCaseProvider,
                prefsManagerProvider,
                authenticatorProvider);
    }

    /**
     * The nine parameters are forwarded positionally to UserViewModel. Because several share the
     * use-case style but differ in type, the compiler catches type mix-ups, though a reordering
     * would also need the constructor changed. No authenticator is set here.
     */
    public static UserViewModel newInstance(
            GetUserUseCase getUserUseCase,
            GetSkillsUseCase getSkillsUseCase,
            GetProjectsByUserIdUseCase getProjectsByUserIdUseCase,
            LikeProjectUseCase likeProjectUseCase,
            FollowUserUseCase followUserUseCase,
            UnfollowUserUseCase unfollowUserUseCase,
            GetAchievementsUseCase getAchievementsUseCase,
            GetProfileUseCase getProfileUseCase,
            SharedPrefsManager prefsManager) {
        return new UserViewModel(
                getUserUseCase,
                getSkillsUseCase,
                getProjectsByUserIdUseCase,
                likeProjectUseCase,
                followUserUseCase,
                unfollowUserUseCase,
                getAchievementsUseCase,
                getProfileUseCase,
                prefsManager);
    }
}
