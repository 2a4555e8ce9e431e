/*
 * Declares the contract for sending session and screen statistics, each reported as an Either of
 * Failure or None. It also covers reading and saving session start and end times as Long values.
 */
package online.torterio.domain.statistic

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.statistic.StatisticScreenRequest
import online.torterio.remote.statistic.StatisticSessionRequest

interface IStatisticRepository {
    fun sendSessionStatistic(statisticSessionRequest: StatisticSessionRequest) : Either<Failure, None>
    fun sendScreenStatistic(statisticScreenRequest: StatisticScreenRequest) : Either<Failure, None>

    fun getSessionStartTime() : Long
    fun getSessionEndTime() : Long
    fun saveSessionStartTime(sessionStartTime: Long)
    fun saveSessionEndTime(sessionEndTime: Long)
}
