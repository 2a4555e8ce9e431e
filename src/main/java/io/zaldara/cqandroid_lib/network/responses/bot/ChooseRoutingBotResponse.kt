/*
 * Top-level Gson envelope that pairs the routing-bot payload under "data" with response metadata
 * under "meta".
 */
package io.zaldara.cqandroid_lib.network.responses.bot

import com.google.gson.annotations.SerializedName
import io.zaldara.cqandroid_lib.network.responses.base.Meta

class ChooseRoutingBotResponse {
    @SerializedName("data")
    var data: ChooseRoutingBotData? = null
    @SerializedName("meta")
    var meta: Meta? = null
}
