/*
 * Wraps a screen statistic request in Params and passes it to the injected repository's
 * sendScreenStatistic, so run yields that call's Either result unchanged.
 */
package online.torterio.domain.statistic

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.None
import online.torterio.remote.statistic.StatisticScreenRequest

class SendScreenStatisticUseCase @Inject constructor(private val repository: IStatisticRepository)
    : UseCase<None, SendScreenStatisticUseCase.Params>() {

    override suspend fun run(params: Params) = repository.sendScreenStatistic(params.statisticScreenRequest)

    data class Params(val statisticScreenRequest: StatisticScreenRequest)
}
