package auth

import app.prefs.SharedPrefsManager
import app.welcome.MarkWelcomeVideoViewedUseCase

/**
 * The newer screens' authenticator: the app's preferences, and (loader) the call that marks the
 * welcome video as watched.
 */
class ChatFlags(
    @JvmField val preferences: SharedPrefsManager,
    @JvmField val loader: MarkWelcomeVideoViewedUseCase
)
