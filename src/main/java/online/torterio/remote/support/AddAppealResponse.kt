/*
 * Gson-mapped reply to an added appeal, a BaseResponse that also carries the Long id.
 */
package online.torterio.remote.support

import com.google.gson.annotations.SerializedName

import online.torterio.remote.base.BaseResponse

data class AddAppealResponse(
    @SerializedName("id") val id: Long
) : BaseResponse()
