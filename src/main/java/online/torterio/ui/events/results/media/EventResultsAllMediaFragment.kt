/*
 * Shows an event's media as a paged list and opens a tapped item in a media viewer. onCreate
 * injects dependencies and builds the ChatViewModel. It then subscribes the adapter and openMedia
 * to the view model, and starts loading for the event id from the arguments. onViewCreated
 * attaches the adapter, the pagination callback and the app bar. The title choice reads the
 * eventId that onCreate stored, which the fragment lifecycle guarantees is set by then.
 */
package online.torterio.ui.events.results.media

import extensions.observe
import androidx.navigation.fragment.findNavController
import localization.StringResolver
import localization.StringKey
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.settings.sync.setPaginationCallback
import extensions.nonNull as observeSafe
import online.torterio.R
import online.torterio.app.App
import events.usecase.LoadMediaUseCase
import qs.ChatViewModel
import qs.MediaAdapter
import app.databinding.AppBarRecyclerBinding

class EventResultsAllMediaFragment :
    BaseMvvmFragment<AppBarRecyclerBinding, ChatViewModel>() {

    override val layoutId: Int = R.layout.fragment_event_results_all_media

    override lateinit var viewModel: ChatViewModel

    private val mediaAdapter = MediaAdapter()

    // Метод создания фрагмента
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)[ChatViewModel::class.java]
        observeSafe(viewModel.mediaList, mediaAdapter::setMediaList)
        observe(viewModel.openMediaEvent) { openMedia(it.first, it.second) }

        arguments?.let {
            // Bundle.getLong returns 0 when the key is missing, so arguments without an event id
            // still load media for id 0.
            val eventId = it.getLong(ARG_EVENT_ID)
            viewModel.eventId = eventId
            // Page 1 is requested only from the success callback, so the first page waits until
            // LoadMediaUseCase finishes.
            viewModel.useCaseRunner.execute(
                useCase = LoadMediaUseCase(eventId),
                doOnSuccess = {
                    viewModel.loadMedia(1)
                }
            )
        } ?: run {
            // Без аргументов экран показать нечего — уходим назад
            navigator.navigateUp(findNavController())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = mediaAdapter
        // The adapter passes the page number to fetch, and each request goes straight to
        // loadMedia.
        mediaAdapter.setPaginationCallback { viewModel.loadMedia(it) }

        // Для события 159 показывается заголовок с ответами
        val titlePhrase = if (viewModel.eventId == 159L) {
            StringKey.EVENT_RESULTS_ALL_MEDIA__TITLE_ANSWERS
        } else {
            StringKey.EVENT_RESULTS_ALL_MEDIA__TITLE
        }
        binding.appBar.setTitle(StringResolver.resolve(requireContext(), titlePhrase))

        // Установка обработчика нажатий кнопки назад
        binding.appBar.setOnBackClickListener { navigator.navigateUp(findNavController()) }
    }

    /**
     * The clicked view's isClickable flag works as a latch. The first call clears it and opens the
     * viewer on the adapter's current list at index, so a second quick tap does not open the
     * viewer again.
     */
    fun openMedia(index: Int, clickedItem: View) {
        if (clickedItem.isClickable) {
            clickedItem.isClickable = false
            mediaViewer.open(
                defaultIndex = index,
                items = mediaAdapter.currentList,
                fm = childFragmentManager,
            )
        } else {
            // Если главный макет снова прикреплён к окну, снова разрешаем нажатие и повторяем открытие
            if (contentView?.isAttachedToWindow == true) {
                clickedItem.isClickable = true
                // The flag was just set back to true, so this nested call takes the opening branch
                // and does not recurse further.
                openMedia(index, clickedItem)
            }
        }
    }


    companion object {

        const val defaultIndex = 0
        /**
         * Callers must store the event id under this key as a Long.
         */
        private const val ARG_EVENT_ID = "event_id"
    }
}
