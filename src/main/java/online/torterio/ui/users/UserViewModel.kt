package online.torterio.ui.users

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.SharedPrefsManager
import online.torterio.data.projects.ProjectEntity
import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.data.skills.SkillEntity
import online.torterio.data.users.FollowingEntity
import app.model.profile.UserEntity
import online.torterio.domain.achievements.GetAchievementsUseCase
import online.torterio.domain.base.type.None
import online.torterio.domain.profile.GetProfileUseCase
import online.torterio.domain.projects.GetProjectsByUserIdUseCase
import online.torterio.domain.projects.likes.LikeProjectUseCase
import online.torterio.domain.skills.GetSkillsUseCase
import online.torterio.domain.users.FollowUserUseCase
import online.torterio.domain.users.GetUserUseCase
import online.torterio.domain.users.UnfollowUserUseCase
import online.torterio.remote.achievements.AchievementResponse
import online.torterio.remote.profile.ProfileResponse
import online.torterio.remote.users.UserComplaintReasonResponse
import online.torterio.remote.projects.ProjectsResponse
import app.settings.sync.BaseViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.followlist.FollowsState
import app.network.NetworkCallHandler
import app.prefs.SharedPrefsManager as PreferenceStore
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import retrofit2.Call
import storage.ChallengesHolder

/**
 * Another user's page (userId): the user, skills, projects and achievements, follow and unfollow;
 * the signed-in profile is loaded to tell the own page apart.
 */
class UserViewModel @Inject constructor(
    val getUserUseCase: GetUserUseCase,
    val getSkillsUseCase: GetSkillsUseCase,
    val getProjectsByUserIdUseCase: GetProjectsByUserIdUseCase,
    val likeProjectUseCase: LikeProjectUseCase,
    val followUserUseCase: FollowUserUseCase,
    val unfollowUserUseCase: UnfollowUserUseCase,
    val getAchievementsUseCase: GetAchievementsUseCase,
    val getProfileUseCase: GetProfileUseCase,
    val prefsManager: SharedPrefsManager
) : BaseViewModel() {

    var userId: String = ""

    var userLiveData = MutableLiveData<UserEntity>()
    var profileLiveData = MutableLiveData<ProfileResponse>()
    var skillsData = MutableLiveData<List<SkillEntity>>()
    var projectsData = MutableLiveData<List<ProjectEntity>>()
    var projectsCountData = MutableLiveData<Int>()
    var achievementsData = MutableLiveData<List<AchievementResponse>>()

    var projectsPage: Int = 1

    /**
     * The newer API for what the older use cases above don't cover (a user by name, block,
     * unblock, report); the graph sets both when it builds this view model.
     */
    lateinit var api: ApiService
    lateinit var callHandler: NetworkCallHandler

    // One-shot screen events: the fragment observes them (see UserFragment.onCreate).
    val supportLiveData = MutableLiveData<Long?>()
    val actionLiveData = MutableLiveData<app.projects.model.ProjectEntity?>()
    val followsLiveData = MutableLiveData<FollowsState?>()
    val challengesLiveData = MutableLiveData<Boolean?>()
    val achievementLiveData = MutableLiveData<AchievementResponse?>()
    val ratingLiveData = MutableLiveData<Boolean?>()
    val chooseLiveData = MutableLiveData<Boolean?>()
    val showNewsLiveData = MutableLiveData<Unit?>()
    val sharedLiveData = MutableLiveData<AchievementResponse?>()
    val reportUserLiveData = MutableLiveData<Boolean>()

    /** Set while the screen is resumed (UserFragment.onResume / onPause). */
    var isVisible: Boolean = false

    /** The challenge whose page the choice sheet asked to open. */
    val chosenChallengeData = MutableLiveData<Long?>()

    fun isOwnProfile() = userId == prefsManager.userId

    fun isAuthorized(): Boolean = isUserLoggedIn()

    /** The chat button shows when the organisation's chat module is on (SettingsSyncer stores it). */
    fun isChatAvailable(): Boolean = preferenceStore.prefs.getBoolean("option_chat_enabled", false)

    fun prefStore(): PreferenceStore = preferenceStore

    /** A user who has no experience yet chooses a first challenge; otherwise another one. */
    fun isFirstChoice(): Boolean = (userLiveData.value?.experience ?: 0) == 0

    /**
     * Chooses the challenge at [index] of the stored challenges; [category] says whether it is the
     * first choice or another one.
     */
    fun chooseChallenge(index: Int, category: String) {
        YandexMetrica.reportEvent("Novice choose challenge", mapOf(category to "Challenge ${index + 1}"))
        ChallengesHolder.getChallenges().getOrNull(index)?.let { chosenChallengeData.value = it.id }
    }

    /** The choice sheet was closed: it is not asked for again until the next request. */
    fun chooseChallengesHandled() {
        challengesLiveData.value = false
    }

    fun shareAchievement(achievement: AchievementResponse) {
        sharedLiveData.value = achievement
    }

    fun openProject(project: ProjectEntity) {
        actionLiveData.value = app.projects.model.ProjectEntity(
            project.id, project.name, project.authorId, project.authorUserName, project.authorAvatarUrl,
            project.backgroundUrl, project.previews, null, project.authorExperience, project.authorLevel,
            project.likesCount, 0, project.commentsCount, project.likedByCurrentUser, project.createdDate,
            project.challengeId, project.status, project.timeFromCreated, project.isEditable, project.blockReason,
            null, null, null, false
        )
    }

    /** Set once the logout is done: the screen then starts the app again from its first screen. */
    val loggedOutData = MutableLiveData<Boolean>()

    fun logout() {
        authenticator.logout { loggedOutData.value = true }
    }

    /** Loads the user of this nickname, then the rest of the page for its id. */
    fun loadByName(userName: String) {
        request(api.getUserByNickname(userName), { UserEntity(it, prefsManager.userId) }) {
            handleUser(it)
            userId = it.userId
            loadProfile()
        }
    }

    fun blockUser() {
        request(api.blockUser(userId), { it }) {
            // Blocking also ends the subscription.
            userLiveData.value?.let { user -> userLiveData.value = UserEntity.`copy$default`(user, user.userName, user.about, false, true, ALL_FIELDS and (SUBSCRIPTION or BLOCKED).inv()) }
        }
    }

    fun unblockUser() {
        request(api.unblockUser(userId), { it }) {
            userLiveData.value?.let { user -> userLiveData.value = UserEntity.`copy$default`(user, user.userName, user.about, user.subscription, false, ALL_FIELDS and BLOCKED.inv()) }
        }
    }

    /** The reasons a user can be reported for (asked for when the report dialog opens). */
    val complaintReasonsData = MutableLiveData<List<UserComplaintReasonResponse>>()

    fun loadComplaintReasons() {
        request(api.getUserComplaintReasons(), { it.items.orEmpty() }) { complaintReasonsData.value = it }
    }

    fun reportUser(reason: String, details: String?) {
        request(
            api.reportUser(
                userId,
                MultipartBody.Part.createFormData("Reason", reason),
                MultipartBody.Part.createFormData("ReasonDetails", details.orEmpty())
            ), { it }
        ) { reportUserLiveData.value = false }
    }

    private fun <T, R> request(call: Call<T>, transform: (T) -> R, onSuccess: (R) -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { callHandler.execute(call, transform) }
            result.fold({ errors.value = it }, onSuccess)
        }
    }

    /**
     * Loads the user of userId with skills, first projects page and achievements.
     */
    fun loadProfile() {
        request(api.getUserById(userId), { UserEntity(it, prefsManager.userId) }, ::handleUser)
        getSkillsUseCase(GetSkillsUseCase.Params(userId)) {
            it.fold(::handleFailure, ::handleSkills)
        }
        getProjects(1)
        getAchievementsUseCase(GetAchievementsUseCase.Params(userId)) {
            it.fold(::handleFailure, ::handleAchievements)
        }
        getProfileUseCase(GetProfileUseCase.Params(false)) {
            it.fold(::handleFailure, ::handleProfile)
        }
    }

    fun getProjects(page: Int) {
        getProjectsByUserIdUseCase(GetProjectsByUserIdUseCase.Params(userId, page)) {
            it.fold(::handleFailure) { projects -> projectsPage = page; handleProjects(projects) }
        }
    }

    fun loadProjectsNextPage() {
        getProjects(projectsPage + 1)
    }

    fun likeProject(project: ProjectEntity) {
        likeProjectUseCase(LikeProjectUseCase.Params(LikedProjectEntity(project))) {
            it.fold(::handleFailure, ::handleLike)
        }
    }

    /**
     * Follows the loaded user; nothing is sent while no user is loaded.
     */
    fun followUser() {
        userLiveData.value?.let {
            val following = FollowingEntity(prefsManager.userId, it.userId, it.userName, it.avatarUrl, it.experience, false, true, prefsManager.userId)
            followUserUseCase(FollowUserUseCase.Params(following)) {
                it.fold(::handleFailure) { handleSubscription(true) }
            }
        }
    }

    fun unfollowUser(userId: String) {
        unfollowUserUseCase(UnfollowUserUseCase.Params(userId)) {
            it.fold(::handleFailure) { handleSubscription(false) }
        }
    }

    private fun handleUser(user: UserEntity) {
        userLiveData.value = user
    }

    private fun handleProfile(profile: ProfileResponse) {
        profileLiveData.value = profile
    }

    private fun handleSkills(skills: List<SkillEntity>) {
        skillsData.value = skills
    }

    private fun handleProjects(projects: ProjectsResponse) {
        projectsData.value = projects.projects.map { ProjectEntity(it) }
        projectsCountData.value = projects.total
    }

    private fun handleLike(none: None) {
        projectsData.value = projectsData.value
    }

    private fun handleAchievements(achievements: List<AchievementResponse>) {
        achievementsData.value = achievements
    }

    /**
     * Marks the loaded user followed or not and loads it again, with the followers count the
     * backend holds after the change.
     */
    private fun handleSubscription(subscription: Boolean) {
        userLiveData.value?.subscription = subscription
        request(api.getUserById(userId), { UserEntity(it, prefsManager.userId) }, ::handleUser)
    }

    override fun onCleared() {
        super.onCleared()
        getUserUseCase.unsubscribe()
        getSkillsUseCase.unsubscribe()
        getProjectsByUserIdUseCase.unsubscribe()
        likeProjectUseCase.unsubscribe()
        followUserUseCase.unsubscribe()
        unfollowUserUseCase.unsubscribe()
        getAchievementsUseCase.unsubscribe()
        getProfileUseCase.unsubscribe()
    }

    private companion object {
        // UserEntity.copy$default keeps the fields whose bit is set.
        const val ALL_FIELDS = 0x3FFFFF
        const val SUBSCRIPTION = 512
        const val BLOCKED = 8192
    }
}

/** Forgets a one-shot event, so that observers attached later don't act on it again. */
fun <T> MutableLiveData<T?>.refresh() {
    value = null
}
