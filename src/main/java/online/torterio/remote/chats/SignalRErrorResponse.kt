/*
 * Error payload with a text and a code, both null when omitted.
 */
package online.torterio.remote.chats

import com.google.gson.annotations.SerializedName

open class SignalRErrorResponse(@SerializedName("text") val text: String? = null,
                           @SerializedName("code") private val code: Int? = null)
