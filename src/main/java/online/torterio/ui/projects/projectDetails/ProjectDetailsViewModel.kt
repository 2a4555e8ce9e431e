/*
 * Backs a project details screen: it requests a project by id, then exposes the project, its
 * author, a blocked flag, report results and deletion through LiveData fields. Each action goes
 * through an injected use case. The use case's callback folds the result either into the shared
 * handleFailure or into a private handler that updates that state. The author can come from three
 * places: the stored profile when it is the viewer, a user request, or the project itself. The
 * user request is skipped once userData holds a user name, and likes, follows and deletions also
 * update LiveData fields the class inherits.
 */
package online.torterio.ui.projects.projectDetails

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.SharedPrefsManager
import online.torterio.data.projects.ProjectDetailsEntity
import online.torterio.data.projects.ProjectStatusType
import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.data.users.FollowingEntity
import online.torterio.data.users.UserEntity
import online.torterio.domain.base.type.None
import online.torterio.domain.projects.DeleteProjectUseCase
import online.torterio.domain.projects.GetProjectDetailsUseCase
import online.torterio.domain.projects.ReportProjectUseCase
import online.torterio.domain.projects.likes.LikeProjectUseCase
import online.torterio.domain.users.FollowUserUseCase
import online.torterio.domain.users.GetUserUseCase
import online.torterio.domain.users.UnfollowUserUseCase
import online.torterio.remote.projects.LikedUserResponse
import app.projects.ProjectDetailsParams
import app.projects.details.ProfileStateHolder
import projectdetails.ProjectLoadCallback

class ProjectDetailsViewModel @Inject constructor(getProjectDetailsUseCase: GetProjectDetailsUseCase,
                                                  likeProjectUseCase: LikeProjectUseCase,
                                                  followUserUseCase: FollowUserUseCase,
                                                  unfollowUserUseCase: UnfollowUserUseCase,
                                                  getUserUseCase: GetUserUseCase,
                                                  reportProjectUseCase: ReportProjectUseCase,
                                                  deleteProjectUseCase: DeleteProjectUseCase,
                                                  val prefsManager: SharedPrefsManager) : ProfileStateHolder() {

    /**
     * The constructor parameters are kept as public properties so onCleared and the other methods
     * can reach them.
     */
    val getProjectDetailsUseCase = getProjectDetailsUseCase
    val likeProjectUseCase = likeProjectUseCase
    val followUserUseCase = followUserUseCase
    val unfollowUserUseCase = unfollowUserUseCase
    val getUserUseCase = getUserUseCase
    val reportProjectUseCase = reportProjectUseCase
    val deleteProjectUseCase = deleteProjectUseCase

    var projectDetailsData = MutableLiveData<ProjectDetailsEntity>()
    var userData = MutableLiveData<UserEntity>()
    var reportProjectData = MutableLiveData<Long>()
    var blockedProjectData = MutableLiveData<Boolean>()
    var currentMedia = 0
    val deleteData = MutableLiveData<None>()

    /**
     * The details request and any author request start independently; the author branch below does
     * not wait for the project to arrive.
     */
    fun getProjectDetails(projectId: Long, userId: String?) {
        getProjectDetailsUseCase(GetProjectDetailsUseCase.Params(projectId)) {
            it.fold(::handleFailure, { projectDetails -> handleProjectDetails(projectDetails, userId) })
        }
        // With the viewer's own id, the stored profile is used and no request is sent. With
        // another real id, the author is fetched. With null or "emptyUserId", nothing happens here
        // and handleProjectDetails fetches by authorId instead.
        if (userId != prefsManager.userId) {
            if (userId != null && userId != "emptyUserId") {
                getUser(userId)
            }
        } else {
            userData.value = UserEntity(prefsManager.profile)
        }

    }

    override fun loadUser(userId: String) = getUser(userId)

    /**
     * A fetch is made only while userData has no user name, so an author already shown is not
     * requested again. The check runs at call time, not in the callback.
     */
    private fun getUser(userId: String) {
        if (isUserInCache()) {
            getUserUseCase(GetUserUseCase.Params(userId)) {
                it.fold(::handleFailure, ::handleUser)
            }
        }
    }

    /**
     * Reads the stored profile of the signed-in viewer, not the author being shown.
     */
    fun getUserEmail(): String? {
        return prefsManager.profile.email
    }

    override fun likeProject() {
        // The details screen loads its project into projectLiveData: like that one, then reload it
        // (with its like flag and count).
        projectLiveData.value?.let { project ->
            val liked = LikedProjectEntity(project.projectId, project.likesCount, project.media.firstOrNull()?.url ?: "")
            likeProjectUseCase(LikeProjectUseCase.Params(liked)) {
                it.fold(::handleFailure) { getProjectUseCase.execute(ProjectDetailsParams(project.projectId), ProjectLoadCallback(this, null, 1)) }
            }
            // Returning here keeps the fallback below from sending a second like for the same tap.
            return
        }
        // This fallback runs when projectLiveData is empty. It likes the projectDetailsData entity
        // and then toggles it locally in handleLike instead of reloading.
        projectDetailsData.value?.let { likeProjectUseCase(LikeProjectUseCase.Params(LikedProjectEntity(it))) { it.fold(::handleFailure, ::handleLike) } }
    }

    fun reportProject(id: Long) {
        reportProjectUseCase(ReportProjectUseCase.Params(id)) {
            it.fold(::handleFailure, {response -> handleReportProject(response.reportId)})
        }
    }

    override fun deleteProject(currentItemId: Long, reason: String) {
        deleteProjectUseCase(DeleteProjectUseCase.Params(currentItemId, reason)) {
            // deletedProjectId is set before the handler, so it is already in place when
            // deleteData and deleteLiveData change.
            it.fold(::handleFailure) { none -> deletedProjectId = currentItemId; handleDeleteProject(none) }
        }
    }

    private fun handleProjectDetails(projectDetails: ProjectDetailsEntity, userId: String?) {
        projectDetailsData.value = projectDetails
        // A null id or "emptyUserId" means no author id was known when details were requested, so
        // the author is fetched here once the project gives authorId.
        if (userId == null || userId == "emptyUserId") {
            // This call comes before userData is filled from the project below, so the cache check
            // in getUser sees the earlier value.
            getUser(projectDetails.authorId)
        }
        userData.value = UserEntity(projectDetails)
        // The status string is compared with the enum's toString, so a status written in any other
        // form counts as not blocked.
        blockedProjectData.value = projectDetails.status.equals(ProjectStatusType.Blocked.toString())
        // Records the project id in shared preferences as watched.
        prefsManager.setWatchedProject(projectDetails.id)
    }

    private fun handleUser(user: UserEntity) {
        userData.value = user
        // The details screen shows the author from userLiveData.
        userLiveData.value = app.model.profile.UserEntity(user.id, user.userName, user.avatarUrl, user.about, user.experience, null,
            user.level, user.followersCount, user.followingsCount, user.subscription, user.levelExperience, user.deltaExperience,
            user.krujok, null, prefsManager.userId, null, null, null, null, null, null)
    }

    private fun handleLike(none: None) {
        projectDetailsData.value?.let {
            val user = prefsManager.profile
            // The local flag is flipped and the count moved by one, rather than reloading the
            // project from the server.
            it.likedByCurrentUser = !it.likedByCurrentUser
            // The entity keeps the response's own (mutable) list, edited here in place.
            val likers = it.recentlyLikedUser as MutableList<LikedUserResponse>
            if (it.likedByCurrentUser) {
                // Example when liking: [A] becomes [me, A], and [A, B] becomes [me, A]. With more
                // than two entries the list is left as is, but the count still rises.
                when (likers.size) {
                    0 -> likers.add(LikedUserResponse(user.id, user.userName, user.avatarUrl))
                    1 -> {
                        likers.add(likers[0])
                        likers[0] = LikedUserResponse(user.id, user.userName, user.avatarUrl)
                    }
                    // With two entries, the older one at index 1 is dropped and the current user
                    // goes to index 0.
                    2 -> {
                        likers[1] = likers[0]
                        likers[0] = LikedUserResponse(user.id, user.userName, user.avatarUrl)
                    }
                }
                it.likesCount++

            } else {
                // Example when unliking: [me] becomes [], and with two entries the entry built
                // from the current profile is removed. An empty list is left unchanged while the
                // count still drops.
                when (likers.size) {
                    1 -> likers.clear()
                    2 -> likers.remove(LikedUserResponse(user.id, user.userName, user.avatarUrl))
                }
                it.likesCount--
            }
            // Reassigning the same object makes observers see the in-place edits.
            projectDetailsData.value = it
        }
    }

    private fun handleReportProject(id: Long?) {
        // The report id from the response may be null, and it is posted as is.
        reportProjectData.value = id
    }

    // True when no user with a user name is cached yet
    private fun isUserInCache(): Boolean {
        return userData.value?.userName.isNullOrEmpty()
    }

    override fun followUser(userId: String) {
        userData.value?.let {
            // The request is built from the displayed userData rather than the userId argument, so
            // nothing is sent while userData is empty.
            val following = FollowingEntity(prefsManager.userId, it, false, true, prefsManager.userId)
            followUserUseCase(FollowUserUseCase.Params(following)) {
                it.fold(::handleFailure, ::handleSubscribeEvent)
            }
        }
    }

    override fun unfollowUser(userId: String) {
        // Unlike following, this passes the given id straight to the use case and does not need
        // userData.
        unfollowUserUseCase(UnfollowUserUseCase.Params(userId)) {
            it.fold(::handleFailure, ::handleSubscribeEvent)
        }
    }

    private fun handleSubscribeEvent(none: None) {
        userData.value?.let {
            // The flag is flipped instead of being read back from the server, so after a follow
            // false becomes true. followersLiveData and the author in userLiveData then get the
            // same value.
            it.subscription = !it.subscription
            userData.value = it
            followersLiveData.value = it.subscription
            userLiveData.value?.let { author -> author.subscription = it.subscription; userLiveData.value = author }
        }
    }

    fun isItCurrentUser(): Boolean {
        // Compares the displayed author's id with the stored id, so the result depends on whoever
        // userData holds at call time.
        return userData.value?.id == prefsManager.userId
    }

    override fun onCleared() {
        super.onCleared()
        getProjectDetailsUseCase.unsubscribe()
        likeProjectUseCase.unsubscribe()
    }

    private fun handleDeleteProject(none: None) {
        deleteData.value = none
        // Deletion is signalled twice: as a None value on deleteData and as true on
        // deleteLiveData, each for its own observers.
        deleteLiveData.value = true
    }

}
