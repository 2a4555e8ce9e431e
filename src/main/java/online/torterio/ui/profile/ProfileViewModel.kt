/*
 * Backs the profile screen: each public loader calls one use case with its parameters and a
 * callback whose result is folded either into failure handling or into a private handler that
 * writes one LiveData the screen observes. A profile load that starts from the stored profile
 * posts it and then chains a fresh fetch, while the projects and achievements requests run
 * alongside it without waiting. A busy flag is raised when a load starts and dropped on failure or
 * when the screen reports back a non-null profile or follows. Refresh events collected for the
 * whole life of the model restart the load.
 */
package online.torterio.ui.profile

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.common.FailureError
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import online.torterio.helper.visible
import online.torterio.ui.MainActivity
import online.torterio.ui.base.BaseActivity
import javax.inject.Inject
import online.torterio.data.SharedPrefsManager
import online.torterio.data.challenges.ChallengeDetailsEntity
import online.torterio.data.projects.ProjectEntity
import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.data.skills.SkillEntity
import online.torterio.domain.achievements.GetAchievementsUseCase
import online.torterio.domain.base.type.None
import online.torterio.domain.challenges.GetAllFavoriteChallengesUseCase
import online.torterio.domain.contests.GetAllContestsUseCase
import online.torterio.domain.contests.GetContestUseCase
import online.torterio.domain.profile.GetProfileUseCase
import online.torterio.domain.projects.GetProjectsByUserIdUseCase
import online.torterio.domain.projects.likes.GetLikedProjectsUseCase
import online.torterio.domain.projects.likes.LikeProjectUseCase
import online.torterio.domain.skills.GetSkillsUseCase
import online.torterio.remote.achievements.AchievementResponse
import online.torterio.remote.contests.ContestDetailsResponse
import online.torterio.remote.contests.ContestsResponse
import online.torterio.remote.profile.ProfileResponse
import online.torterio.remote.projects.ProjectsResponse
import app.settings.sync.BaseViewModel

class ProfileViewModel @Inject constructor(
    val getProfileUseCase: GetProfileUseCase,
    val getSkillsUseCase: GetSkillsUseCase,
    val getProjectsByUserIdUseCase: GetProjectsByUserIdUseCase,
    val getLikedProjectsUseCase: GetLikedProjectsUseCase,
    val likeProjectUseCase: LikeProjectUseCase,
    val getAchievementsUseCase: GetAchievementsUseCase,
    val prefsManager: SharedPrefsManager,
    val getAllFavoriteChallengesUseCase: GetAllFavoriteChallengesUseCase,
    val getAllContestsUseCase: GetAllContestsUseCase,
    val getContestUseCase: GetContestUseCase
) : BaseViewModel() {

    /**
     * Each of these holds only the latest successful result of one use case; a new result replaces
     * the old one instead of being merged into it.
     */
    var profileData = MutableLiveData<ProfileResponse>()
    var skillsData = MutableLiveData<List<SkillEntity>>()
    var projectsData = MutableLiveData<List<ProjectEntity>>()
    var projectsCountData = MutableLiveData<Int>()
    var likesData = MutableLiveData<List<LikedProjectEntity>>()
    var achievementsData = MutableLiveData<List<AchievementResponse>>()
    var favoriteData = MutableLiveData<List<ChallengeDetailsEntity>>()
    var contestsData = MutableLiveData<ContestsResponse>()
    var contestDetailsData = MutableLiveData<ContestDetailsResponse>()


    /**
     * Starts at 1 and changes only when a projects request succeeds, so it always names the last
     * page that actually loaded.
     */
    var projectsPage: Int = 1

    /** The screen's names for the profile, its projects and achievements. */
    val profile get() = profileData
    /**
     * These return the same LiveData instances, so a write to projectsData reaches observers of
     * projects.
     */
    val projects get() = projectsData
    val achievements get() = achievementsData

    /** Followers and followings of the loaded profile. */
    val follows = MutableLiveData<ProfileFollows>()

    /** Errors the screen shows. */
    val effects get() = errors

    /** True while a profile load is running. */
    val immFog = MutableLiveData(false)

    /** Set while the screen is paused. */
    var isPaused = false

    /** The challenge picked in the choose-challenges sheet; the screen opens it and clears it. */
    val soleChallengeData = MutableLiveData<Long?>()

    /** Reads the stored profile once the screen has started. */
    val initializer = ProfileInitializer()

    /**
     * Every emission on the refresh stream reloads with a forced fetch; the collection stops when
     * viewModelScope is cancelled as the model is cleared.
     */
    init {
        viewModelScope.launch {
            ProfileEvents.refreshes.collect { loadProfileAndFollows(true) }
        }
    }

    fun isUserLogged(): Boolean = isUserLoggedIn()

    /**
     * Loads the profile (a fresh fetch when asked from the bottom navigation, else the stored one
     * first), the first projects page and the achievements.
     */
    fun loadProfileAndFollows(fromBottomNav: Boolean) {
        // The success path below leaves this true; it is dropped only on failure or by the two
        // loading-state callbacks once they receive non-null data.
        immFog.value = true
        // The flag is passed on negated as fromCache: with fromBottomNav false the stored profile
        // arrives, handleProfile sees fromCache true and calls getProfile(true), whose result has
        // fromCache false, so the chain ends after one fetch.
        getProfileUseCase(GetProfileUseCase.Params(fromBottomNav)) {
            it.fold({ failure ->
                immFog.value = false
                // The failure goes both to the base handler and into errors, which the screen
                // reads through effects.
                handleFailure(failure)
                errors.value = FailureError(failure)
            }) { handleProfile(it, !fromBottomNav) }
        }
        // Page 1 on success also resets projectsPage, so paging restarts from here.
        getProjects(1)
        getAchievements(prefsManager.userId)
    }

    /**
     * A null profile leaves the busy flag and the counts as they were; null counts are shown as 0.
     */
    fun onProfileLoadingStateChanged(profile: ProfileResponse?) {
        if (profile != null) {
            immFog.value = false
            follows.value = ProfileFollows(profile.followersCount ?: 0, profile.followingsCount ?: 0)
        }
    }

    /**
     * Only the busy flag changes here; the follows passed in are not stored.
     */
    fun onFollowsLoadingStateChanged(follows: ProfileFollows?) {
        if (follows != null) {
            immFog.value = false
        }
    }

    /** The stored profile is shown until the first load brings one. */
    fun onInitialized(storedProfile: ProfileResponse?) {
        // The check keeps a profile that a load already delivered from being replaced by an older
        // stored one.
        if (storedProfile != null && profileData.value == null) {
            profileData.value = storedProfile
        }
    }

    fun clearProfile() {
        profileData.value = null
    }

    /** A user without experience has done no challenge yet. */
    fun isNovice(): Boolean = (profileData.value?.experience ?: 0) == 0

    fun openSoleChallenge(challengeId: Long?, fromSection: String) {
        // A null id leaves the previous pick in place.
        if (challengeId != null) {
            soleChallengeData.value = challengeId
        }
    }

    /**
     * Any activity that is not a BaseActivity, or a null binding or bottom navigation, leaves the
     * view unchanged.
     */
    fun showSimilarSimpleBottomNavView(activity: Activity) {
        (activity as? BaseActivity)?._activityBaseViewDataBinding?.bottomNavigation?.visible(true)
    }

    /** Logs out, then starts the app again from its first screen. */
    fun logout(activity: Activity) {
        authenticator.logout {
            // NEW_TASK with CLEAR_TASK empties the current task, so MainActivity starts as its
            // only screen and back cannot return to the profile.
            activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
            activity.finish()
        }
    }

    /**
     * With the default false this behaves like the reload above (stored profile, then a fetch) but
     * touches neither the busy flag nor errors.
     */
    fun getProfile(needFetch: Boolean = false) {
        getProfileUseCase(GetProfileUseCase.Params(needFetch)) {
            it.fold(::handleFailure) { handleProfile(it, !needFetch) }
        }
    }

    fun getUserEmail() = prefsManager.profile.email

    fun getSkills() {
        getSkillsUseCase(GetSkillsUseCase.Params(prefsManager.userId)) {
            it.fold(::handleFailure, ::handleSkills)
        }
    }

    /**
     * The page is recorded once the request succeeds, so loadProjectsNextPage() counts from the
     * last page that loaded.
     */
    fun getProjects(page: Int) {
        getProjectsByUserIdUseCase(GetProjectsByUserIdUseCase.Params(prefsManager.userId, page)) {
            // A failed request keeps the old page: with projectsPage 2 a next-page call asks for
            // 3, and if that fails the following call asks for 3 again.
            it.fold(::handleFailure) { projects -> projectsPage = page; handleProjects(projects) }
        }
    }

    fun loadProjectsNextPage() {
        getProjects(projectsPage + 1)
    }

    fun getLikes() {
        getLikedProjectsUseCase(None()) {
            it.fold(::handleFailure, ::handleLikes)
        }
    }

    fun likeProject(project: ProjectEntity) {
        // The project is wrapped as a liked-project entity before it is sent.
        likeProjectUseCase(LikeProjectUseCase.Params(LikedProjectEntity(project))) {
            it.fold(::handleFailure, ::handleLike)
        }
    }

    fun getAchievements(userId: String) {
        getAchievementsUseCase(GetAchievementsUseCase.Params(userId)) {
            it.fold(::handleFailure, ::handleAchievements)
        }
    }

    fun getFavoriteChallenges() {
        getAllFavoriteChallengesUseCase(None()) {
            it.fold(::handleFailure, ::handleFavoriteChallenges)
        }
    }

    fun getContests() {
        getAllContestsUseCase(None()) {
            it.fold(::handleFailure, ::handleContests)
        }
    }

    fun getContestDetails(id: Long) {
        getContestUseCase(GetContestUseCase.Params(id)) {
            it.fold(::handleFailure, ::handleContestDetails)
        }
    }

    private fun handleContestDetails(contestDetailsResponse: ContestDetailsResponse) {
        contestDetailsData.value = contestDetailsResponse
    }

    private fun handleContests(contestsResponse: ContestsResponse) {
        contestsData.value = contestsResponse
    }

    private fun handleProfile(profile: ProfileResponse, fromCache: Boolean) {
        profileData.value = profile
        if (fromCache) {
            getProfile(true)
        }
    }

    private fun handleSkills(skillTypes: List<SkillEntity>) {
        skillsData.value = skillTypes
    }

    private fun handleProjects(projects: ProjectsResponse) {
        // The list is replaced, not appended to: loading page 3 leaves only page 3's projects,
        // while the count below stays the overall total.
        projectsData.value = projects.projects.map { ProjectEntity(it) }
        projectsCountData.value = projects.total
    }

    private fun handleLikes(likes: List<LikedProjectEntity>) {
        likesData.value = likes
    }

    private fun handleLike(none: None) {
        // Setting the same list again makes LiveData notify observers anyway, so the project list
        // redraws after a like without new data.
        projectsData.value = projectsData.value

    }

    private fun handleAchievements(achievements: List<AchievementResponse>) {
        // Lists are compared by equality, so an identical result notifies no observer, unlike the
        // forced re-post in handleLike.
        if (achievementsData.value != achievements)
            achievementsData.value = achievements

    }

    private fun handleFavoriteChallenges(challenges: List<ChallengeDetailsEntity>) {
        favoriteData.value = challenges
    }

    override fun onCleared() {
        super.onCleared()
        // Only these six use cases are unsubscribed here.
        getProfileUseCase.unsubscribe()
        getSkillsUseCase.unsubscribe()
        getProjectsByUserIdUseCase.unsubscribe()
        getLikedProjectsUseCase.unsubscribe()
        likeProjectUseCase.unsubscribe()
        getAchievementsUseCase.unsubscribe()
    }

}

/**
 * Built from the profile's follower and following counts, with null counts turned into 0.
 */
data class ProfileFollows(val followers: Int, val followings: Int)
