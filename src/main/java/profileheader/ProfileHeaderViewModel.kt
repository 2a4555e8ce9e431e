/*
 * Holds the LiveData through which the profile header's block, unblock and error outcomes reach
 * the screens that observe them. It has no logic of its own.
 */
package profileheader

import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.settings.sync.BaseViewModel
import javax.inject.Inject

/**
 * State of the profile header's own actions, shared by the screens that show a profile header:
 * the unfollow that a block brings with it and the unblock each publish once done (the screens
 * then drop the profile they hold so it is fetched again); effects carries the header's errors.
 */
class ProfileHeaderViewModel @Inject constructor() : BaseViewModel() {

    val profileUnfollowWhenBlockedState = MutableLiveData<Boolean>()

    val profileUnblockState = MutableLiveData<Boolean>()

    val effects = MutableLiveData<ErrorMessage>()
}
