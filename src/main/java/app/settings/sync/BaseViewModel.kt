/*
 * Gives view models a preference store and an error stream. preferenceStore is lateinit: a factory
 * assigns it, or attachPreferences creates it from the package-named private preferences file. Any
 * read before either throws.
 */
package app.settings.sync

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.prefs.SharedPrefsManager

/**
 * Base of the view models of the BaseMvvmFragment screens: the preference store that their
 * factories assign, and the errors that the hosting screen shows; on the older base, so that the
 * graph's BaseFragment injection applies to these screens too.
 */
abstract class BaseViewModel : online.torterio.ui.base.BaseViewModel() {

    lateinit var preferenceStore: SharedPrefsManager

    /**
     * View models that the graph builds get no preference store from a factory: they get the
     * app's preferences (the file the graph's own SharedPrefsManager reads) when their screen is
     * created.
     */
    fun attachPreferences(context: Context) {
        // The check keeps a store that a factory already assigned, and makes repeated calls do
        // nothing.
        if (!::preferenceStore.isInitialized) {
            preferenceStore = SharedPrefsManager(context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE))
        }
    }

    val errors: MutableLiveData<ErrorMessage> = MutableLiveData()
}
