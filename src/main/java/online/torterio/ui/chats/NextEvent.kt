package online.torterio.ui.chats

import android.os.Parcelable

/** A navigation step the chat screens take (chat.ChatViewModel.nextEvent). */
sealed class NextEvent

/**
 * Open one chat: its id (blank for a direct chat that doesn't exist yet), the other user's id, and
 * the title and image its header shows.
 */
class OpenChat(
    @JvmField val chatId: String,
    @JvmField val userId: String,
    @JvmField val chatName: String,
    @JvmField val chatImageUrl: String,
    @JvmField val titleMiniIcons: List<Parcelable>
) : NextEvent()
