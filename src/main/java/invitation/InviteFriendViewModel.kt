/*
 * Loads the referral code each time loadData is called, and publishes either the code or the
 * errors through LiveData.
 */
package invitation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.network.NetworkCallHandler
import app.settings.sync.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The invite-a-friend screen: the current user's referral code (GET api/v1/user/referral-code),
 * which the user shares with or copies for a friend.
 */
class InviteFriendViewModel(
    val callHandler: NetworkCallHandler,
    val api: ApiService
) : BaseViewModel() {

    /** The referral code; unset until it is loaded. */
    val inviteOption: MutableLiveData<String> = MutableLiveData()

    /**
     * Each call launches a new request in viewModelScope, which is cancelled with the view model.
     * Overlapping calls each publish, so the last to finish wins.
     */
    fun loadData() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // The call runs on the IO dispatcher, and a missing code maps to an empty string.
                callHandler.execute(api.getReferralCode()) { it.referralCode.orEmpty() }
            }
            // Back on viewModelScope's main dispatcher, so value can be set directly. The first
            // branch gets the errors, the second the code.
            result.fold({ errors.value = it }, { inviteOption.value = it })
        }
    }
}
