/*
 * Gson-mapped record of one level, binding the JSON keys id, number and experience to typed
 * fields.
 */
package online.torterio.remote.levels

import com.google.gson.annotations.SerializedName

import online.torterio.remote.base.BaseResponse

data class LevelResponse (@SerializedName("id") val id: Long,
                          @SerializedName("number") val number: Int,
                          @SerializedName("experience") val experience: Int) : BaseResponse()
