/*
 * Gson-serialized body naming a screen, with Long start and end values under matching JSON keys.
 */
package online.torterio.remote.statistic

import com.google.gson.annotations.SerializedName

class StatisticScreenRequest(
    @SerializedName("screenName")
    val screenName: String,
    @SerializedName("start")
    val start: Long,
    @SerializedName("end")
    val end: Long
)
