/*
 * Sends an appeal through AddAppealUseCase and exposes the outcome: success is stored in
 * addAppealData for the fragment to observe, and failure goes to the base class's handleFailure.
 */
package online.torterio.ui.profile.support

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.domain.support.AddAppealUseCase
import online.torterio.remote.support.AddAppealResponse
import online.torterio.ui.base.BaseViewModel
import online.torterio.ui.projects.add.ProjectMedia

class SupportViewModel @Inject constructor(
    val addAppealUseCase: AddAppealUseCase,
) : BaseViewModel() {

    var addAppealData: MutableLiveData<AddAppealResponse> = MutableLiveData()

    fun addAppeal(title: String, description: String, email: String, media: ProjectMedia?) {
        addAppealUseCase(AddAppealUseCase.Params(title, description, email, media)) {
            it.fold(
                ::handleFailure,
                ::handleAddAppealResponse
            )
        }
    }

    private fun handleAddAppealResponse(addAppealResponse: AddAppealResponse) {
        addAppealData.value = addAppealResponse
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribes the use case once the view model is cleared.
        addAppealUseCase.unsubscribe()
    }
}
