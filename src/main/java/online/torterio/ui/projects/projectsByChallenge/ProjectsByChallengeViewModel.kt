/*
 * Holds the state for a challenge's project list: each use-case call folds its result into
 * handleFailure or a private handler, and that handler posts to a LiveData the UI observes.
 * Fetches, likes, reports and deletions each have their own LiveData, and deletions also rewrite
 * projectsData. page holds the last page fetched successfully.
 */
package online.torterio.ui.projects.projectsByChallenge

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.SharedPrefsManager
import online.torterio.data.projects.ProjectEntity
import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.domain.base.type.None
import online.torterio.domain.projects.DeleteProjectUseCase
import online.torterio.domain.projects.GetProjectsByChallengeIdUseCase
import online.torterio.domain.projects.ReportProjectUseCase
import online.torterio.domain.projects.likes.LikeProjectUseCase
import online.torterio.remote.projects.ProjectsResponse
import online.torterio.ui.base.BaseViewModel

class ProjectsByChallengeViewModel @Inject constructor(
    private val getProjectsByChallengeIdUseCase: GetProjectsByChallengeIdUseCase,
    private val reportProjectUseCase: ReportProjectUseCase,
    private val likeProjectUseCase: LikeProjectUseCase,
    val deleteProjectUseCase: DeleteProjectUseCase,
    val prefsManager: SharedPrefsManager,
) : BaseViewModel() {

    /**
     * Stays false until isItCurrentUser(id) compares id with the stored user id. Kotlin lets the
     * property and the function share this name.
     */
    var isItCurrentUser = false

    var projectsData: MutableLiveData<List<ProjectEntity>> = MutableLiveData()
    var reportProjectData: MutableLiveData<Long> = MutableLiveData()
    val deleteData: MutableLiveData<None> = MutableLiveData()
    var likedProjectIndexData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Starts at 1, so the first loadNextPage requests page 2. If that succeeds, page becomes 2 and
     * the next call requests page 3.
     */
    var page = 1
    fun loadNextPage(challengeId: Long) {
        getProjects(
            challengeId = challengeId,
            page = page + 1
        )
    }

    fun getProjects(
        challengeId: Long,
        page: Int
    ) {
        // Records the requested page once the request succeeds, so loadNextPage retries a
        // page whose fetch failed.
        getProjectsByChallengeIdUseCase(GetProjectsByChallengeIdUseCase.Params(challengeId, page)) {
            it.fold(::handleFailure) { projects ->
                this.page = page
                handleProjects(projects)
            }
        }
    }

    private fun handleProjects(projects: ProjectsResponse) {
        // Replaces the value with only this page's projects, so observers receive one page at a
        // time, not an accumulated list.
        projectsData.value =
            projects.projects.map { ProjectEntity(it) }
    }

    fun likeProject(projectEntity: ProjectEntity, likeProjectIndex: Int) {
        likeProjectUseCase.invoke(
            LikeProjectUseCase.Params(
                LikedProjectEntity(projectEntity)
            )
        ) {
            it.fold(::handleFailure) { none ->
                handleLike(none, likeProjectIndex)
            }
        }
    }

    private fun handleLike(none: None, likeProjectIndex: Int) {
        // Observers get the list position the caller passed in, not the project id.
        likedProjectIndexData.value = likeProjectIndex
    }

    fun reportProject(id: Long) {
        reportProjectUseCase.invoke(ReportProjectUseCase.Params(id)) {
            // handleReportProject accepts a null id and posts it to reportProjectData unchanged.
            it.fold(::handleFailure) { response ->
                handleReportProject(id = response.reportId)
            }
        }
    }

    fun isItCurrentUser(id: String) {
        isItCurrentUser = id.equals(prefsManager.userId)
    }

    fun deleteProject(currentItemId: Long, reason: String) {
        deleteProjectUseCase.invoke(DeleteProjectUseCase.Params(currentItemId, reason)) {
            it.fold(::handleFailure) { none ->
                handleDeleteProject(none, currentItemId)
            }
        }
    }

    private fun handleReportProject(id: Long?) {
        reportProjectData.value = (id)
    }

    private fun handleDeleteProject(none: None, currentId: Long) {
        // The list is copied before editing so the LiveData gets a new list. Only the first
        // project with a matching id is removed. If no list was loaded yet, the value stays null.
        val currentProjectList = projectsData.value?.toMutableList()
        currentProjectList?.find { project -> project.id == currentId }
            ?.let { currentProjectList.remove(it) }
        projectsData.value = currentProjectList
        // This is posted after projectsData is updated, so observers reacting to it already see
        // the shortened list.
        deleteData.value = none
    }

    fun getUserEmail(): String {
        // Falls back to an empty string when the profile has no email.
        return prefsManager.profile.email ?: ""
    }

    override fun onCleared() {
        super.onCleared()
        getProjectsByChallengeIdUseCase.unsubscribe()
    }
}
