/*
 * Sends session and screen statistics by passing each request body to its ApiService call and
 * wrapping that call with Request.make. The class shares no state beyond the injected Request and
 * ApiService, and each method returns the Either from make without change.
 */
package online.torterio.remote.statistic

import javax.inject.Inject

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService

class StatisticRemote @Inject constructor(
    private val request: Request,
    private val service: ApiService
) : IStatisticRemote {
    override fun sendSessionStatistic(statisticSessionRequest: StatisticSessionRequest): Either<Failure, None> {
        return request.make(service.sendSessionStatistic(statisticSessionRequest))
    }

    override fun sendScreenStatistic(statisticScreenRequest: StatisticScreenRequest): Either<Failure, None> {
        return request.make(service.sendScreenStatistic(statisticScreenRequest))
    }
}
