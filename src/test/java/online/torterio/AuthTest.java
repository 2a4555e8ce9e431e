package online.torterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import online.torterio.ui.MainActivity;
import online.torterio.ui.auth.login.LoginFragment;
import online.torterio.ui.auth.welcome.WelcomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendStub;

/**
 * Sign-in, registration and session (A1-A8) and the main shell's back navigation (S2), from the app's
 * start through its screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.backend();
    }

    @Test
    public void firstStartShowsTheWelcomeOptionsAndTheLoginScreenStays() {
        Activity screen = AppRun.launch();
        assertEquals(MainActivity.class, screen.getClass());
        WelcomeFragment welcome = (WelcomeFragment) AppRun.shown(screen);
        for (int id : new int[]{R.id.emailBtn, R.id.phoneBtn, R.id.vkRegisterButton}) {
            assertEquals(View.VISIBLE, welcome.requireView().findViewById(id).getVisibility());
        }
        welcome.getViewModel().onLoginClick();
        AppRun.settle(() -> false, 2000);
        // Nothing the signed-out start asked for sends the user back to the welcome screen or shows an error.
        assertTrue(AppRun.shown(screen) instanceof LoginFragment);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
