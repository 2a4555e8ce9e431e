/*
 * Loads one event's results through the use case and splits the returned entity into the two lists
 * the screen observes.
 */
package results

import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.events.model.ContestResultInFestivalEntity
import app.events.model.EventResultEntity
import app.media.model.MediaEntity
import app.settings.sync.BaseViewModel
import events.usecase.GetEventResultParams
import events.usecase.GetEventResultUseCase
import online.torterio.domain.base.type.Either
import requests.EventResultsRequest

/**
 * The event results screen (EventResultsFragment): the results of the event's contests
 * ([results]) and the media of its projects ([medias]), from api/v1/event/{id}/result.
 */
class ResultsViewModel(private val resultUseCase: GetEventResultUseCase) : BaseViewModel() {

    val results = MutableLiveData<List<ContestResultInFestivalEntity>>()
    val medias = MutableLiveData<List<MediaEntity>>()
    val error = MutableLiveData<ErrorMessage>()

    var eventId: Long = 0L

    @Suppress("UNCHECKED_CAST")
    fun load(request: EventResultsRequest) {
        // The callback's result is cast unchecked to an Either of ErrorMessage and
        // EventResultEntity. A failure is posted to error; a success posts both lists.
        resultUseCase.execute(GetEventResultParams(request.eventId)) { result ->
            (result as Either<ErrorMessage, EventResultEntity>).fold({ error.value = it }, {
                // Null lists from the entity become empty lists, so observers always receive a
                // list.
                results.value = (it.results as List<ContestResultInFestivalEntity>?).orEmpty()
                medias.value = (it.medias as List<MediaEntity>?).orEmpty()
            })
        }
    }

    override fun onCleared() {
        // Cancels the use case's running work when the model is cleared.
        resultUseCase.cancelJob()
    }
}
