package online.torterio.remote.chats.messages

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

/**
 * total and the item list are separate nullable fields; total is not derived from the list's size.
 */
data class MessagesResponse(@b_2(value = "total") val total: Int?,
                            @b_2(value = "items") val messages: List<MessageResponse>?) : BaseResponse()
