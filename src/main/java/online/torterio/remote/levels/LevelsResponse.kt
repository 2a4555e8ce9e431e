/*
 * Gson model wrapping the level list found under the JSON "list" key.
 */
package online.torterio.remote.levels

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class LevelsResponse(
    @field:SerializedName("list") val levels: List<LevelResponse>?
) : BaseResponse()
