/*
 * Wraps a page of chat messages, read by Gson from "total" and "items".
 */
package online.torterio.remote.chats.messages

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class MessagesResponse(@SerializedName(value = "total") val total: Int?,
                            @SerializedName(value = "items") val messages: List<MessageResponse>?) : BaseResponse()
