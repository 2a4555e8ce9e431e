/*
 * Answers sign-in and nickname questions from BaseViewModel state and stored preferences, and
 * reads them again on each call.
 */
package projects

import app.settings.sync.BaseViewModel

/**
 * View model of the select-add-project tab (SelectAddProjectFragment): whether a user is signed in
 * (a guest is sent to the welcome screen instead of project creation) and the signed-in user's
 * nickname, which the tab's analytics events carry.
 */
class ComposeBundle : BaseViewModel() {

    /**
     * Delegates to BaseViewModel's sign-in check and caches nothing here.
     */
    fun isAuthorized(): Boolean = isUserLoggedIn()

    /** The nickname saved with the profile; null when none is saved. */
    fun getUserName(): String? = preferenceStore.getPref("user_name").ifEmpty { null }
}
