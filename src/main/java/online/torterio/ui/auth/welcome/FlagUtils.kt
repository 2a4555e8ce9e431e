/*
 * Clears the app's local data through the navigator that the app component provides.
 */
package online.torterio.ui.auth.welcome

import android.content.Context
import online.torterio.app.App

/**
 * The student's account was deleted: the data kept for it on this device goes.
 */
object FlagUtils {

    fun setStudentOff(context: Context) {
        App.appComponent.navigatorProvider.get().clearAllData()
    }
}
