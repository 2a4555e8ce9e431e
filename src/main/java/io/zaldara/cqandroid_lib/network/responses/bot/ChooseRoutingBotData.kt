/*
 * Carries the routing-bot lookup result: the matched bot, a found flag and the admin who sends its
 * messages.
 */
package io.zaldara.cqandroid_lib.network.responses.bot

import io.zaldara.cqandroid_lib.network.responses.base.ResponseData
import com.google.gson.annotations.SerializedName
import io.zaldara.cqandroid_lib.models.Admin

class ChooseRoutingBotData : ResponseData() {
    @SerializedName("chat_bot")
    var bot: ChatBotData? = null
    /**
     * Null, not false, when the key is absent.
     */
    @SerializedName("found")
    var found: Boolean? = null
    @SerializedName("message_sender")
    var sender: Admin? = null
}
