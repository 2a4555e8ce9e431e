/*
 * Wraps a payload under the JSON key data, plus inherited error fields.
 */
package online.torterio.remote.base

import com.google.gson.annotations.SerializedName

data class BaseDataResponse<T>(
    @SerializedName("data")
    val data: T
): BaseResponse()
