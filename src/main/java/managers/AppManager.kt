/*
 * Stores the application context, or the given context when that is null.
 */
package managers

import android.content.Context

/** The app-wide manager App.onCreate creates once (App.appManager), bound to the application context. */
class AppManager(context: Context) {
    val context: Context = context.applicationContext ?: context
}
