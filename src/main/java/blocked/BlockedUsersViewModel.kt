/*
 * Holds the blocked-users list for its screen. load fills users from the server off the main
 * thread. unblock removes an entry locally only after the server confirms, so a failed unblock
 * never drops a user from the list. Failures of either call go to the shared errors LiveData.
 */
package blocked

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.network.NetworkCallHandler
import app.settings.sync.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.torterio.remote.users.BlockedUserResponse

/**
 * The blocked-users screen: the user's block list (GET api/v1/profile/blocklist) and unblocking
 * one of them (DELETE api/v1/user/{id}/blocklist), after which the entry leaves the list.
 */
class BlockedUsersViewModel(
    val callHandler: NetworkCallHandler,
    val api: ApiService
) : BaseViewModel() {

    val users: MutableLiveData<List<BlockedUserResponse>> = MutableLiveData()

    fun load() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                callHandler.execute(api.getBlockedUsers()) { it.items.orEmpty() }
            }
            result.fold({ errors.value = it }, { users.value = it })
        }
    }

    fun unblock(user: BlockedUserResponse) {
        // A user without an id cannot be unblocked, so nothing is sent.
        val id = user.id ?: return
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                callHandler.execute(api.unblockUser(id)) { it }
            }
            result.fold({ errors.value = it }, { users.value = users.value.orEmpty().filter { it.id != id } })
        }
    }
}
