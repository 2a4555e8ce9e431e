package online.torterio.ui.users

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.SharedPrefsManager
import online.torterio.data.projects.ProjectEntity
import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.data.skills.SkillEntity
import online.torterio.data.users.FollowingEntity
import online.torterio.data.users.UserEntity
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
import online.torterio.remote.projects.ProjectsResponse
import app.settings.sync.BaseViewModel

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

    fun isOwnProfile() = userId == prefsManager.userId

    /**
     * Loads the user of userId with skills, first projects page and achievements.
     */
    fun loadProfile() {
        getUserUseCase(GetUserUseCase.Params(userId)) {
            it.fold(::handleFailure, ::handleUser)
        }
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
        projectsPage = page
        getProjectsByUserIdUseCase(GetProjectsByUserIdUseCase.Params(userId, page)) {
            it.fold(::handleFailure, ::handleProjects)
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
            val following = FollowingEntity(prefsManager.userId, it, false, true, prefsManager.userId)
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
     * Marks the loaded user followed or not and re-emits it.
     */
    private fun handleSubscription(subscription: Boolean) {
        userLiveData.value?.subscription = subscription
        userLiveData.value = userLiveData.value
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
}
