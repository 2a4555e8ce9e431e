package online.torterio.ui.chats.messages

/** Which chat the messages screen shows: a chat id, or (for a direct chat) the other user's id. */
class MessagesAction(@JvmField val chatId: String, @JvmField val userId: String)

/** An error that closes the messages screen after showing [msg]. */
class ErrorEvent(@JvmField val msg: String)
