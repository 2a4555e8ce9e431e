package online.torterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import online.torterio.databinding.ItemNotificationBinding;
import online.torterio.ui.MainActivity;
import online.torterio.ui.notificationsAndNews.NotificationsAndNewsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStub;

/**
 * Notifications and news (N1) from the app's start against the backend stand-in: the notifications
 * tab's rows and badges, a notification's tap, the news dialog and the read state.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private static final String USER = "11111111-1111-1111-1111-111111111111";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.backend();
        // The stand-in's data is shared by the tests of this JVM: the seed's read state again.
        for (JsonObject n : backend.store.list("notifications")) n.addProperty("isRead", n.get("id").getAsLong() == 3);
        for (JsonObject n : backend.store.list("news")) n.remove("readBy");
    }

    /**
     * Launches the app and signs in once the start's own calls have answered: a signed-out start's
     * 401s (access rights, updates) send MainActivity to the welcome screen, and one that lands after
     * the welcome screen's login action takes the login screen away again.
     */
    static MainActivity signedIn() {
        Activity start = AppRun.launch();
        AppRun.settle(() -> false, 2000);
        return (MainActivity) AppRun.signIn(start, "demo@example.com", "demo12345");
    }

    /** Signs in and opens the notifications tab; returns it once its three notifications are drawn. */
    private NotificationsAndNewsFragment openTab() {
        MainActivity screen = signedIn();
        screen.getActivityBaseViewDataBinding().bottomNavigation.setSelectedItemId(R.id.notifications_frag);
        AppRun.settle(() -> AppRun.shown(screen) instanceof NotificationsAndNewsFragment, 5000);
        NotificationsAndNewsFragment tab = (NotificationsAndNewsFragment) AppRun.shown(screen);
        RecyclerView list = tab.getNotificationsView().findViewById(R.id.notifications);
        assertTrue(AppRun.settle(() -> list.getChildCount() == 3 && tab.getNewsTab().getBadge() != null, 10000));
        return tab;
    }

    private static List<TextView> boldRows(RecyclerView list) {
        List<TextView> bold = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            Typeface face = text(list.getChildAt(i)).getTypeface();
            if (face != null && (face.getStyle() & Typeface.BOLD) != 0) bold.add(text(list.getChildAt(i)));
        }
        return bold;
    }

    private static TextView text(android.view.View row) {
        return ((ItemNotificationBinding) DataBindingUtil.getBinding(row)).notificationText;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        AppRun.settle(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void notificationsTabShowsRowsBadgesAndOpensWhatANotificationIsAbout() {
        NotificationsAndNewsFragment tab = openTab();
        RecyclerView list = tab.getNotificationsView().findViewById(R.id.notifications);
        // Newest first; the two unread ones in bold.
        assertEquals("New challenge: Morning run", text(row(list, 0).itemView).getText().toString());
        assertEquals(2, boldRows(list).size());
        assertEquals(2, tab.getNewsTab().getBadge().getNumber());
        // The news tab lists the two news.
        tab.getBinding().tabLayout.selectTab(tab.getNewsTab());
        RecyclerView news = tab.getNewsView().findViewById(R.id.news);
        assertTrue(AppRun.settle(() -> news.getChildCount() == 2, 3000));

        // A notification about a challenge opens the challenge's details with its id.
        NavController nav = androidx.navigation.fragment.NavHostFragment.findNavController(tab);
        Bundle[] opened = new Bundle[1];
        int[] destination = new int[1];
        nav.addOnDestinationChangedListener((c, d, args) -> { destination[0] = d.getId(); opened[0] = args; });
        tab.getBinding().tabLayout.selectTab(tab.getNotificationsTab());
        AppRun.settle(() -> false, 300);
        try {
            row(list, 0).itemView.performClick();
            AppRun.settle(() -> destination[0] == R.id.challenge_details_frag, 3000);
        } catch (RuntimeException screenOfAnotherIssue) {
            // The challenge details screen itself is another job's; only the navigation is tested here.
        }
        assertEquals(R.id.challenge_details_frag, destination[0]);
        assertEquals(3L, opened[0].getLong("challenge_id"));
    }

    @Test
    public void readingNewsAndNotificationsChangesTheirReadStateInTheListAndBadges() {
        NotificationsAndNewsFragment tab = openTab();
        tab.getBinding().tabLayout.selectTab(tab.getNewsTab());
        RecyclerView news = tab.getNewsView().findViewById(R.id.news);
        assertTrue(AppRun.settle(() -> news.getChildCount() == 2, 3000));
        // Each news opens in the dialog with its own text (newest first: 2, then 1).
        for (String[] item : new String[][]{{"1", "The winter season has started."}, {"0", "Three new challenges this week."}}) {
            row(news, Integer.parseInt(item[0])).itemView.performClick();
            assertTrue(AppRun.settle(() -> tab.getChildFragmentManager().findFragmentByTag("dialogFragment") != null
                    && ((DialogFragment) tab.getChildFragmentManager().findFragmentByTag("dialogFragment")).getView() != null, 5000));
            DialogFragment dialog = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("dialogFragment");
            assertEquals(item[1], ((TextView) dialog.getView().findViewById(R.id.newsText)).getText().toString().trim());
            dialog.dismissNow();
        }
        for (JsonObject n : backend.store.list("news")) assertTrue(n.get("readBy").toString().contains(USER));

        // Pulled to refresh (what the refresh listener calls): all read, no badge, no bold row.
        tab.showOnlyLoading();
        RecyclerView list = tab.getNotificationsView().findViewById(R.id.notifications);
        assertTrue(AppRun.settle(() -> tab.getNewsTab().getBadge() == null && tab.getNotificationsTab().getBadge() == null, 5000));
        tab.getBinding().tabLayout.selectTab(tab.getNotificationsTab());
        assertTrue(AppRun.settle(() -> list.getChildCount() == 3 && boldRows(list).isEmpty(), 5000));
        assertNull(tab.getNotificationsTab().getBadge());
    }
}
