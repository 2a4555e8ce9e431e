/*
 * Compose UI for one chat. Chat reads the messages, the chats list and the typing participant from
 * the view model as Compose state. It finds the open chat by the view model's currentChatId and
 * keeps the draft, the message being edited and the open menu in composition state. The send
 * button either sends a new message or saves an edit. Leaving the composition clears currentChatId
 * and currentUserId on the view model.
 */
package online.torterio.ui.chats.messages

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.entity.MessageEntity
import kotlinx.coroutines.delay
import app.state.ContentState
import model.MessageDirection
import online.torterio.R
import online.torterio.remote.users.UserResponse
import online.torterio.ui.chats.asState

/**
 * One chat: its title and participants, the messages in order (the user's own on the right; a long
 * click on an editable one offers edit and delete), who is typing, and the field that sends a new
 * message or saves an edited one. Scrolling to the top loads older messages.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessagesFragment.Chat() {
    val state by viewModel.messagesState.asState()
    val chatsState by viewModel.chatsState.asState()
    val typing by viewModel.typingParticipant.asState()
    // Only a ContentState gives messages; any other state shows an empty list.
    val messages = (state as? ContentState<*>)?.items?.filterIsInstance<MessageEntity>().orEmpty()
    val chatId = viewModel.currentChatId
    val me = viewModel.preferenceStore.userId
    // A chat missing from the chats list leaves this null, including one not created yet whose id
    // is empty; the header then falls back to the chat_name argument and lists no participants.
    val chat = (chatsState as? ContentState<*>)?.items?.firstOrNull { (it as? app.chat.entity.ChatEntity)?.chatId == chatId }
        as? app.chat.entity.ChatEntity
    val participants = chat?.participants.orEmpty().filterIsInstance<UserResponse>()
    // The draft text; while editing is set it holds the edited text instead.
    var text by remember { mutableStateOf("") }
    var editing by remember { mutableStateOf<MessageEntity?>(null) }
    var menuFor by remember { mutableStateOf<String?>(null) }
    val listState = rememberLazyListState()
    DisposableEffect(Unit) {
        // Leaving the screen: no chat is open any more, so new messages are no longer read.
        onDispose {
            viewModel.currentChatId = ""
            viewModel.currentUserId = ""
        }
    }
    // Keyed on the newest message id: a message arriving at the end scrolls to the bottom, while
    // older messages loaded before the first leave the last id unchanged and do not move the list.
    LaunchedEffect(messages.lastOrNull()?.messageId) {
        if (messages.isNotEmpty()) listState.scrollToItem(messages.lastIndex)
    }
    MaterialTheme {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { goBack() }) { Text("‹") }
                Column(Modifier.weight(1f)) {
                    // A known chat uses the shared title rule; otherwise the header shows the
                    // chat_name navigation argument, or empty text when it is absent.
                    Text(chat?.let { online.torterio.ui.chats.title(it, me) } ?: arguments?.getString("chat_name").orEmpty(),
                        style = MaterialTheme.typography.h6)
                    if (participants.isNotEmpty()) {
                        Text(stringResource(R.string.messages__participants, participants.joinToString { it.userName.orEmpty() }),
                            style = MaterialTheme.typography.caption)
                    }
                    // Shown only for chats whose type is exactly Group and whose owner is the
                    // current user.
                    if (chat?.type == "Group" && viewModel.isCurrentUserOwner(chatId)) {
                        // The owner may remove the other participants.
                        Row {
                            participants.filter { it.userId != me }.forEach { participant ->
                                TextButton(onClick = { viewModel.excludeParticipant(participant.userId.orEmpty()) }) {
                                    Text(stringResource(R.string.messages__btn_exclude, participant.userName.orEmpty()))
                                }
                            }
                        }
                    }
                }
                // Leaving needs an existing chat, so a direct chat without an id has no leave
                // button; the screen closes right after leaveChat.
                if (chatId.isNotEmpty()) {
                    TextButton(onClick = { viewModel.leaveChat(); goBack() }) { Text(stringResource(R.string.messages__btn_leave)) }
                }
            }
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState) {
                // Keyed by message id, which must be unique in the list.
                items(messages, key = { it.messageId }) { message ->
                    if (message.messageId == messages.first().messageId) {
                        // The oldest loaded message is shown: ask for the ones before it.
                        LaunchedEffect(message.messageId) { viewModel.loadMessages(chatId, MessageDirection.NEXT) }
                    }
                    // The user's own messages are aligned to the end, all others to the start.
                    val own = viewModel.isOwnMessage(chatId, message.participantId)
                    Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
                        contentAlignment = if (own) Alignment.CenterEnd else Alignment.CenterStart) {
                        Text(message.text.orEmpty(), style = MaterialTheme.typography.body1,
                            modifier = Modifier.combinedClickable(onClick = {}, onLongClick = {
                                if (message.isEditable) menuFor = message.messageId
                            }))
                        // The menu can open only for editable messages, because the long click
                        // sets menuFor for them alone.
                        DropdownMenu(expanded = menuFor == message.messageId, onDismissRequest = { menuFor = null }) {
                            // Edit copies the message text into the field and marks the message,
                            // so the button below saves instead of sending.
                            DropdownMenuItem(onClick = { menuFor = null; editing = message; text = message.text.orEmpty() }) {
                                Text(stringResource(R.string.messages__btn_edit))
                            }
                            DropdownMenuItem(onClick = { menuFor = null; viewModel.deleteMessage(message.messageId) }) {
                                Text(stringResource(R.string.messages__btn_delete))
                            }
                        }
                    }
                }
            }
            // A new typing value cancels the running wait and starts it again.
            LaunchedEffect(typing) {
                // A typing notice shows for a few seconds after the last one.
                if (typing != null) {
                    delay(TYPING_SHOWN_MS)
                    // After 3000 ms with no new notice, the notice is cleared by setting
                    // typingParticipant to null.
                    viewModel.typingParticipant.value = null
                }
            }
            // The user's own typing is never shown.
            typing?.takeIf { it.userId != me }?.let {
                Text(stringResource(R.string.messages__typing, it.userName.orEmpty()),
                    style = MaterialTheme.typography.caption, modifier = Modifier.padding(horizontal = 12.dp))
            }
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Every keystroke reports typing to the view model.
                TextField(value = text, onValueChange = { text = it; viewModel.onTyping() }, modifier = Modifier.weight(1f),
                    placeholder = { Text(stringResource(R.string.messages__hint)) })
                // Disabled for blank text; after sending or saving, both the edit mark and the
                // field are cleared.
                TextButton(enabled = text.isNotBlank(), onClick = {
                    val edited = editing
                    if (edited != null) viewModel.editMessage(edited.messageId, text) else viewModel.sendMessage(text)
                    editing = null
                    text = ""
                }) {
                    // While editing, the label reuses the chats screen's save string.
                    Text(stringResource(if (editing != null) R.string.chats__btn_save else R.string.messages__btn_send))
                }
            }
        }
    }
}

/**
 * 3000 ms, so a notice stays for 3 seconds after the last one.
 */
private const val TYPING_SHOWN_MS = 3000L
