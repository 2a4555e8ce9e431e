/*
 * Compose UI for the chats list. asState turns the view model's LiveData into Compose state, and
 * ChatsScreen draws from it an optional rename row, an empty notice and a lazy list whose last row
 * asks for the next page. Each row draws through ChatRow: title names unnamed chats after the
 * other participants, and lastText picks the preview line. The open menu and the rename target
 * live only in the composition, so they reset when the screen leaves it.
 */
package online.torterio.ui.chats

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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.chat.entity.ChatEntity
import app.chat.entity.MessageEntity
import app.state.ContentState
import online.torterio.R
import online.torterio.remote.users.UserResponse

/** The current value of a LiveData as Compose state, observed while the composable is shown. */
@Composable
fun <T> LiveData<T>.asState(): State<T?> {
    // Created once at this call site with the LiveData's value at that moment, which is null until
    // something has been set.
    val state = remember { mutableStateOf(value) }
    DisposableEffect(this) {
        val observer = Observer<T> { state.value = it }
        // observeForever ignores lifecycles, so the removal in onDispose is what stops updates; a
        // newly added observer gets the current value at once if one is set.
        observeForever(observer)
        onDispose { removeObserver(observer) }
    }
    return state
}

/**
 * The chats list: each chat with its title, last message and unread count; a click opens it, a long
 * click offers rename, archive and delete. The end of the list loads the next page.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatsFragment.ChatsScreen() {
    val state by viewModel.chatsState.asState()
    // Null before the first value, so only an explicit true counts as loading below.
    val loading by viewModel.chatsLoading.asState()
    // Anything but a ContentState, for example a loading or error state, yields an empty list, and
    // items that are not ChatEntity are dropped.
    val chats = (state as? ContentState<*>)?.items?.filterIsInstance<ChatEntity>().orEmpty()
    // Chat id of the row whose menu is open; a single value means at most one menu shows at a
    // time.
    var menuFor by remember { mutableStateOf<String?>(null) }
    // The chat being renamed, or null while the rename row is hidden.
    var renaming by remember { mutableStateOf<ChatEntity?>(null) }
    MaterialTheme {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { goBack() }) { Text("‹") }
                Text(stringResource(R.string.chats__title), style = MaterialTheme.typography.h6)
            }
            if (loading == true) LinearProgressIndicator(Modifier.fillMaxWidth())
            renaming?.let { chat ->
                var name by remember(chat.chatId) { mutableStateOf(chat.name ?: "") }
                Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    TextField(value = name, onValueChange = { name = it }, modifier = Modifier.weight(1f))
                    // Save sends the new name and closes the row; it stays disabled for a blank
                    // name such as three spaces.
                    TextButton(onClick = { viewModel.renameChat(chat.chatId, name); renaming = null }, enabled = name.isNotBlank()) {
                        Text(stringResource(R.string.chats__btn_save))
                    }
                    TextButton(onClick = { renaming = null }) { Text(stringResource(R.string.chats__btn_cancel)) }
                }
            }
            // Not shown while loading, so a first load shows only the progress bar.
            if (chats.isEmpty() && loading != true) {
                Text(stringResource(R.string.chats__empty), Modifier.padding(16.dp))
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // Rows are keyed by chat id, which LazyColumn requires to be unique; the keys keep
                // a row's menu attached to its chat when a page adds rows.
                itemsIndexed(chats, key = { _, chat -> chat.chatId }) { index, chat ->
                    if (index == chats.lastIndex) {
                        // Reaching the last row asks for the next page (ignored while one loads or at the end).
                        DisposableEffect(chat.chatId) {
                            // Runs once for each chat that becomes the last row: with currentPage
                            // 1 the last chat asks for page 2, and once page 2 arrives its new
                            // last chat asks for page 3.
                            viewModel.loadChatsPage(viewModel.currentPage + 1)
                            onDispose { }
                        }
                    }
                    Box {
                        // The user's id is passed so that an unnamed chat's title leaves the user
                        // out.
                        ChatRow(chat, title(chat, viewModel.preferenceStore.userId), Modifier.combinedClickable(
                            onClick = { viewModel.openChatScreen(chat) },
                            onLongClick = { menuFor = chat.chatId }
                        ))
                        // Each row owns a menu that is expanded only when menuFor matches its
                        // chat; dismissing it or picking any item clears menuFor.
                        DropdownMenu(expanded = menuFor == chat.chatId, onDismissRequest = { menuFor = null }) {
                            DropdownMenuItem(onClick = { menuFor = null; renaming = chat }) { Text(stringResource(R.string.chats__btn_rename)) }
                            DropdownMenuItem(onClick = { menuFor = null; viewModel.archiveChat(chat.chatId) }) { Text(stringResource(R.string.chats__btn_archive)) }
                            DropdownMenuItem(onClick = { menuFor = null; viewModel.deleteChat(chat.chatId) }) { Text(stringResource(R.string.chats__btn_delete)) }
                        }
                    }
                    Divider()
                }
            }
        }
    }
}

/** A chat's name, or for an unnamed chat (ChatEntity holds "") the other participants' names. */
internal fun title(chat: ChatEntity, currentUserId: String?): String =
    chat.name?.takeIf { it.isNotEmpty() } ?: chat.participants.orEmpty().filterIsInstance<UserResponse>()
        .filter { it.userId != currentUserId }
        .joinToString { it.userName.orEmpty() }

@Composable
private fun ChatRow(chat: ChatEntity, title: String, modifier: Modifier) {
    // The preview message is the MessageEntity with the highest position (positions 3, 7 and 5
    // pick 7), or the list's last element when it holds no MessageEntity.
    val last = chat.messages.orEmpty().filterIsInstance<MessageEntity>().maxByOrNull { it.position }
        ?: chat.messages.orEmpty().lastOrNull()
    Row(modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.subtitle1, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(lastText(last), style = MaterialTheme.typography.body2, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // With zero unread messages no count is shown.
        if (chat.unreadMessageCount > 0) {
            Text(chat.unreadMessageCount.toString(), style = MaterialTheme.typography.subtitle2)
        }
    }
}

/**
 * Preview text for either message type; null or any other type gives an empty line.
 */
private fun lastText(message: Any?): String = when (message) {
    is MessageEntity -> message.text.orEmpty()
    is online.torterio.remote.chats.messages.MessageResponse -> message.text.orEmpty()
    else -> ""
}
