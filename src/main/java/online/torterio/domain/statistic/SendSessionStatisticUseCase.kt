/*
 * Wraps a session statistic request in Params and forwards it to the repository's
 * sendSessionStatistic. In StatisticRepository, that call also clears cached session statistics
 * through onAnyCase.
 */
package online.torterio.domain.statistic

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.None
import online.torterio.remote.statistic.StatisticSessionRequest

class SendSessionStatisticUseCase @Inject constructor(private val repository: IStatisticRepository)
    : UseCase<None, SendSessionStatisticUseCase.Params>() {

    override suspend fun run(params: Params) = repository.sendSessionStatistic(params.statisticSessionRequest)

    data class Params(val statisticSessionRequest: StatisticSessionRequest)
}
