/*
 * Drives StatisticCache over a Robolectric SharedPreferences file through three states in one
 * test: empty, saved and cleared. Each assertion depends on the step before it.
 */
package online.torterio.data.statistic;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import online.torterio.data.SharedPrefsManager;

/**
 * The session times are kept until the statistic is sent; clearing marks both as unset (-1), which is
 * also what an empty store reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatisticCacheTest {

    @Test
    public void sessionTimesAreStoredAndClearedToMinusOne() {
        StatisticCache cache = new StatisticCache(new SharedPrefsManager(
                RuntimeEnvironment.getApplication().getSharedPreferences("statistic-test", Context.MODE_PRIVATE)));
        // This is read before anything is saved, so the file named statistic-test is still empty
        // here.
        assertEquals(-1L, cache.getSessionStartTime());

        cache.saveSessionStartTime(1000L);
        cache.saveSessionEndTime(2000L);
        assertEquals(1000L, cache.getSessionStartTime());
        assertEquals(2000L, cache.getSessionEndTime());

        // Both times are reset by this one call, so a caller can check either one for -1 to learn
        // that no session is pending.
        cache.clearSessionStatistic();
        assertEquals(-1L, cache.getSessionStartTime());
        assertEquals(-1L, cache.getSessionEndTime());
    }
}
