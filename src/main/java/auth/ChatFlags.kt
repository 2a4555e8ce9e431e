package auth

import app.prefs.SharedPrefsManager
import app.welcome.MarkWelcomeVideoViewedUseCase
import session.Session

/**
 * The newer screens' authenticator: the app's preferences, (loader) the call that marks the
 * welcome video as watched, (dispatcher) the sign-in check, (launcher) the logout and (session)
 * the signed-in user's live session.
 */
class ChatFlags(
    @JvmField val preferences: SharedPrefsManager,
    @JvmField val loader: MarkWelcomeVideoViewedUseCase,
    @JvmField val dispatcher: CheckAuthUseCase,
    @JvmField val launcher: LogoutUseCase,
    @JvmField val session: Session
)
