/*
 * Wraps the auth use cases in callback-style calls for code outside the domain layer, plus a
 * direct token check against shared preferences.
 */
package online.torterio.domain.auth

import javax.inject.Inject
import javax.inject.Singleton
import online.torterio.data.SharedPrefsManager
import online.torterio.domain.base.type.None

@Singleton
class Authenticator @Inject constructor(
        val prefsManager: SharedPrefsManager,
        val checkAuthUseCase: CheckAuthUseCase,
        val clearAllDataUseCase: ClearAllDataUseCase,
        val logoutUseCase: LogoutUseCase
) {

    fun isUserLoggedIn() = prefsManager.containsToken()

    /**
     * A Failure from the check is reported as false, so body always gets a Boolean.
     */
    fun userLoggedIn(body: (Boolean) -> Unit) {
        checkAuthUseCase(None()) {
            it.fold({ body(false) }, { body(it) })
        }
    }

    fun clearAllData() {
        clearAllDataUseCase(None())
    }

    /**
     * body is called whether logout fails or succeeds.
     */
    fun logout(body: () -> Unit) {
        logoutUseCase(None()) {
            it.fold({ body.invoke() }, {
                body.invoke()
            })
        }
    }
}
