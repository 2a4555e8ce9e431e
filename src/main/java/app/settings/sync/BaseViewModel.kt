package app.settings.sync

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

    val errors: MutableLiveData<ErrorMessage> = MutableLiveData()
}
