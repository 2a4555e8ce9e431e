/*
 * Implements IStatisticRepository by sending statistics through IStatisticRemote and keeping
 * session start and end times in IStatisticCache. Only the session send uses the cache afterward,
 * by clearing stored session statistics through onAnyCase. Screen sends go to the remote alone.
 */
package online.torterio.domain.statistic

import online.torterio.data.statistic.IStatisticCache
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.base.type.onAnyCase
import online.torterio.remote.statistic.IStatisticRemote
import online.torterio.remote.statistic.StatisticScreenRequest
import online.torterio.remote.statistic.StatisticSessionRequest

class StatisticRepository(
    private val remote: IStatisticRemote,
    private val cache: IStatisticCache)  : IStatisticRepository {

    override fun sendSessionStatistic(statisticSessionRequest: StatisticSessionRequest): Either<Failure, None> {
        val sendResult = remote.sendSessionStatistic(statisticSessionRequest)
        // The remote result is passed to onAnyCase along with clearSessionStatistic, and whatever
        // onAnyCase returns becomes this method's Either result.
        return sendResult.onAnyCase { clearSessionStatistic() }
    }

    override fun sendScreenStatistic(statisticScreenRequest: StatisticScreenRequest): Either<Failure, None> {
        return remote.sendScreenStatistic(statisticScreenRequest)
    }

    override fun getSessionStartTime() = cache.sessionStartTime

    override fun getSessionEndTime() = cache.sessionEndTime

    override fun saveSessionStartTime(sessionStartTime: Long) {
        cache.saveSessionStartTime(sessionStartTime)
    }

    override fun saveSessionEndTime(sessionEndTime: Long) {
        cache.saveSessionEndTime(sessionEndTime)
    }

    /**
     * Delegates to cache.clearSessionStatistic; sendSessionStatistic is its only caller.
     */
    private fun clearSessionStatistic() {
        cache.clearSessionStatistic()
    }
}
