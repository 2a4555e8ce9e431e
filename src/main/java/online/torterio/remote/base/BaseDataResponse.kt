package online.torterio.remote.base

import com.google.gson.annotations.SerializedName as b_2

/**
 * Wraps a payload under the "data" key; error fields come from the base class.
 */
data class BaseDataResponse<T>(
    @b_2("data")
    val data: T
): BaseResponse()
