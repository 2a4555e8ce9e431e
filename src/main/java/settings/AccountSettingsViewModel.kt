/*
 * Owns the account settings use cases and runs the deletion calls itself in viewModelScope. Each
 * call executes on the IO dispatcher, and its Either is folded back on the main thread. A failure
 * goes to failure and a success to the matching LiveData. Work still running when the model is
 * cleared is cancelled with the scope, so nothing is posted after that.
 */
package settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.common.ErrorMessage
import app.network.NetworkCallHandler
import app.settings.sync.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.dropdown.DropdownResponse
import online.torterio.remote.users.DeleteUserReasonResponse
import online.torterio.remote.users.DeleteUserRequest

/**
 * The account settings screen's model: who may see the user's projects and profile (the
 * visibility levels come from the server, the current ones from the stored profile; a change is
 * saved on the profile), and the deletion of the account with a reason.
 */
class AccountSettingsViewModel(
    val callHandler: NetworkCallHandler,
    val api: ApiService
) : BaseViewModel() {

    /**
     * Both are built with this model's handler and API, so the screen reaches them only through
     * the model.
     */
    val loadSettingsUseCase = LoadSettingsUseCase(callHandler, api)
    val saveSettingsUseCase = SaveSettingsUseCase(callHandler, api)

    /** The visibility levels (the dropdown "SharingPermissions"). */
    val navigationResult: MutableLiveData<List<DropdownResponse>> = MutableLiveData()
    /** The reasons to delete the account: the reasons dialog opens. */
    val submitCount: MutableLiveData<List<DeleteUserReasonResponse>> = MutableLiveData()
    /** The account is deleted. */
    val hideEmail: MutableLiveData<BaseResponse> = MutableLiveData()
    val failure: MutableLiveData<ErrorMessage> = MutableLiveData()

    /** GET api/v1/user/delete/reason. */
    fun getDeleteReasons() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // A response without items is posted as an empty list.
                callHandler.execute(api.getDeleteUserReasons()) { it.items ?: emptyList() }
            }
            result.fold({ failure.value = it }, { submitCount.value = it })
        }
    }

    /** Deletes the account with the chosen reason and the user's own words, if any. */
    fun deleteUser(reasonId: Int, reasonText: String?) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // The delete response body is posted to hideEmail unchanged.
                callHandler.execute(api.deleteUserAccount(DeleteUserRequest(reasonId, reasonText))) { it }
            }
            result.fold({ failure.value = it }, { hideEmail.value = it })
        }
    }
}
