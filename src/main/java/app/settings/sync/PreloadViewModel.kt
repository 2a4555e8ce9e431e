/*
 * handleWelcomeVideo receives the use case's result, turns progress off and maps the result to
 * guestCodeResult; errors also gets any failure, and onCleared cancels the use case's job.
 */
package app.settings.sync

import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.model.WelcomeVideoEntity
import app.welcome.GetWelcomeVideoUseCase
import online.torterio.domain.base.type.Either

/**
 * What the start loads when the guest code option is on: the welcome video, whose URL is stored
 * for Navigator.showWelcomeVideoOrMain. guestCodeResult gets the URL (null when there is none or
 * it could not be loaded); the start waits for it before leaving.
 */
class PreloadViewModel(
    val guestCodeUseCase: GetWelcomeVideoUseCase
) : BaseViewModel() {

    val guestCodeResult: MutableLiveData<String?> = MutableLiveData()
    val progress: MutableLiveData<Boolean> = MutableLiveData()

    fun handleWelcomeVideo(result: Either<ErrorMessage, WelcomeVideoEntity>) {
        progress.value = false
        result.fold({ errors.value = it; guestCodeResult.value = null }, { entity ->
            entity.url?.let { preferenceStore.saveWelcomeVideo(it) }
            // The URL is stored before guestCodeResult is set, so an observer woken by this value
            // finds it already saved; a success with no URL saves nothing and posts null, just as
            // a failure does.
            guestCodeResult.value = entity.url
        })
    }

    override fun onCleared() {
        guestCodeUseCase.cancelJob()
    }
}
