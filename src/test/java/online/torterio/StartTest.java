/*
 * Checks where the launch routes with no saved state and with the guest option on, using AppRun to
 * start the backend and launch the first activity. setUp starts the backend before each test and
 * opens the preferences named after the package, which the guest test writes before launching. The
 * current navigation destination id tells which screen MainActivity shows.
 */
package online.torterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import online.torterio.ui.MainActivity;
import online.torterio.ui.base.BaseActivity;
import online.torterio.ui.welcomeVideo.WelcomeVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (S1 to S3) through the real App and activities against the backend stand-in:
 * RouteActivity's routes to MainActivity's welcome screen and to the welcome video.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AppRun.backend();
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    private static int destination(Activity activity) {
        // Assumes a BaseActivity with a current destination. Any other activity fails the cast.
        return ((BaseActivity) activity).getNavController().getCurrentDestination().getId();
    }

    @Test
    public void freshInstallRoutesToTheWelcomeScreen() {
        Activity screen = AppRun.launch();
        assertEquals(MainActivity.class, screen.getClass());
        assertEquals(R.id.welcome_frag, destination(screen));
    }

    @Test
    public void guestOptionRoutesThroughTheWelcomeVideo() throws Exception {
        // apply updates the in-memory preferences at once, so the launch below reads the flag.
        prefs.edit().putBoolean("option_guest_enable_code", true).apply();
        // The start stores the stand-in's module options again: its guest option (authorization_required) is on too.
        JsonObject guest = null;
        // The search keeps the last option named authorization_required across all modules. If
        // there is none, guest stays null and the next line throws.
        for (JsonObject module : AppRun.backend().store.list("moduleOptions")) {
            for (JsonElement option : module.getAsJsonArray("options")) {
                if ("authorization_required".equals(option.getAsJsonObject().get("name").getAsString())) guest = option.getAsJsonObject();
            }
        }
        // The option is on only for this launch and is set to false right after it.
        guest.addProperty("value", "true");
        Activity screen = AppRun.launch();
        guest.addProperty("value", "false");
        assertTrue(screen instanceof WelcomeVideoActivity);
        String url = screen.getIntent().getStringExtra("welcome_video");
        // The extra must hold an address starting with http, which covers https too.
        assertTrue(url.startsWith("http"));
        // S3: the video plays from that address, and the close button leaves it.
        WelcomeVideoActivity video = (WelcomeVideoActivity) screen;
        // The player's current media item was loaded from that same address.
        assertEquals(url, video.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        video.binding.btnClose.performClick();
        assertTrue(video.isFinishing());
    }
}
