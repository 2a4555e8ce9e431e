/*
 * The screen asks shouldLoad before starting the use case, then passes the outcome to
 * onJobStatusLoaded. That call marks the model loaded and routes a success or an error to its own
 * LiveData.
 */
package main

import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.news2.UpdatesUseCase
import app.settings.sync.BaseViewModel
import online.torterio.domain.base.type.Either
import online.torterio.remote.news.UpdatesResponse

/**
 * MainActivity's updates view model: loads the user's updates (new level, new achievements) once,
 * and publishes them when there is something to show in the updates dialog.
 */
class LoginViewModel(val jobEventStatus: UpdatesUseCase) : BaseViewModel() {

    /**
     * Posted only for updates worth showing; as LiveData, it gives its last value again to a new
     * observer after recreation.
     */
    val displayStateInTheToast = MutableLiveData<UpdatesResponse>()
    val displayError = MutableLiveData<ErrorMessage>()

    // Set when a result arrived, so a view model kept across recreation does not load again.
    private var loaded = false

    fun shouldLoad(): Boolean = !loaded

    /**
     * Any result marks the model loaded; a value that is neither Right nor Left is ignored.
     */
    fun onJobStatusLoaded(result: Any?) {
        loaded = true
        when (result) {
            is Either.Right<*> -> {
                // The cast throws unless the success is an UpdatesResponse.
                val updates = result.success as UpdatesResponse
                // The dialog shows a level update (5 or 10) and/or new achievements.
                if (updates.level == 5 || updates.level == 10 || !updates.userAchievements.isNullOrEmpty())
                    // E.g. level 7 with no achievements publishes nothing, while level 7 with one
                    // achievement publishes.
                    displayStateInTheToast.value = updates
            }
            is Either.Left<*> -> displayError.value = result.fail as ErrorMessage
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the use case's running job once the view model is destroyed.
        jobEventStatus.cancelJob()
    }
}
