/*
 * Runs as a JUnit test that starts the app against the local backend and can sign in first. It
 * then saves a PNG of the final screen and prints the activity's name and the file path. The
 * backend starts before the launch, and signing in happens only when start.login is set.
 */
package online.torterio;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the backend stand-in, lets Robolectric create the App, launches
 * RouteActivity, follows where it routes and writes what the screen shows to target/start.png. With
 * -Dstart.login and -Dstart.password it first signs in through the app's welcome and login screens.
 *
 *     mvn -B -o test -Dtest=Start [-Dstart.login=demo@example.com -Dstart.password=demo12345]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        AppRun.backend();
        Activity screen = AppRun.launch();
        String login = System.getProperty("start.login");
        // Without start.login, the screen is captured as the launch routed it. A missing password
        // becomes the empty string.
        if (login != null) {
            screen = AppRun.signIn(screen, login, System.getProperty("start.password", ""));
        }
        File png = AppRun.png(screen, "start");
        System.out.println("start: " + screen.getClass().getSimpleName() + " -> " + png.getAbsolutePath());
    }
}
