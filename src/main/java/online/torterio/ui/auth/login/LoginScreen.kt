/*
 * The four places the login screen can go next.
 */
package online.torterio.ui.auth.login

/**
 * Where the login screen goes next, as its view model decides.
 */
enum class LoginScreen {
    FORGOT_PASSWORD,
    REGISTER,
    BACK,
    MAIN
}
