package app.settings.sync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ErrorMessage
import app.prefs.SharedPrefsManager

/**
 * Base of the view models of the BaseMvvmFragment screens: the preference store that their
 * factories assign, and the errors that the hosting screen shows.
 */
abstract class BaseViewModel : ViewModel() {

    lateinit var preferenceStore: SharedPrefsManager

    val errors: MutableLiveData<ErrorMessage> = MutableLiveData()
}
