package online.torterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import dialogs.UpdateRequiredDialog;
import localization.StringKey;
import online.torterio.ui.MainActivity;
import online.torterio.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendStub;

/**
 * The main shell (S2) through the real App and activities against the backend stand-in: a signed-in
 * user's route to the feed and its tabs, the profile start flag, and the errors MainActivity handles.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private static final String USER = "11111111-1111-1111-1111-111111111111";
    private BackendStub backend;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.backend();
        Context context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        user().remove("accessDenied");
        backend.store.seed.remove("minClientVersion");
    }

    private JsonObject user() {
        for (JsonObject u : backend.store.list("users")) if (USER.equals(u.get("id").getAsString())) return u;
        throw new AssertionError("seed user");
    }

    private static Activity signedIn() {
        return AppRun.signIn(AppRun.launch(), "demo@example.com", "demo12345");
    }

    private static int destination(Activity activity) {
        return ((BaseActivity) activity).getNavController().getCurrentDestination().getId();
    }

    /** MainActivity created again, as after a restart, with what it loads settled. */
    private static Activity reopen() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.settle(() -> false, 3000);
        return main;
    }

    @Test
    public void signedInUserSeesTheFeedWithItsTabs() {
        Activity screen = signedIn();
        assertEquals(MainActivity.class, screen.getClass());
        assertEquals(R.id.feed_frag, destination(screen));
        Menu tabs = ((MainActivity) screen).getActivityBaseViewDataBinding().bottomNavigation.getMenu();
        for (int tab : new int[]{R.id.skills_frag, R.id.feed_frag, R.id.profile_frag, R.id.notifications_frag}) {
            assertNotNull(tabs.findItem(tab));
        }
        // The feed shows the stand-in's projects.
        RecyclerView projects = screen.findViewById(R.id.projects);
        assertTrue(AppRun.settle(() -> projects.getAdapter().getItemCount() > 0, 5000));
    }

    @Test
    public void welcomeAndFeedShowWordsNotKeyNames() {
        Activity welcome = AppRun.launch();
        assertEquals(R.id.welcome_frag, destination(welcome));
        assertEquals(new ArrayList<String>(), keyNamesShown(null));
        MainActivity screen = (MainActivity) AppRun.signIn(welcome, "demo@example.com", "demo12345");
        RecyclerView projects = screen.findViewById(R.id.projects);
        assertTrue(AppRun.settle(() -> projects.getAdapter().getItemCount() > 0, 5000));
        assertEquals(new ArrayList<String>(), keyNamesShown(screen.getActivityBaseViewDataBinding().bottomNavigation.getMenu()));
    }

    /** The StringKey names that a window's text views or Compose texts, or a bottom tab's title, show. */
    private static List<String> keyNamesShown(Menu tabs) {
        List<String> out = new ArrayList<>();
        for (StringKey key : StringKey.values()) {
            boolean tab = false;
            for (int i = 0; tabs != null && i < tabs.size(); i++) tab |= key.name().contentEquals(tabs.getItem(i).getTitle());
            if (tab || ProfileTest.viewShows(key.name()) || ProfileTest.shows(key.name())) out.add(key.name());
        }
        return out;
    }

    @Test
    public void eachTabOpensItsScreen() {
        MainActivity screen = (MainActivity) signedIn();
        BottomNavigationView tabs = screen.getActivityBaseViewDataBinding().bottomNavigation;
        for (int tab : new int[]{R.id.skills_frag, R.id.profile_frag, R.id.notifications_frag, R.id.feed_frag}) {
            tabs.setSelectedItemId(tab);
            AppRun.settle(() -> false, 1000);
            assertEquals(tab, destination(screen));
        }
    }

    @Test
    public void signedInStartRoutesStraightToTheFeed() {
        signedIn();
        Activity screen = AppRun.launch();
        assertEquals(MainActivity.class, screen.getClass());
        assertEquals(R.id.feed_frag, destination(screen));
    }

    @Test
    public void profileFlagOpensTheProfileOnce() {
        signedIn();
        prefs.edit().putBoolean("need_profile_show", true).apply();
        assertEquals(R.id.profile_frag, destination(reopen()));
        assertFalse(prefs.getBoolean("need_profile_show", true));
    }

    @Test
    public void tokenErrorSignsOutToTheWelcomeScreen() {
        signedIn();
        backend.store.revokeUser(USER);
        Activity screen = reopen();
        assertEquals(R.id.welcome_frag, destination(screen));
        assertFalse(((MainActivity) screen).authenticator.isUserLoggedIn());
        // The shell's failing loads sign out with no "Token error" toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void unfinishedRegistrationIsContinued() {
        Activity screen = AppRun.signIn(AppRun.launch(), "employee@example.com", "employee123");
        assertTrue(AppRun.settle(() -> destination(screen) == R.id.register_employee_email_frag, 5000));
        // The start's loads answer need_to_continue_register: the step opens, with no toast.
        AppRun.settle(() -> false, 3000);
        assertEquals(0, ShadowToast.shownToastCount());
        // It stands once, in place of the feed: Back leaves the app.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void accessDeniedOpensItsScreen() {
        signedIn();
        user().addProperty("accessDenied", true);
        assertEquals(R.id.access_denied_frag, destination(reopen()));
    }

    @Test
    public void oldClientIsAskedToUpdate() {
        signedIn();
        backend.store.seed.addProperty("minClientVersion", "99.0");
        MainActivity screen = (MainActivity) reopen();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("dialogFragment") instanceof UpdateRequiredDialog);
    }
}
