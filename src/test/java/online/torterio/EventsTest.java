/*
 * UI tests for the event page, the calendar and search. Each starts signed in through
 * NotificationsTest.signedIn and switches the bottom navigation to the skills tab, whose loaded
 * events list leads to the other screens. Tests read and change the backend's "events" store
 * directly to set up and check subscription state. The open helper waits for a fragment of the
 * wanted type to be shown with its view. The texts helper gathers every TextView's text under a
 * view, and the days helper turns the calendar adapter's named rows into dates. Where sizes or
 * positions matter, the window's decor view is measured and laid out at 1080x2280 by hand so views
 * report real bounds.
 */
package online.torterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.calendar.model.CalendarDate;
import app.navigation.NavigationHelper;
import eventscreen.ScreenViewModel;
import kotlin.jvm.functions.Function2;
import localization.StringKey;
import localization.StringResolver;
import online.torterio.ui.MainActivity;
import online.torterio.ui.base.BaseActivity;
import online.torterio.ui.calendar.CalendarFragment;
import online.torterio.ui.calendar.CalendarPickerFragment;
import online.torterio.ui.events.EventFragment;
import online.torterio.ui.events.GetContest;
import online.torterio.ui.events.results.media.EventResultsAllMediaFragment;
import online.torterio.ui.search.SearchFragment;
import online.torterio.ui.skills.SkillsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendStub;

/**
 * Events (N2), the calendar (N5) and search (N6) from the app's start against the backend stand-in:
 * the skills tab (its events list and app-bar buttons show in Russian, the app's own locale) leads
 * to each.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * The user id searched for in an event's subscribers.
     */
    private static final String USER = "11111111-1111-1111-1111-111111111111";
    /**
     * A fresh backend is taken in setUp before each test.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.backend();
    }

    /**
     * Linear search of the store by id. An id absent from the data fails the test with an
     * AssertionError instead of returning null.
     */
    private JsonObject event(long id) {
        for (JsonObject e : backend.store.list("events")) if (e.get("id").getAsLong() == id) return e;
        throw new AssertionError("seed event " + id);
    }

    /**
     * Matches USER against the subscribers element's JSON text, so any form that contains the id
     * counts. A missing field means not subscribed.
     */
    private boolean subscribed(long id) {
        JsonElement subscribers = event(id).get("subscribers");
        return subscribers != null && subscribers.toString().contains(USER);
    }

    /** Signs in and opens the skills tab with its events loaded. */
    private SkillsFragment skillsTab() {
        MainActivity screen = NotificationsTest.signedIn();
        screen.getActivityBaseViewDataBinding().bottomNavigation.setSelectedItemId(R.id.skills_frag);
        assertTrue(AppRun.settle(() -> AppRun.shown(screen) instanceof SkillsFragment
                && ((SkillsFragment) AppRun.shown(screen)).getEventsAdapter().getItemCount() > 0, 10000));
        return (SkillsFragment) AppRun.shown(screen);
    }

    private static <T extends Fragment> T open(Activity screen, Class<T> type) {
        // Waits until the current fragment is of the given type and has created its view, then
        // casts it.
        assertTrue(AppRun.settle(() -> type.isInstance(AppRun.shown(screen)) && AppRun.shown(screen).getView() != null, 5000));
        return type.cast(AppRun.shown(screen));
    }

    /**
     * Depth-first, so a TextView's text comes before that of views after it in the tree. Views
     * that are neither TextView nor ViewGroup add nothing.
     */
    private static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        if (view instanceof TextView) all.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all;
    }

    @Test
    public void eventPageShowsTheEventAndItsButtonSubscribesAndUnsubscribes() {
        // Puts USER among event 1's subscribers unless already there, so the page opens in the
        // subscribed state and the button starts as "unsubscribe".
        if (!subscribed(1)) event(1).getAsJsonArray("subscribers").add(USER);
        SkillsFragment skills = skillsTab();
        Activity screen = skills.requireActivity();
        RecyclerView events = skills.getBinding().recycler;
        // Finds the adapter position of event 1 by scanning the current list from the top.
        int position = 0;
        while (skills.getEventsAdapter().getCurrentList().get(position).id != 1) position++;
        // Copied to an effectively final variable so the lambda below can use it.
        int row = position;
        // A view holder exists only after the RecyclerView has laid out that row, hence the wait
        // before clicking.
        assertTrue(AppRun.settle(() -> events.findViewHolderForAdapterPosition(row) != null, 3000));
        events.findViewHolderForAdapterPosition(row).itemView.performClick();
        EventFragment page = open(screen, EventFragment.class);
        assertTrue(AppRun.settle(() -> texts(page.getView()).contains("Winter festival"), 5000));
        List<String> shown = texts(page.getView());
        assertTrue(shown.toString(), shown.contains("Projects for the winter festival."));
        // The first ten characters of beginDate are read as an ISO yyyy-MM-dd date.
        LocalDate begin = LocalDate.parse(event(1).get("beginDate").getAsString().substring(0, 10));
        // Builds the expected period text as dd.MM.yyyy - dd.MM.yyyy, with the end 28 days after
        // the begin date.
        String dates = String.format("%1$td.%1$tm.%1$tY - %2$td.%2$tm.%2$tY", begin, begin.plusDays(28));
        assertTrue(shown.toString(), shown.contains(dates));
        // The festival's two contests, one card under the other.
        ViewGroup contests = page.getBinding().contestHolder;
        assertTrue(AppRun.settle(() -> contests.getChildCount() == 2, 3000));
        View root = screen.getWindow().getDecorView();
        // Exact measure specs followed by layout give every view real bounds, without which the
        // height and top checks below would read zero.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2280);
        // The first card has height, and the second starts at or below the first's bottom, so the
        // cards are stacked, not overlapping.
        assertTrue(contests.getChildAt(0).getHeight() > 0 && contests.getChildAt(1).getTop() >= contests.getChildAt(0).getBottom());

        // Subscribed: the button unsubscribes, then subscribes again.
        String unsubscribe = StringResolver.resolve(screen, StringKey.EVENT__BTN_UNSUBSCRIBE_NEWS);
        String participate = StringResolver.resolve(screen, StringKey.EVENT__BTN_PARTICIPATE);
        TextView button = page.getBinding().actionButton;
        assertEquals(unsubscribe, button.getText().toString());
        button.performClick();
        assertTrue(AppRun.settle(() -> participate.equals(button.getText().toString()), 5000));
        // After the click the store no longer lists USER, so the unsubscribe reached the backend.
        assertFalse(subscribed(1));
        button.performClick();
        assertTrue(AppRun.settle(() -> unsubscribe.equals(button.getText().toString()), 5000));
        assertTrue(subscribed(1));
    }

    @Test
    public void aPickedContestsPrizesKeepTheEventsPrizeGrid() {
        SkillsFragment skills = skillsTab();
        Activity screen = skills.requireActivity();
        // Opens event 1 by id directly, without clicking a row.
        NavigationHelper.openEvent(1L, ((BaseActivity) screen).getNavController());
        EventFragment page = open(screen, EventFragment.class);
        ScreenViewModel model = page.getViewModel();
        // The participated contests and rewards must both have loaded before a contest can be
        // picked.
        assertTrue(AppRun.settle(() -> model.getGetParticipated().getValue() != null && model.getGetRewards().getValue() != null, 5000));
        // The festival's first contest is picked (its prize a paint set, the festival's a sketchbook).
        models.Event festival = model.getGetEvent().getValue();
        // Same event id and entity, but carrying the first participated contest, passed to
        // GetContest.
        model.callAction(new GetContest(new models.Event(festival.getId(), festival.getEntity(), model.getGetParticipated().getValue().getData().get(0))));
        assertTrue(AppRun.settle(() -> model.getGetContests().getValue() != null, 5000));
        // Its condition is never true, so only the wait matters: pending updates run before
        // layout. Its result is ignored.
        AppRun.settle(() -> false, 500);
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2280);
        // The event's prize grid still shows the festival's own prize.
        List<String> grid = texts(page.getBinding().grid);
        assertTrue(grid.toString(), grid.contains("Sketchbook"));
    }

    @Test
    public void missingEventShowsTheError() {
        SkillsFragment skills = skillsTab();
        // Lets pending work finish before ShadowToast.reset clears the recorded toasts, so the
        // latest toast afterwards comes from opening event 999.
        AppRun.settle(() -> false, 1000);
        ShadowToast.reset();
        NavigationHelper.openEvent(999L, ((BaseActivity) skills.requireActivity()).getNavController());
        // The stand-in's answer (404, "Not found: events 999") shown as the app shows a server's message.
        assertTrue(AppRun.settle(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("999"), 5000));
    }

    @Test
    public void calendarFiltersByWeekAndMonthAndShowsWhenNoDayIsFound() throws Exception {
        SkillsFragment skills = skillsTab();
        Activity screen = skills.requireActivity();
        // The skills tab's third app-bar button opens the calendar.
        skills.getBinding().appBar.getButton3().performClick();
        CalendarFragment calendar = open(screen, CalendarFragment.class);
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        // Last day of the current week: nextOrSame of the day before the locale's first weekday.
        // With weeks starting on Monday this is the coming Sunday, or today if today is Sunday.
        LocalDate weekEnd = today.with(TemporalAdjusters.nextOrSame(WeekFields.of(Locale.getDefault()).getFirstDayOfWeek().minus(1)));
        LocalDate monthEnd = today.with(TemporalAdjusters.lastDayOfMonth());
        // All days from today: the seed's events begin today (the first), in 4 days and in 68 days.
        assertTrue(AppRun.settle(() -> days(calendar).size() == 3, 5000));
        // Each pair is a filter chip's index and the last date that filter covers: chip 1 for the
        // week, chip 2 for the month.
        for (Object[] filter : new Object[][]{{1, weekEnd}, {2, monthEnd}}) {
            calendar.getBinding().calendarFilterGroup.getChildAt((int) filter[0]).performClick();
            LocalDate end = (LocalDate) filter[1];
            // Today's event always counts, and the one 68 days out never does. The one in 4 days
            // counts only if it is not after the end. Example: a Friday with Monday-first weeks
            // has Sunday as the end, Tuesday is after it, so one day is expected.
            int expected = 1 + (today.plusDays(4).isAfter(end) ? 0 : 1);
            assertTrue(filter[0] + " " + days(calendar), AppRun.settle(() -> days(calendar).size() == expected, 5000));
            assertEquals(today, days(calendar).get(0));
            // With at least today's day shown, the empty view must stay hidden.
            assertFalse(calendar.getBinding().calendarEmptyView.getRoot().getVisibility() == View.VISIBLE);
        }

        // A picked date range with no event: the date-range button's picker, then the empty view.
        calendar.getBinding().appBar.findViewById(R.id.appBarButton1).performClick();
        AppRun.settle(() -> false, 500);
        CalendarPickerFragment picker = null;
        // Keeps the last CalendarPickerFragment among the calendar's child fragments.
        for (Fragment f : calendar.getChildFragmentManager().getFragments()) if (f instanceof CalendarPickerFragment) picker = (CalendarPickerFragment) f;
        assertNotNull(picker);
        // The private listener field is read by reflection so the range can be passed straight to
        // the callback without driving the picker's own UI.
        Field listener = CalendarPickerFragment.class.getDeclaredField("listener");
        listener.setAccessible(true);
        // 400 days ahead (86400000 ms per day), with a 10-day range, well after the event 68 days
        // out, so no day can match.
        long from = System.currentTimeMillis() + 400L * 86400000L;
        @SuppressWarnings("unchecked")
        Function2<Long, Long, Object> pick = (Function2<Long, Long, Object>) listener.get(picker);
        pick.invoke(from, from + 10L * 86400000L);
        View empty = calendar.getBinding().calendarEmptyView.getRoot();
        assertTrue(AppRun.settle(() -> empty.getVisibility() == View.VISIBLE, 5000));
        assertEquals(0, calendar.getDaysAdapter().getItemCount());

        // The month again (the range's chip stands first), and a day's event opens its page.
        calendar.getBinding().calendarFilterGroup.getChildAt(3).performClick();
        assertTrue(AppRun.settle(() -> days(calendar).size() == 2, 5000));
        RecyclerView dayList = calendar.getBinding().calendarRv;
        // Waits for the first day row and its inner events list to have at least one child before
        // clicking it.
        assertTrue(AppRun.settle(() -> dayList.getChildCount() > 0 && dayList.getChildAt(0).findViewById(R.id.eventsRv) != null
                && ((RecyclerView) dayList.getChildAt(0).findViewById(R.id.eventsRv)).getChildCount() > 0, 5000));
        ((RecyclerView) dayList.getChildAt(0).findViewById(R.id.eventsRv)).getChildAt(0).performClick();
        EventFragment page = open(screen, EventFragment.class);
        // The first day's first event opens with event_id 1 or 4.
        assertTrue(page.requireArguments().getLong("event_id") == 1 || page.requireArguments().getLong("event_id") == 4);
    }

    @Test
    public void allMediaOpensAnItemAgainAfterItsViewerCloses() {
        MainActivity screen = NotificationsTest.signedIn();
        // Created directly with event_id 1 and added to the activity's content with commitNow, so
        // it is attached before openMedia is called.
        EventResultsAllMediaFragment media = new EventResultsAllMediaFragment();
        Bundle args = new Bundle();
        args.putLong("event_id", 1L);
        media.setArguments(args);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, media).commitNow();
        // A plain clickable view passed as the tapped item.
        View item = new View(screen);
        item.setClickable(true);
        // Two rounds: the second proves the viewer opens again after the first was dismissed.
        for (int open = 0; open < 2; open++) {
            media.openMedia(0, item);
            assertTrue("open " + open, AppRun.settle(() -> media.getChildFragmentManager().findFragmentByTag("fragment_tag_gallery") != null, 3000));
            ((DialogFragment) media.getChildFragmentManager().findFragmentByTag("fragment_tag_gallery")).dismissNow();
        }
    }

    private static List<LocalDate> days(CalendarFragment calendar) {
        List<LocalDate> days = new ArrayList<>();
        for (int i = 0; i < calendar.getDaysAdapter().getItemCount(); i++) {
            CalendarDate day = calendar.getDaysAdapter().getItem(i);
            // Null items and rows with an empty name are skipped, so only rows with a named day
            // count. Dates are converted in the system zone, the same zone the test uses for
            // today.
            if (day != null && !day.name.isEmpty()) days.add(day.day.toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
        }
        return days;
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyViews() {
        SkillsFragment skills = skillsTab();
        Activity screen = skills.requireActivity();
        // On the skills tab the first app-bar button opens search.
        skills.getBinding().appBar.findViewById(R.id.appBarButton1).performClick();
        SearchFragment search = open(screen, SearchFragment.class);
        // false sets the query without submitting it.
        search.getBinding().searchView.setQuery("zzqqxx", false);
        // Advances the main looper by one second so that work the query change posted with a delay
        // can run.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View empty = search.getView().findViewById(R.id.emptySearchResultView);
        assertTrue(AppRun.settle(() -> empty.getVisibility() == View.VISIBLE, 5000));
    }
}
