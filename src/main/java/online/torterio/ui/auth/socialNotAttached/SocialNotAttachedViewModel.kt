package online.torterio.ui.auth.socialNotAttached

import javax.inject.Inject

import online.torterio.ui.base.BaseViewModel

/**
 * Holds no state of its own; anything it gets comes from BaseViewModel.
 */
class SocialNotAttachedViewModel @Inject constructor() : BaseViewModel() {

}
