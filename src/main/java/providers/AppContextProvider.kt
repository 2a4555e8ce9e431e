/*
 * Keeps only the application context of the context it is given.
 */
package providers

import android.content.Context

/**
 * Hands the application context to work that may outlive the screen that started it.
 */
class AppContextProvider(context: Context) {
    val context: Context = context.applicationContext
}
