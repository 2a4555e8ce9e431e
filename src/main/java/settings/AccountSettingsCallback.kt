/*
 * Routes a use case's Either into the account settings model. The left side is cast to
 * ErrorMessage and posted as a failure, and the right side is cast according to code. Any code
 * other than 1 or 3 ignores a success.
 */
package settings

import app.common.ErrorMessage
import online.torterio.domain.base.type.Either
import online.torterio.remote.dropdown.DropdownResponse
import online.torterio.remote.profile.ProfileResponse

/**
 * Results of the account settings' use cases for [model]; [code] selects the use case:
 * 1 the visibility was saved (the saved levels are stored with the profile, where the screen reads
 * them), 3 the visibility levels are loaded. A failure goes to the model's failure.
 */
class AccountSettingsCallback(val model: AccountSettingsViewModel, val code: Int) : (Either<*, *>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Either<*, *>) {
        result.fold({ model.failure.value = it as ErrorMessage }) {
            when (code) {
                1 -> {
                    val profile = it as ProfileResponse
                    // The two keys receive the permission codes exactly as the server returned
                    // them; apply does the disk write in the background.
                    model.preferenceStore.prefs.edit()
                        .putString("sharing_permissions_project", profile.sharingPermissionsProject)
                        .putString("sharing_permissions_profile", profile.sharingPermissionsProfile)
                        .apply()
                }
                3 -> model.navigationResult.value = it as List<DropdownResponse>
            }
        }
    }
}
