/*
 * The next steps the welcome screen can take, from registration and login through to signed in.
 */
package online.torterio.ui.auth.welcome

/**
 * What the welcome screen does next, as its view model decides from the user's choice.
 */
enum class WelcomeState {
    REGISTER_BY_PHONE,
    REGISTER_BY_EMAIL,
    LOGIN_BY_VK,
    LOGIN,
    RULES,
    WELCOME_VIDEO,
    LOGGED_IN
}
