/*
 * Declares storage for one session's start and end times, plus a way to reset both.
 */
package online.torterio.data.statistic

interface IStatisticCache {

    val sessionStartTime: Long

    val sessionEndTime: Long

    fun saveSessionStartTime(sessionStartTime: Long)

    fun saveSessionEndTime(sessionEndTime: Long)

    fun clearSessionStatistic()

}
