/*
 * Shows one user's projects as LiveData, loads them page by page, and runs like, delete and report
 * actions through injected use cases. Each use case result is folded into either handleFailure or
 * a handler that updates the matching LiveData. The handlers share projectsData: deleting a
 * project edits it in place, and liking one re-emits it. projectsPage records the last page that
 * loaded and drives loadProjectsNextPage.
 */
package online.torterio.ui.projects

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.SharedPrefsManager
import online.torterio.data.projects.ProjectEntity
import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.domain.base.type.None
import online.torterio.domain.projects.DeleteProjectUseCase
import online.torterio.domain.projects.GetProjectsByUserIdUseCase
import online.torterio.domain.projects.ReportProjectUseCase
import online.torterio.domain.projects.likes.LikeProjectUseCase
import online.torterio.remote.projects.ProjectsResponse
import online.torterio.ui.base.BaseViewModel

class ProfileProjectsViewModel @Inject constructor(val getProjectsByUserIdUseCase: GetProjectsByUserIdUseCase,
                                                   val deleteProjectUseCase: DeleteProjectUseCase,
                                                   val likeProjectUseCase: LikeProjectUseCase,
                                                   val reportProjectUseCase: ReportProjectUseCase,
                                                   val prefsManager: SharedPrefsManager): BaseViewModel() {

    var currentUserId: String? = null
    var projectsData: MutableLiveData<List<ProjectEntity>> = MutableLiveData()
    val deleteData: MutableLiveData<None> = MutableLiveData()
    var reportProjectData: MutableLiveData<Long> = MutableLiveData()
    var projectsPage = 1

    /**
     * An absent email comes back as an empty string.
     */
    fun getUserEmail(): String{
        return prefsManager.profile.email ?: ""
    }

    fun getProjects(userId: String, page: Int) {
        // The page is recorded once the request succeeds, so the next call retries a page whose
        // load failed.
        getProjectsByUserIdUseCase(GetProjectsByUserIdUseCase.Params(userId, page)) {
            it.fold(::handleFailure) { projects -> projectsPage = page; handleProjects(projects) }
        }
        // Taken from the stored profile, not from userId.
        currentUserId = prefsManager.profile.id
    }

    fun loadProjectsNextPage(userId: String) {
        // After page 2 has loaded this asks for page 3; if that request fails, projectsPage stays
        // 2.
        getProjects(userId, projectsPage+ 1)
    }

    private fun handleProjects(projects: ProjectsResponse) {
        // Replaces the whole list with this page alone, so earlier pages are not kept.
        this.projectsData.value = projects.projects.map { ProjectEntity(it)}
    }

    fun likeProject(project: ProjectEntity) {
        likeProjectUseCase(LikeProjectUseCase.Params(LikedProjectEntity(project))) { it.fold(::handleFailure, ::handleLike)}
    }

    // Re-emits the current list so observers refresh the like state
    private fun handleLike(none: None) {
        projectsData.value = projectsData.value
    }

    fun deleteProject(currentItemId: Long, reason: String) {
        deleteProjectUseCase(DeleteProjectUseCase.Params(currentItemId, reason)) { it.fold(::handleFailure, {none -> handleDeleteProject(none, currentItemId)})}
    }

    private fun handleDeleteProject(none: None, currentId: Long) {
        // With no list loaded the value stays null. If no item has the id, the same items are
        // re-emitted as a new list. deleteData fires either way.
        val list = this.projectsData.value?.toMutableList()
        val item = list?.firstOrNull { it.id == currentId}
        if (list != null && item != null) {
            list.remove(item)
        }
        this.projectsData.value = list
        this.deleteData.value = none
    }

    fun reportProject(id: Long) {
        reportProjectUseCase(ReportProjectUseCase.Params(id)) { it.fold(::handleFailure, {response -> handleReportProject(response.reportId)})}
    }

    private fun handleReportProject(id: Long?) {
        // A null reportId from the response is passed through as is.
        reportProjectData.value = id
    }


    override fun onCleared() {
        super.onCleared()
        // Only the fetch and delete use cases are unsubscribed here.
        getProjectsByUserIdUseCase.unsubscribe()
        deleteProjectUseCase.unsubscribe()
    }
}
