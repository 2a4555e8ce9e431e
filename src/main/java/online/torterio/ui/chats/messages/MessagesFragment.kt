/*
 * Shows a single chat's messages as Compose content, driven by the same activity-scoped
 * ChatViewModel as the chat list. onCreate attaches observers for chat details, messages, errors
 * and navigation events, then subscribes to events. onViewCreated reads the chat id, user id,
 * name, image URL and mini icons from the arguments, asks the model to load the chat and sets the
 * Chat composable. An error event shows a toast and then leaves the screen.
 */
package online.torterio.ui.chats.messages

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.settings.sync.BaseMvvmFragment
import chat.ChatViewModel
import app.databinding.ComposeViewBinding2
import app.state.EmptyState
import online.torterio.ui.chats.NextEvent
import extensions.observe
import app.navigation.NavigationHelper
import online.torterio.R
import online.torterio.app.App

class MessagesFragment : BaseMvvmFragment<ComposeViewBinding2, ChatViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_chats

    override lateinit var viewModel: ChatViewModel

    /**
     * These hold empty values until onViewCreated finds the matching argument; a missing key
     * leaves the default.
     */
    private var chatId: String = ""
    private var userId: String = ""
    private var chatName: String = ""
    private var chatImageUrl: String = ""
    private var titleMiniIcons: List<Parcelable> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dependencies are taken from the application graph
        val graph = App.appComponent
        localeUtils = graph.localeUtilsProvider.get()
        navigator = graph.navigatorProvider.get()
        fragmentRouter = graph.permissionManagerProvider.get()
        viewModelFactory = graph.viewModelFactoryProvider.get()

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ChatViewModel::class.java).apply {
            observe(chatDetailsState, ::onArgs)
            observe(messagesState, ::onMessages)
            observe(errorEvent, ::onError)
            observe(nextEvent, ::onNext)
        }
        viewModel.subscribeToEvents()
    }

    /**
     * The bottom navigation is hidden while a chat is open.
     */
    override fun isBottomNavigationVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getString returns null for an absent key, and let then leaves the field as it was.
        arguments?.getString("chat_id")?.let { chatId = it }
        arguments?.getString("user_id")?.let { userId = it }

        // Without a chat or a user there is nothing to show
        if (chatId.isBlank() && userId.isBlank()) {
            NavigationHelper.navigateUp(findNavController())
        }

        arguments?.getString("chat_name")?.let { chatName = it }
        arguments?.getString("chat_image_url")?.let { chatImageUrl = it }
        // The parcelable array is copied into a List for titleMiniIcons.
        arguments?.getParcelableArray("title_mini_icons")?.let { titleMiniIcons = it.toList() }

        // The model receives a lambda that builds the MessagesAction from the ids read above.
        viewModel.loadChat { MessagesAction(chatId, userId) }
        binding.composeView.setContent { Chat() }
    }

    private fun onError(value: ErrorEvent) {
        // launchWhenStarted holds the toast and navigation until the lifecycle is at least
        // STARTED, so an error raised while stopped appears on return.
        lifecycleScope.launchWhenStarted {
            Toast.makeText(requireContext(), value.msg, Toast.LENGTH_LONG).show()
            NavigationHelper.navigateUp(findNavController())
        }
    }

    private fun onArgs(value: EmptyState) {

    }

    private fun onMessages(value: EmptyState) {

    }

    private fun onNext(value: NextEvent) {

    }

    companion object {
        private val DEFAULT_CODE = 0
    }
}
