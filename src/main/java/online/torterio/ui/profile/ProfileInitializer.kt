/*
 * Loads the stored profile on a background thread and delivers it on the main thread; a missing
 * token, or a read that throws, yields null.
 */
package online.torterio.ui.profile

import android.content.Context
import android.os.Handler
import android.os.Looper
import online.torterio.data.SharedPrefsManager
import online.torterio.remote.profile.ProfileResponse
import providers.AppContextProvider

/**
 * Reads the profile stored in the app's preferences off the main thread and hands it (null if
 * none is stored) to the callback on the main thread.
 */
class ProfileInitializer {

    fun start(provider: AppContextProvider, onDone: (ProfileResponse?) -> Unit) {
        val context = provider.context
        Thread {
            val prefs = SharedPrefsManager(context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE))
            // Without a token no profile is read; runCatching turns any failure reading it into
            // null instead of ending the worker thread with an exception.
            val profile = if (prefs.containsToken()) runCatching { prefs.profile }.getOrNull() else null
            Handler(Looper.getMainLooper()).post { onDone(profile) }
        }.start()
    }
}
