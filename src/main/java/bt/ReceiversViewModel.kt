/*
 * Keeps the receivers of one achievement together with progress and error state. A load runs
 * through the use case, and its result arrives in handleResult. A follow toggle calls the API
 * directly and then patches only the row that changed. Both paths clear progress before they
 * publish. The own-row hideActions flag is computed on load and carried over on every patch.
 */
package bt

import achievements.ReceiversUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.common.ErrorMessage
import app.network.NetworkCallHandler
import app.settings.sync.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.torterio.domain.base.type.Either
import online.torterio.remote.achievements.ReceiverInListResponse

/**
 * The receivers of one achievement (GET api/v1/achievement/{id}/user) and following or unfollowing
 * one of them from the list.
 */
class ReceiversViewModel(
    val getReceivers: ReceiversUseCase,
    val callHandler: NetworkCallHandler,
    val api: ApiService
) : BaseViewModel() {

    /** A failed load or follow request. */
    val error: MutableLiveData<ErrorMessage> = MutableLiveData()

    /** The loaded receivers, as the screen's list shows them. */
    val receiverError: MutableLiveData<List<ReceiverInListResponse>> = MutableLiveData()

    /** True while a request runs. */
    val progress: MutableLiveData<Boolean> = MutableLiveData()

    /** The result of getReceivers: the receivers, the current user's own row without actions. */
    fun handleResult(result: Any?) {
        // Cleared whatever the outcome, so a failed load never leaves progress shown.
        progress.value = false
        when (result) {
            is Either.Left<*> -> error.value = result.fail as ErrorMessage
            is Either.Right<*> -> {
                val own = preferenceStore.userId
                @Suppress("UNCHECKED_CAST")
                val receivers = result.success as List<ReceiverInListResponse>
                // Only the row whose id equals the stored user id is flagged, so users get no
                // follow button on their own row.
                receivers.forEach { it.hideActions = it.id == own }
                receiverError.value = receivers
            }
        }
    }

    /** Follows a receiver not yet followed, unfollows a followed one; the row follows the answer. */
    fun toggleFollow(receiver: ReceiverInListResponse) {
        val id = receiver.id ?: return
        // A null selected counts as not followed, so the tap follows.
        val follow = receiver.selected != true
        progress.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                callHandler.execute(if (follow) api.followUser(id) else api.unfollowUser(id)) { it }
            }
            progress.value = false
            result.fold({ error.value = it }, {
                // Each patch builds a new list. The changed row is a copy with the new selected
                // state, and its hideActions is set again from the old row so the own-row flag
                // survives.
                receiverError.value = receiverError.value.orEmpty().map { item ->
                    if (item.id == id) item.copy(selected = follow).also { it.hideActions = item.hideActions } else item
                }
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a receivers load that is still running when the view model is cleared.
        getReceivers.cancelJob()
    }
}
