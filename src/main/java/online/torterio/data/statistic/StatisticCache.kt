/*
 * Keeps session start and end times in the shared preferences manager, reading and writing each
 * value straight through it with no copy of its own.
 */
package online.torterio.data.statistic

import javax.inject.Inject

import online.torterio.data.SharedPrefsManager

class StatisticCache @Inject constructor(private val prefsManager: SharedPrefsManager) : IStatisticCache {

    override val sessionStartTime: Long
        get() = prefsManager.sessionStartTime

    override val sessionEndTime: Long
        get() = prefsManager.sessionEndTime

    override fun saveSessionStartTime(sessionStartTime: Long) {
        prefsManager.saveSessionStartTime(sessionStartTime)
    }

    override fun saveSessionEndTime(sessionEndTime: Long) {
        prefsManager.saveSessionEndTime(sessionEndTime)
    }

    /**
     * Resets both times to -1 through the save methods, so the stored keys stay present.
     */
    override fun clearSessionStatistic() {
        saveSessionStartTime(-1)
        saveSessionEndTime(-1)
    }
}
