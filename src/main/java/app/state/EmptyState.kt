package app.state

/**
 * State of a screen section whose content has not arrived yet (chat.ChatViewModel's chats, chat
 * details and messages start as one); [ContentState] is the same section once its items are loaded.
 */
open class EmptyState

/** The loaded items of a section, newest state first as the view model keeps them. */
class ContentState<T>(@JvmField val items: List<T>) : EmptyState()
