/*
 * handleGlossary takes the use case's result, ends the progress and fills routeLiveData; errors
 * also gets the failure, and the use case's job is cancelled when the model is cleared.
 */
package app.settings.sync

import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.glossary.GetGlossaryUseCase
import online.torterio.domain.base.type.Either
import online.torterio.remote.glossary.GlossaryResponse

/**
 * The start screen's glossary load: routeLiveData gets the glossary, or null when it could not be
 * loaded, so that the start goes on either way.
 */
class GlossaryViewModel(
    val glossaryUseCase: GetGlossaryUseCase
) : BaseViewModel() {

    val routeLiveData: MutableLiveData<GlossaryResponse?> = MutableLiveData()
    val progress: MutableLiveData<Boolean> = MutableLiveData()

    fun handleGlossary(result: Either<ErrorMessage, GlossaryResponse>) {
        progress.value = false
        // A failure still sets routeLiveData, to null, so its observers are called on both
        // outcomes.
        result.fold({ errors.value = it; routeLiveData.value = null }, { routeLiveData.value = it })
    }

    override fun onCleared() {
        glossaryUseCase.cancelJob()
    }
}
