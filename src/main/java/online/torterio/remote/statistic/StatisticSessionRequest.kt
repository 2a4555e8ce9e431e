/*
 * Gson-serialized body holding a session's Long start and end values.
 */
package online.torterio.remote.statistic

import com.google.gson.annotations.SerializedName

class StatisticSessionRequest(
    @SerializedName("start")
    val start: Long,
    @SerializedName("end")
    val end: Long
)
