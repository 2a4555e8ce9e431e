/*
 * Hosts the chat list as Compose content and opens a chat's messages screen. Its ChatViewModel
 * comes from the activity, so another fragment of that activity asking for ChatViewModel, as
 * MessagesFragment does, gets the same instance. onCreate records the pending event, attaches
 * observers, subscribes to events and refreshes the chats. onNext turns each new OpenChat event
 * into navigation.
 */
package online.torterio.ui.chats

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import chat.ChatViewModel
import app.databinding.ComposeViewBinding2
import app.state.EmptyState
import extensions.observe
import online.torterio.R
import online.torterio.app.App

class ChatsFragment : BaseMvvmFragment<ComposeViewBinding2, ChatViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_chats

    override lateinit var viewModel: ChatViewModel

    // The activity's model keeps the chat a list opened last: a new list doesn't open it again.
    private var openedBefore: NextEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dependencies are taken from the application graph
        val graph = App.appComponent
        localeUtils = graph.localeUtilsProvider.get()
        navigator = graph.navigatorProvider.get()
        fragmentRouter = graph.permissionManagerProvider.get()
        viewModelFactory = graph.viewModelFactoryProvider.get()

        // Activity scope keeps the chat state while the user moves between the list and the
        // messages screen.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ChatViewModel::class.java).apply {
            openedBefore = nextEvent.value
            observe(chatsState, ::onArgs)
            observe(nextEvent, ::onNext)
        }
        // Both calls run on every onCreate, after the observers are attached, so their results
        // reach them.
        viewModel.subscribeToEvents()
        viewModel.refreshChats()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list itself is drawn by ChatsScreen.
        binding.composeView.setContent { ChatsScreen() }
    }

    private fun onArgs(chats: EmptyState) {

    }

    private fun onNext(event: NextEvent) {
        // An identical object held since creation is skipped, so returning to the list does not
        // reopen the last chat.
        if (event === openedBefore) return
        when (event) {
            is OpenChat -> {
                navigator.safeNavigate(
                    requireView(),
                    ChatsFragmentDirections.toMessages(event.chatId, event.userId, event.chatName, event.chatImageUrl,
                        titleMiniIcons = event.titleMiniIcons.toTypedArray())
                )
            }
        }
    }

    companion object {
        private val DEFAULT_CODE = 0
    }
}
