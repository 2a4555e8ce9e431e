/*
 * Holds the media items that the server sends under the JSON key "list". ServiceFactory's gson
 * registers a ListTypeAdapter for this type.
 */
package online.torterio.remote.challenges

import com.google.gson.annotations.SerializedName

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.media.MediaResponse

data class ChallengeInstructionsResponse(
    @SerializedName("list") val instructions: List<MediaResponse>
) : BaseResponse()
