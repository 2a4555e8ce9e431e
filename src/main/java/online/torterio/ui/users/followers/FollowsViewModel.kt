/*
 * Keeps a user page's followers, followings and a searched list of other users in LiveData for a
 * tabbed screen, along with tab state and one-shot signals for progress, completion and follow
 * results. load picks a tab, reuses a list already held unless forced, and otherwise starts the
 * use case whose callback fills that list. Found users are published only through an observer on
 * the followings, so they are filtered against whom the page follows and re-filtered whenever that
 * list changes. Follow and unfollow results patch the held lists in place and republish them,
 * which also re-runs that filter.
 */
package online.torterio.ui.users.followers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import app.followlist.FollowsState
import online.torterio.data.SharedPrefsManager
import online.torterio.data.users.FollowerEntity
import online.torterio.data.users.FollowingEntity
import online.torterio.data.users.UserEntity
import online.torterio.domain.users.FollowUserUseCase
import online.torterio.domain.users.GetUserFollowersUseCase
import online.torterio.domain.users.GetUserFollowingsUseCase
import online.torterio.domain.users.GetUsersUseCase
import online.torterio.domain.users.UnfollowUserUseCase
import app.settings.sync.BaseViewModel

class FollowsViewModel @Inject constructor(
    val getUserFollowersUseCase: GetUserFollowersUseCase,
    val getUserFollowingsUseCase: GetUserFollowingsUseCase,
    val followUserUseCase: FollowUserUseCase,
    val unfollowUserUseCase: UnfollowUserUseCase,
    val getUsersUseCase: GetUsersUseCase,
    private val sharedPrefsManager: SharedPrefsManager
) : BaseViewModel() {

    /**
     * Owner for the followings observer set up in handleUsers; while it is null, found users are
     * never published.
     */
    var lifecycle: LifecycleOwner? = null

    var followersData = MutableLiveData<List<FollowerEntity>>()
    var followingsData = MutableLiveData<List<FollowingEntity>>()
    var usersData = MutableLiveData<List<UserEntity>>()

    /**
     * Page of the last user search; loadGlobalUsersNextPage asks for one more, e.g. 2 after 1.
     */
    var pageGlobalUsers = 1
    /**
     * Search text that getUsers actually sends.
     */
    var nickname = ""

    /** The page whose follows are shown (the "user_id" argument). */
    @get:JvmName("getShownUserId")
    var userId: String = ""

    /** The tab shown; the screen's tab row follows it. */
    val tabState = MutableLiveData<FollowsState>()

    /** Failures of the requests, which the screen shows. */
    val errorEvent get() = failureData
    /** A list arrived. */
    val completeEvent = MutableLiveData<Unit>()
    /** A follow or unfollow went through. */
    val positiveEvent = MutableLiveData<Unit>()
    /** A list is being loaded. */
    val showProgressContent = MutableLiveData<Boolean>()
    /** The user asked to reload the shown tab. */
    val refreshEvent = MutableLiveData<Unit>()

    /**
     * Sets the tab only; nothing is loaded until setDefault or load.
     */
    fun setInitialData(state: FollowsState) {
        tabState.value = state
    }

    fun setUserID(id: String) {
        userId = id
    }

    /**
     * Starts the screen on its tab: the user search begins empty at its first page.
     */
    fun setDefault() {
        nickname = ""
        pageGlobalUsers = 1
        load(tabState.value?.tab, isForce = false)
    }

    /**
     * Only raises refreshEvent; it reloads nothing itself.
     */
    fun refresh() {
        refreshEvent.value = Unit
    }

    /**
     * Shows the tab of tabId and loads its list, unless the list is already there and isForce is
     * false.
     */
    fun load(tabId: Int?, isForce: Boolean) {
        val state = FollowsState.ofTabId(tabId)
        tabState.value = state
        val loaded = when (state) {
            FollowsState.FOLLOWERS -> followersData.value
            FollowsState.FOLLOWINGS -> followingsData.value
            FollowsState.GLOBAL_USERS -> usersData.value
        }
        // Returning to a tab whose list arrived earlier, with isForce false, just signals
        // completion again without a request.
        if (loaded != null && !isForce) {
            completeEvent.value = Unit
            return
        }
        showProgressContent.value = true
        when (state) {
            FollowsState.FOLLOWERS -> getFollowers(userId)
            FollowsState.FOLLOWINGS -> getFollowings(userId)
            FollowsState.GLOBAL_USERS -> {
                // The found users are published only once the followings are known (handleUsers).
                if (followingsData.value == null) getFollowings(userId)
                // Leaves page at its default 1, so this restarts the search paging.
                getUsers(userId, nickname)
            }
        }
    }

    fun isOwnerPage(userId: String?): Boolean {
        // Compares with the signed-in user's id kept in the preferences.
        return sharedPrefsManager.userId == userId
    }

    fun getFollowers(userId: String) {
        getUserFollowersUseCase(GetUserFollowersUseCase.Params(userId)) { it.fold(::handleFailure, ::handleFollowers) }
    }

    fun getFollowings(userId: String) {
        getUserFollowingsUseCase(GetUserFollowingsUseCase.Params(userId)) { it.fold(::handleFailure, ::handleFollowings) }
    }

    fun followUser(userId: String, user: FollowingEntity) {
        // userId decides, through isOwnerPage, whether the followings list gains the user or only
        // has its flag set.
        followUserUseCase(FollowUserUseCase.Params(user)) { it.fold(::handleFailure) { handleSubscribeEvent(userId, user) } }
    }

    fun unfollowUser(user: FollowingEntity) {
        // Passes the signed-in id, so isOwnerPage compares that id with itself.
        unfollowUserUseCase(UnfollowUserUseCase.Params(user.followingId)) { it.fold(::handleFailure) { handleUnsubscribeEvent(getUserId(), user) } }
    }

    fun getUsers(userId: String, nickname: String, page: Int = 1) {
        pageGlobalUsers = page
        // Built from the nickname property, not the nickname argument.
        getUsersUseCase(GetUsersUseCase.Params(this.nickname, pageGlobalUsers)) { it.fold(::handleFailure) { users -> handleUsers(userId, users) } }
    }

    fun loadGlobalUsersNextPage(userId: String, nickname: String) {
        // Its result replaces usersData with just that page's filtered users.
        getUsers(userId, nickname, pageGlobalUsers + 1)
    }

    private fun handleFollowers(followers: List<FollowerEntity>) {
        followersData.value = followers
        showProgressContent.value = false
        completeEvent.value = Unit
    }

    private fun handleFollowings(followings: List<FollowingEntity>) {
        followingsData.value = followings
        showProgressContent.value = false
        completeEvent.value = Unit
    }

    private fun handleSubscribeEvent(userId: String, followingEntity: FollowingEntity) {
        updateUsersLists(true, userId, followingEntity)
        positiveEvent.value = Unit
    }

    private fun handleUnsubscribeEvent(userId: String, user: FollowingEntity) {
        updateUsersLists(false, userId, user)
        positiveEvent.value = Unit
    }

    // Global users are filtered each time the followings list changes
    private fun handleUsers(userId: String, users: List<UserEntity>) {
        showProgressContent.value = false
        completeEvent.value = Unit
        // LiveData sends the current followings to this observer once the owner is active and
        // again on each change, so follow changes re-filter this batch.
        lifecycle?.let { owner ->
            followingsData.observe(owner) {
                // Example: users a, b, c, followings b, userId c gives only a.
                removeMeFromGlobalUsers(userId, removeFollowingsFromGlobalUsers(users))
            }
        }
    }

    private fun updateUsersLists(isIFollowed: Boolean, userId: String, user: FollowingEntity) {
        // Sets the flag on the held entity itself; updateFollowersSearch then republishes a list
        // holding that same object.
        followersData.value?.find { it.followerId == user.followingId }?.isIFollowed = isIFollowed
        updateFollowersSearch(isIFollowed, user)
        // On the owner's page a follow adds to and an unfollow removes from the followings; on
        // another page only the flag changes.
        if (isOwnerPage(userId)) {
            if (isIFollowed) addFollowingToMyFollowingsSearch(user) else removeFollowingFromMyFollowingsSearch(user)
        } else {
            updateFollowingsSearch(isIFollowed, user)
        }
    }

    private fun updateFollowersSearch(isIFollowed: Boolean, user: FollowingEntity) {
        // Shallow copy, so the entities are shared but observers get a new list; with no list
        // loaded, null is published again.
        val followers = followersData.value?.toMutableList()
        followers?.find { it.followerId == user.followingId }?.isIFollowed = isIFollowed
        followersData.value = followers
    }

    private fun updateFollowingsSearch(isIFollowed: Boolean, user: FollowingEntity) {
        val followings = followingsData.value?.toMutableList()
        followings?.find { it.followingId == user.followingId }?.isIFollowed = isIFollowed
        followingsData.value = followings
    }

    private fun removeFollowingFromMyFollowingsSearch(user: FollowingEntity) {
        val followings = followingsData.value?.toMutableList()
        // Drops only the first entry with that id.
        followings?.find { it.followingId == user.followingId }?.let { followings.remove(it) }
        followingsData.value = followings
    }

    private fun addFollowingToMyFollowingsSearch(user: FollowingEntity) {
        val followings = followingsData.value?.toMutableList()
        // Marks the passed entity itself as followed before adding it; with no followings loaded
        // nothing is added.
        followings?.add(user.apply { isIFollowed = true })
        followingsData.value = followings
    }

    private fun removeFollowingsFromGlobalUsers(globalUsers: List<UserEntity>): List<UserEntity> {
        val users = globalUsers.toMutableList()
        // Each followed id removes at most one matching user.
        followingsData.value?.forEach { following ->
            users.find { it.id == following.followingId }?.let { user -> users.remove(user) }
        }
        return users
    }

    private fun removeMeFromGlobalUsers(userId: String, globalUsers: List<UserEntity>) {
        val users = globalUsers.toMutableList()
        // Drops the entry whose id equals the given id, the shown page's id when reached from
        // load.
        users.find { it.id == userId }?.let { user -> users.remove(user) }
        usersData.value = users
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the pending followers, followings and follow requests when the view model is
        // cleared.
        getUserFollowersUseCase.unsubscribe()
        getUserFollowingsUseCase.unsubscribe()
        followUserUseCase.unsubscribe()
    }

    private fun getUserId() = sharedPrefsManager.userId
}
