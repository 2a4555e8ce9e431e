/*
 * Contract for sending session and screen statistics, where each call yields either a Failure or
 * None, with no data on success.
 */
package online.torterio.remote.statistic

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None

interface IStatisticRemote {
    fun sendSessionStatistic(statisticSessionRequest: StatisticSessionRequest): Either<Failure, None>
    fun sendScreenStatistic(statisticScreenRequest: StatisticScreenRequest): Either<Failure, None>
}
