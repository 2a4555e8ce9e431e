/*
 * A single-method interface, so a lambda can serve as the login button's action.
 */
package online.torterio.ui.auth.login

/**
 * Starts the login again (the login screen's retry action).
 */
fun interface Retry {
    fun retry()
}
