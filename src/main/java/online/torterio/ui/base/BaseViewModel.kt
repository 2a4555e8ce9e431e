/*
 * Publishes failures to observers through LiveData and asks the injected authenticator about login
 * state.
 */
package online.torterio.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import online.torterio.domain.auth.Authenticator
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.HandleOnce

abstract class BaseViewModel : ViewModel() {

    @Inject
    lateinit var authenticator: Authenticator

    var failureData: MutableLiveData<HandleOnce<Failure>> = MutableLiveData()

    fun handleFailure(failure: Failure) {
        // Each call wraps the failure in a new HandleOnce, so repeated failures still emit;
        // setting value requires the main thread.
        failureData.value = HandleOnce(failure)
    }

    fun isUserLoggedIn(): Boolean =
            authenticator.isUserLoggedIn()
}
