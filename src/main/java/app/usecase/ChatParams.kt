package app.usecase

/** Input of the chat operations that name only the chat (delete, archive, typing, leave, join). */
data class ChatIdParams(@JvmField val chatId: String)

/** Input for renaming a chat or changing its description. */
data class EditChatParams(@JvmField val chatId: String, @JvmField val name: String?, @JvmField val description: String?)

/** Input for creating a group chat with the given users; text, if any, is its first message. */
data class CreateGroupChatParams(@JvmField val name: String, @JvmField val userIds: List<String>, @JvmField val text: String?)

/** Input for editing (text) or deleting (text null) one message of a chat. */
data class MessageParams(@JvmField val chatId: String, @JvmField val messageId: String, @JvmField val text: String?)

/** Input for excluding a user from a chat or inviting one into it. */
data class ParticipantParams(@JvmField val chatId: String, @JvmField val userId: String)
