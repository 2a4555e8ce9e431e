/*
 * Safe Args style navigation for the chats list: toMessages packs the chat to open into a
 * NavDirections whose Bundle the messages screen reads.
 */
package online.torterio.ui.chats

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import online.torterio.R

/** The navigation actions of chats_frag (sub_graph), as the navigation Safe Args plugin writes them. */
class ChatsFragmentDirections private constructor() {

    private data class ToMessages(
        val chatId: String,
        val userId: String,
        val chatName: String,
        val chatImageUrl: String,
        val titleMiniIcons: Array<Parcelable>?
    ) : NavDirections {
        override val actionId: Int = R.id.to_messages

        /**
         * A new Bundle is built on each read, and its keys must match what the messages screen
         * reads, such as chat_name for the header title.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("chat_id", chatId)
                putString("user_id", userId)
                putString("chat_name", chatName)
                putString("chat_image_url", chatImageUrl)
                // A null icon array is stored as null under its key.
                putParcelableArray("title_mini_icons", titleMiniIcons)
            }
    }

    companion object {
        fun toMessages(
            chatId: String,
            userId: String,
            chatName: String,
            chatImageUrl: String,
            titleMiniIcons: Array<Parcelable>?
        ): NavDirections = ToMessages(chatId, userId, chatName, chatImageUrl, titleMiniIcons)
    }
}
