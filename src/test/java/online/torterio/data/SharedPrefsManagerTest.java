/*
 * Uses a plain Application, so only SharedPrefsManager over its own preferences file is under
 * test. The calls 3, 7, 12, 12, 3 show both rules: the repeated 12 leaves a single entry, and
 * watching 3 again moves it from first to last, giving 7, 12, 3.
 */
package online.torterio.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Watched projects are kept oldest to newest without repeats: watching one again moves it to the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedPrefsManagerTest {

    @Test
    public void watchedProjectsKeepOrderWithoutRepeats() {
        SharedPrefsManager manager = new SharedPrefsManager(
                RuntimeEnvironment.getApplication().getSharedPreferences("watched-test", Context.MODE_PRIVATE));
        // A new preferences file starts with no watched projects.
        assertEquals(0, manager.getWatchedProjects().size());

        manager.setWatchedProject(3L);
        manager.setWatchedProject(7L);
        manager.setWatchedProject(12L);
        manager.setWatchedProject(12L);
        manager.setWatchedProject(3L);

        assertEquals(Arrays.asList(7L, 12L, 3L), manager.getWatchedProjects());
    }
}
