/*
 * Loads one challenge's details, its instructions, all of its projects and the user's own projects
 * through injected use cases, and exposes each result as LiveData for the screen to observe. Each
 * call passes a callback that folds the result: failures go to the inherited handleFailure, and
 * successes go to a private handler that writes the matching LiveData. The two project lists page
 * independently, and each remembers the last page that loaded so that a next-page call asks for
 * the one after it. Toggling the favorite needs a challenge from a prior successful getChallenge,
 * and four of the loading use cases are unsubscribed when the ViewModel is cleared.
 */
package online.torterio.ui.challenges.challengeDetails

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.SharedPrefsManager
import online.torterio.data.challenges.ChallengeDetailsEntity
import online.torterio.data.projects.ProjectEntity
import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.domain.base.type.None
import online.torterio.domain.challenges.details.ChangeFavoriteChallengeUseCase
import online.torterio.domain.challenges.details.GetChallengeDetailsUseCase
import online.torterio.domain.challenges.details.GetChallengeInstructionsUseCase
import online.torterio.domain.projects.GetMyProjectsByChallengeIdUseCase
import online.torterio.domain.projects.GetProjectsByChallengeIdUseCase
import online.torterio.domain.projects.likes.LikeProjectUseCase
import online.torterio.remote.challenges.ChallengeInstructionsResponse
import online.torterio.remote.projects.ProjectsResponse
import app.settings.sync.BaseViewModel

class ChallengeDetailsViewModel @Inject constructor(
    val getChallengeDetailsUseCase: GetChallengeDetailsUseCase,
    val getChallengeInstructionsUseCase: GetChallengeInstructionsUseCase,
    val getProjectsByChallengeIdUseCase: GetProjectsByChallengeIdUseCase,
    val getMyProjectsByChallengeIdUseCase: GetMyProjectsByChallengeIdUseCase,
    val likeProjectUseCase: LikeProjectUseCase,
    val changeFavoriteChallengeUseCase: ChangeFavoriteChallengeUseCase,
    val prefsManager: SharedPrefsManager
) : BaseViewModel() {
    var challengeData = MutableLiveData<ChallengeDetailsEntity>()
    var instructionsData = MutableLiveData<ChallengeInstructionsResponse>()

    var projectsData = MutableLiveData<List<ProjectEntity>>()
    var myProjectsData = MutableLiveData<List<ProjectEntity>>()

    var isFavoriteChallengeData = MutableLiveData<Boolean>()

    /**
     * Counts start at 0, so observers see a value before the first page response sets the total.
     */
    var projectsCountData = MutableLiveData(0)
    var myProjectsCountData = MutableLiveData(0)

    var likedProjectData = MutableLiveData<ProjectEntity>()

    /**
     * Both pages start at 1, so a next-page call made before any page has loaded asks for page 2.
     */
    var myProjectsPage: Int = 1
    var projectsPage: Int = 1

    fun getChallenge(id: Long) {
        getChallengeDetailsUseCase(GetChallengeDetailsUseCase.Params(id)) { it.fold(::handleFailure, ::handleChallenge) }
    }

    /**
     * Throws NullPointerException when the stored profile has no email.
     */
    fun getUserEmail(): String {
        return prefsManager.profile.email!!
    }

    fun getInstructions(challengeId: Long) {
        getChallengeInstructionsUseCase(GetChallengeInstructionsUseCase.Params(challengeId)) { it.fold(::handleFailure, ::handleInstructions) }
    }

    fun getProjects(challengeId: Long, page: Int) {
        // The page is stored once the request succeeds, so the next loadProjectsNextPage retries a
        // page whose load failed.
        getProjectsByChallengeIdUseCase(GetProjectsByChallengeIdUseCase.Params(challengeId, page)) {
            it.fold(::handleFailure) { projects -> this.projectsPage = page; handleProjects(projects) }
        }
    }

    /**
     * With projectsPage at 3 after a successful load, this requests page 4; if page 4 fails to
     * load, projectsPage stays at 3.
     */
    fun loadProjectsNextPage(challengeId: Long) {
        getProjects(challengeId, projectsPage + 1)
    }

    fun getMyProjects(challengeId: Long, page: Int) {
        getMyProjectsByChallengeIdUseCase(GetMyProjectsByChallengeIdUseCase.Params(challengeId, page)) {
            it.fold(::handleFailure) { projects -> this.myProjectsPage = page; handleMyProjects(projects) }
        }
    }

    fun loadMyProjectsNextPage(challengeId: Long) {
        getMyProjects(challengeId, myProjectsPage + 1)
    }

    fun changeFavoriteChallenge() {
        // Does nothing until getChallenge has succeeded, because the request needs the loaded
        // challenge's id.
        challengeData.value?.let {
            changeFavoriteChallengeUseCase(ChangeFavoriteChallengeUseCase.Params(it.id)) { it.fold(::handleFailure, ::handleFavoriteChallenge) }
        }
    }

    fun likeProject(project: ProjectEntity) {
        // On success the same project instance passed in is published, not one built from a
        // response.
        likeProjectUseCase(LikeProjectUseCase.Params(LikedProjectEntity(project))) { it.fold(::handleFailure) { handleLike(it, project) } }
    }

    private fun handleLike(none: None, project: ProjectEntity) {
        likedProjectData.value = project
    }

    private fun handleChallenge(challenge: ChallengeDetailsEntity) {
        challengeData.value = challenge
        isFavoriteChallengeData.value = challenge.isFavorite
    }

    private fun handleInstructions(instructions: ChallengeInstructionsResponse) {
        instructionsData.value = instructions
    }

    private fun handleProjects(projects: ProjectsResponse) {
        // Each page replaces the list rather than appending to it, so after page 2 loads,
        // projectsData holds only page 2's projects while projectsCountData holds the total.
        projectsData.value = projects.projects.map { ProjectEntity(it) }
        projectsCountData.value = projects.total
    }

    private fun handleMyProjects(projects: ProjectsResponse) {
        myProjectsData.value = projects.projects.map { ProjectEntity(it) }
        myProjectsCountData.value = projects.total
    }

    private fun handleFavoriteChallenge(none: None) {
        // Flips the flag locally without reloading the challenge; if handleChallenge has not set
        // it yet, the value stays null.
        isFavoriteChallengeData.value = isFavoriteChallengeData.value?.let { !it }
    }

    override fun onCleared() {
        super.onCleared()
        getChallengeDetailsUseCase.unsubscribe()
        getChallengeInstructionsUseCase.unsubscribe()
        getProjectsByChallengeIdUseCase.unsubscribe()
        getMyProjectsByChallengeIdUseCase.unsubscribe()
    }
}
