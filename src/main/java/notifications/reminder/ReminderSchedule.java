/*
 * Reminder setup stored as JSON: times of day as epoch millis, the allowed week days, and the
 * title, body and footer of the next reminder. getTimeInMillis picks a reminder text not yet used
 * and records its index in shared preferences. It then moves each stored time to today, sorts the
 * times, and uses nextReminderTime to advance until it reaches a moment after now on an allowed
 * week day. The call changes times and the three text fields, and HandleReminderIntentJob later
 * parses these fields back from JSON.
 */
package notifications.reminder;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import online.torterio.helper.notifications.ReminderManager;
import online.torterio.remote.base.service.ServiceFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.Triple;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.random.Random;

public final class ReminderSchedule {
    /**
     * Raw list of Long millis. Only the time of day matters, because getTimeInMillis resets the
     * date and nextReminderTime rewrites entries as it rolls days.
     */
    public final ArrayList times;

    /**
     * Set from string resources by getTimeInMillis; empty until then.
     */
    public String title = "";

    public String body = "";

    public String footer = "";
    // Allowed days of week as Calendar.DAY_OF_WEEK values (typed: Gson reads a stored schedule back as Integers)
    public final ArrayList<Integer> weekDays = CollectionsKt.arrayListOf(new Integer[]{Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY});

    public ReminderSchedule() {
        ArrayList timeList = new ArrayList();
        this.times = timeList;
        // Default reminder at 17:00:00
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 17);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // MILLISECOND is not reset, so the stored value keeps the current millisecond inside that
        // second.
        timeList.add(Long.valueOf(calendar.getTimeInMillis()));
    }

    // Returns the first reminder time at or after fromMillis, moving all times forward by days as needed
    public final Calendar nextReminderTime(Calendar calendar, long fromMillis, ArrayList calendars) {
        ArrayList timeList = this.times;
        int size = timeList.size();
        int i = 0;
        boolean found;
        // The first pass takes the earliest index whose time is at or after fromMillis. times and
        // calendars must have the same length and the same sorted order.
        while (true) {
            if (i >= size) {
                found = false;
                break;
            }
            if (((Number) timeList.get(i)).longValue() >= fromMillis) {
                calendar = (Calendar) calendars.get(i);
                found = true;
                break;
            }
            i++;
        }
        // If none qualifies, calendars move forward one day each, in index order, stopping at the
        // first that reaches fromMillis. For example, with 09:00 and 17:00 today and from at
        // 18:00, the result is tomorrow 09:00, and only index 0 has moved. At least one time is
        // needed, as the constructor provides; with none, this loop would not end.
        while (!found) {
            int count = timeList.size();
            for (int j = 0; j < count; j++) {
                ((Calendar) calendars.get(j)).add(Calendar.DAY_OF_YEAR, 1);
                timeList.set(j, Long.valueOf(((Calendar) calendars.get(j)).getTimeInMillis()));
                if (((Number) timeList.get(j)).longValue() >= fromMillis) {
                    calendar = (Calendar) calendars.get(j);
                    found = true;
                    break;
                }
            }
        }
        return calendar;
    }

    public final long getTimeInMillis(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ReminderManager reminderStore = new ReminderManager(context);
        ArrayList reminderTexts = reminderStore.getReminderDataCollection();
        Intrinsics.checkNotNullParameter(reminderTexts, "<this>");
        ArrayList copy = new ArrayList();
        CollectionsKt.toCollection(reminderTexts, copy);
        // available is a separate mutable copy, so removing used entries leaves reminderTexts
        // intact for the indexOf lookup below.
        ArrayList available = (ArrayList) CollectionsKt.toMutableList((Collection) copy);
        List usedIds = reminderStore.getUsedReminderTextIds();
        SharedPreferences sharedPreferences = reminderStore.getReminderPrefs();
        // All texts were used: start over
        if (available.size() <= usedIds.size()) {
            List emptyList = CollectionsKt.emptyList();
            sharedPreferences.edit().putString("used_reminder_text_ids", ServiceFactory.INSTANCE.getGson().toJson(emptyList)).apply();
        }
        // Used ids are read again after the possible reset and sorted in descending order, so each
        // removal by index leaves the positions still to be removed in place. For example, used
        // [1, 3] on five texts removes 3, then 1, leaving texts 0, 2 and 4.
        ArrayList usedIndexes = (ArrayList) CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith((Iterable) reminderStore.getUsedReminderTextIds(), ComparisonsKt.reverseOrder()));
        for (Number number : (ArrayList<Number>) usedIndexes) {
            int usedIndex = number.intValue();
            // Ids at or beyond the current size are skipped.
            if (available.size() > usedIndex) {
                available.remove(usedIndex);
            }
        }
        // Throws NoSuchElementException if no text remains, for example when the collection is
        // empty.
        Triple reminderText = (Triple) CollectionsKt.random(available, Random.Default);
        // Stores the index in the full list, not in available, so later removals address the same
        // positions. indexOf returns the first equal triple.
        usedIndexes.add(Integer.valueOf(reminderTexts.indexOf(reminderText)));
        sharedPreferences.edit().putString("used_reminder_text_ids", ServiceFactory.INSTANCE.getGson().toJson(usedIndexes)).apply();
        // Each triple holds three string resource ids, read as title, body and footer in that
        // order.
        String string = context.getString(((Number) reminderText.getFirst()).intValue());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.title = string;
        String string2 = context.getString(((Number) reminderText.getSecond()).intValue());
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        this.body = string2;
        String string3 = context.getString(((Number) reminderText.getThird()).intValue());
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        this.footer = string3;
        long now = Calendar.getInstance().getTimeInMillis();
        ArrayList calendars = new ArrayList();
        // calendar starts at now, so the search loop below runs at least once.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        ArrayList timeList = this.times;
        int size = timeList.size();
        // Move every reminder time to today's date
        for (int i = 0; i < size; i++) {
            Calendar reminderCalendar = Calendar.getInstance();
            reminderCalendar.setTimeInMillis(((Number) timeList.get(i)).longValue());
            reminderCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            reminderCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            reminderCalendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR));
            timeList.set(i, Long.valueOf(reminderCalendar.getTimeInMillis()));
            calendars.add(reminderCalendar);
        }
        Intrinsics.checkNotNullParameter(timeList, "<this>");
        // Sorting both lists by time keeps index i on the same moment in times and calendars,
        // which nextReminderTime relies on.
        if (timeList.size() > 1) {
            Collections.sort(timeList);
        }
        if (calendars.size() > 1) {
            Collections.sort(calendars);
        }
        // Each pass takes the next time at or after now. While that time's week day is not
        // allowed, the inner loop moves on to the next later time.
        while (calendar.getTimeInMillis() <= now) {
            calendar = nextReminderTime(calendar, now, calendars);
            while (true) {
                Intrinsics.checkNotNull(calendar);
                Integer dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                if (this.weekDays.contains(dayOfWeek)) {
                    break;
                }
                // Adding 1 ms skips the rejected time. For example, with Sunday left out of
                // weekDays and one 17:00 time, Sunday 17:00 gives way to Monday 17:00.
                calendar = nextReminderTime(calendar, calendar.getTimeInMillis() + 1L, calendars);
            }
        }
        return calendar.getTimeInMillis();
    }
}
