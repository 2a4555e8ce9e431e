/*
 * Holds a chat bot as Gson reads it from JSON: whether users may reply, its id and its starting
 * branch message.
 */
package io.zaldara.cqandroid_lib.network.responses.bot

import com.google.gson.annotations.SerializedName
import io.zaldara.cqandroid_lib.network.responses.messages.MessageData

class ChatBotData {
    /**
     * Null when the response omits this key.
     */
    @SerializedName("allow_user_replies")
    var allow: Boolean? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("start_branch")
    var startBrunch: MessageData? = null
}
