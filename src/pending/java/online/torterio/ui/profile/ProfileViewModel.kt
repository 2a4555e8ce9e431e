package online.torterio.ui.profile

import androidx.lifecycle.MutableLiveData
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

    var profileData = MutableLiveData<ProfileResponse>()
    var skillsData = MutableLiveData<List<SkillEntity>>()
    var projectsData = MutableLiveData<List<ProjectEntity>>()
    var projectsCountData = MutableLiveData<Int>()
    var likesData = MutableLiveData<List<LikedProjectEntity>>()
    var achievementsData = MutableLiveData<List<AchievementResponse>>()
    var favoriteData = MutableLiveData<List<ChallengeDetailsEntity>>()
    var contestsData = MutableLiveData<ContestsResponse>()
    var contestDetailsData = MutableLiveData<ContestDetailsResponse>()


    var projectsPage: Int = 1

    /**
     * The default false serves stored data first and then refreshes it through handleProfile.
     */
    fun getProfile(needFetch: Boolean = false) {
        getProfileUseCase(GetProfileUseCase.Params(needFetch)) {
            it.fold(::handleFailure) { handleProfile(it, !needFetch) }
        }
    }

    fun getUserEmail() = prefsManager.profile.email

    /**
     * Skills and projects use the user id stored in prefsManager, while getAchievements() takes
     * the id from its caller.
     */
    fun getSkills() {
        getSkillsUseCase(GetSkillsUseCase.Params(prefsManager.userId)) {
            it.fold(::handleFailure, ::handleSkills)
        }
    }

    /**
     * The page is recorded before the request finishes, so loadProjectsNextPage() counts from the
     * last requested page, whether or not it loaded.
     */
    fun getProjects(page: Int) {
        projectsPage = page
        getProjectsByUserIdUseCase(GetProjectsByUserIdUseCase.Params(prefsManager.userId, page)) {
            it.fold(::handleFailure, ::handleProjects)
        }
    }

    /**
     * Example: after getProjects(2), this requests page 3.
     */
    fun loadProjectsNextPage() {
        getProjects(projectsPage + 1)
    }

    fun getLikes() {
        getLikedProjectsUseCase(None()) {
            it.fold(::handleFailure, ::handleLikes)
        }
    }

    fun likeProject(project: ProjectEntity) {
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
        // Setting value directly requires these handlers to run on the main thread.
        contestDetailsData.value = contestDetailsResponse
    }

    private fun handleContests(contestsResponse: ContestsResponse) {
        contestsData.value = contestsResponse
    }

    /**
     * With fromCache true, this publishes the stored profile and then requests a fresh one; that
     * second call passes needFetch true, so fromCache is false and the refresh runs only once.
     * Observers therefore see up to two values per getProfile().
     */
    private fun handleProfile(profile: ProfileResponse, fromCache: Boolean) {
        profileData.value = profile
        if (fromCache) {
            getProfile(true)
        }
    }

    private fun handleSkills(skillTypes: List<SkillEntity>) {
        skillsData.value = skillTypes
    }

    /**
     * Each call replaces the list with only this page's items; it does not append to earlier
     * pages. The count is the response's total, not this page's size.
     */
    private fun handleProjects(projects: ProjectsResponse) {
        projectsData.value = projects.projects.map { ProjectEntity(it) }
        projectsCountData.value = projects.total
    }

    private fun handleLikes(likes: List<LikedProjectEntity>) {
        likesData.value = likes
    }

    /**
     * Reassigning the current value unchanged still notifies observers, so the project list is
     * re-rendered after a like without being reloaded. If no projects were loaded yet, observers
     * receive null.
     */
    private fun handleLike(none: None) {
        projectsData.value = projectsData.value

    }

    /**
     * List equality is element-wise, so an identical result sets nothing and observers are not
     * notified again.
     */
    private fun handleAchievements(achievements: List<AchievementResponse>) {
        if (achievementsData.value != achievements)
            achievementsData.value = achievements

    }

    private fun handleFavoriteChallenges(challenges: List<ChallengeDetailsEntity>) {
        favoriteData.value = challenges
    }

    /**
     * Only the use cases listed here are unsubscribed when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getProfileUseCase.unsubscribe()
        getSkillsUseCase.unsubscribe()
        getProjectsByUserIdUseCase.unsubscribe()
        getLikedProjectsUseCase.unsubscribe()
        likeProjectUseCase.unsubscribe()
        getAchievementsUseCase.unsubscribe()
    }

}
