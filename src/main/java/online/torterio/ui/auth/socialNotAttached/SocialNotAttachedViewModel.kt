package online.torterio.ui.auth.socialNotAttached

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

import app.settings.sync.BaseViewModel
import online.torterio.remote.profile.ProfileResponse

/**
 * Holds no state of its own besides the profile of the signed-in user, which the screen waits for
 * to open the main screen.
 */
class SocialNotAttachedViewModel @Inject constructor() : BaseViewModel() {

    val profile = MutableLiveData<ProfileResponse>()
}
