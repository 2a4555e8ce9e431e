/*
 * Keeps an event's full result media in memory and exposes a growing prefix of it, page by page,
 * through mediaList.
 */
package qs

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.media.model.MediaEntity
import app.settings.sync.BaseViewModel
import events.usecase.GetEventResultUseCase

/**
 * The all-media screen of an event's results (EventResultsAllMediaFragment; not the chats' view
 * model, which is chat.ChatViewModel): the media of the event's results, shown page by page
 * ([mediaList] holds the pages loaded so far); [openMediaEvent] opens the viewer at a tile.
 */
class ChatViewModel(resultUseCase: GetEventResultUseCase) : BaseViewModel() {

    val mediaList = MutableLiveData<List<MediaEntity>>()
    val openMediaEvent = MutableLiveData<Pair<Int, View>>()
    val error = MutableLiveData<ErrorMessage>()

    var eventId: Long = 0L

    private var allMedia: List<MediaEntity> = emptyList()

    /**
     * A null media list becomes empty, and storing it does not change mediaList until loadMedia
     * runs.
     */
    @Suppress("UNCHECKED_CAST")
    val useCaseRunner = UseCaseRunner(resultUseCase, { allMedia = (it.medias as List<MediaEntity>?).orEmpty() }, { error.value = it })

    /** Pages 1 to [page] of the media (a page past the last shows them all). */
    fun loadMedia(page: Int) {
        // With 45 media, page 2 shows 40 and page 3 shows all 45; page 0 shows none.
        val shown = allMedia.take(page * PAGE_SIZE)
        // Only a change in size emits, so asking for a page past the end sends no new value.
        if (shown.size != mediaList.value?.size) mediaList.value = shown
    }

    fun openMedia(index: Int, view: View) {
        openMediaEvent.value = index to view
    }

    override fun onCleared() {
        useCaseRunner.cancel()
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
