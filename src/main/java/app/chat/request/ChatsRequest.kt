package app.chat.request

import model.MessageDirection

/** One page of the user's chats (api/v1/chat): optional chat ids and search text, page from 1, take per page. */
data class ChatsRequest(
    @JvmField val chatIds: List<String>?,
    @JvmField val search: String?,
    @JvmField val page: Int,
    @JvmField val take: Int
)

/**
 * Messages of one chat (api/v1/chat/{id}/message) around [position]: PREV before it, NEXT after
 * it, BOTH (no position) the chat's latest messages.
 */
data class ChatMessagesRequest(
    @JvmField val chatId: String,
    @JvmField val position: Long?,
    @JvmField val direction: MessageDirection
)
