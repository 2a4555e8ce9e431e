/*
 * Drives the app's background paths under Robolectric and checks their effects. FCMService's data
 * messages should become notifications, or go to CarrotSdk when marked for it, and a new token
 * should reach the user's record in the backend store. The reminder alarm should repost a
 * notification and set itself again on each firing, and set itself again after a boot broadcast.
 * ReferralCodeListener should store a referral code taken from the install referrer string. Each
 * test first starts the app through AppRun. Results are read back from the shadow
 * NotificationManager and AlarmManager, the backend's store, and the shared preferences named
 * after the package.
 */
package online.torterio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import app.graph.ReferralCodeListener;
import app.prefs.SharedPrefsManager;
import app.text.ChatsNavigator;
import chatpush.CarrotSdk;
import online.torterio.app.App;
import online.torterio.helper.notifications.FCMService;
import online.torterio.helper.notifications.ReminderManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import stub.backend.BackendStub;

/**
 * Background jobs from the app's start against the backend stand-in: push messages (B1) through
 * FCMService, reminders (B2) through the alarm MainActivity sets and AlarmReceiver, and the install
 * referrer's referral code (B3).
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    /**
     * Compared against each user's id in the backend's "users" store to find the record that
     * should receive the new push token.
     */
    private static final String DEMO = "11111111-1111-1111-1111-111111111111";
    private final Application app = RuntimeEnvironment.getApplication();

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Builds a data-only message, taking keysAndValues in pairs, so ("a","1","b","2") gives {a=1,
     * b=2}. The count must be even, or reading the last value goes past the array. A repeated key
     * keeps its later value.
     */
    private static RemoteMessage push(String id, String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) data.put(keysAndValues[i], keysAndValues[i + 1]);
        return new RemoteMessage.Builder("app@fcm").setMessageId(id).setData(data).build();
    }

    @Test
    public void pushesBecomeNotificationsAndANewTokenReachesTheBackend() throws Exception {
        BackendStub backend = AppRun.backend();
        AppRun.signIn(AppRun.launch(), "demo@example.com", "demo12345");
        FCMService service = Robolectric.setupService(FCMService.class);
        // The pushes are sent in the app's language.
        String language = new ChatsNavigator(new SharedPrefsManager(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE))).resolveLanguage(app);

        service.onMessageReceived(push("41", "flavor", "prod", "language", language, "title", "New like", "body", "anna_draws liked your project"));
        // Looked up under 41, the number in the message id "41", so the service is expected to
        // post each app push under its message id.
        Notification shown = shadowOf(notifications()).getNotification(41);
        assertNotNull(shown);
        assertEquals("New like", shown.extras.getString(Notification.EXTRA_TITLE));

        // Without a title nothing is shown.
        service.onMessageReceived(push("42", "flavor", "prod", "language", language, "body", "no title"));
        // Still one notification, the "New like" one, so the message without a title added
        // nothing.
        assertEquals(1, shadowOf(notifications()).size());

        // The chat SDK's pushes go to the SDK, on its own channel.
        service.onMessageReceived(push("43", "is_carrot", "1", "title", "Support", "body", "We answered"));
        // The SDK records the messages it receives, so the last one in its list must be message
        // 43.
        assertEquals("43", CarrotSdk.getInstance().postedNotifications.get(CarrotSdk.getInstance().postedNotifications.size() - 1).getMessageId());
        // The SDK's notification is found under "43".hashCode(), not 43, and must carry the SDK's
        // own channel.
        assertEquals(CarrotSdk.CHANNEL_ID, shadowOf(notifications()).getNotification("43".hashCode()).getChannelId());

        service.onNewToken("token-b1");
        // The token is sent asynchronously, so the store is polled until the user record's
        // pushToken equals "token-b1". Records without the field are skipped.
        assertTrue(AppRun.settle(() -> {
            for (JsonObject u : backend.store.list("users")) {
                if (DEMO.equals(u.get("id").getAsString()) && u.has("pushToken")) return "token-b1".equals(u.get("pushToken").getAsString());
            }
            return false;
        }, 5000));
    }

    @Test
    public void reminderFiresTwiceAndIsSetAgainAfterBoot() throws Exception {
        // Signing in opens MainActivity, which schedules the first reminder checked below.
        AppRun.signIn(AppRun.launch(), "demo@example.com", "demo12345");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // MainActivity set the first reminder.
        ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();
        assertNotNull(first);

        ShadowAlarmManager.ScheduledAlarm second = fire(alarms);
        ShadowAlarmManager.ScheduledAlarm third = fire(alarms);
        // Both firings set the next alarm for the same trigger time.
        assertEquals(second.getTriggerAtMs(), third.getTriggerAtMs());

        // After a reboot the stored reminder is set again.
        alarms.getNextScheduledAlarm();
        // setPackage limits the broadcast to this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        assertTrue(AppRun.settle(() -> alarms.peekNextScheduledAlarm() != null, 5000));
        // The restored alarm keeps the trigger time that was stored before the reboot.
        assertEquals(third.getTriggerAtMs(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
        // An id that was never stored has no reminder.
        assertNull(new ReminderManager(app).getReminder(2));
    }

    /** The next alarm goes off: AlarmReceiver shows the reminder and sets the next alarm, which is returned. */
    private ShadowAlarmManager.ScheduledAlarm fire(ShadowAlarmManager alarms) {
        // Clears earlier notifications, so notification 1 found below can only come from this
        // firing.
        notifications().cancelAll();
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        assertTrue(AppRun.settle(() -> alarms.peekNextScheduledAlarm() != null, 5000));
        // The rescheduled alarm must lie in the future, not at or before the current clock.
        assertTrue(alarms.peekNextScheduledAlarm().getTriggerAtMs() > System.currentTimeMillis());
        // The reminder is expected under notification id 1.
        Notification reminder = shadowOf(notifications()).getNotification(1);
        assertNotNull(reminder);
        assertNotEquals("", reminder.extras.getString(Notification.EXTRA_TITLE));
        return alarms.peekNextScheduledAlarm();
    }

    @Test
    public void referrerAnswerStoresItsReferralCode() {
        AppRun.launch();
        App application = (App) app;
        // Under Robolectric no Play Store answers: the client's answer is supplied in its place.
        String[] referrer = {"utm_source=google-play"};
        application.installReferrerClient = new InstallReferrerClient() {
            @Override public boolean isReady() { return true; }
            // Does nothing: the test calls onInstallReferrerSetupFinished itself instead of
            // waiting for a connection.
            @Override public void startConnection(InstallReferrerStateListener listener) { }
            @Override public void endConnection() { }
            @Override public ReferrerDetails getInstallReferrer() {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", referrer[0]);
                return new ReferrerDetails(answer);
            }
        };
        ReferralCodeListener listener = new ReferralCodeListener(application);
        // A referrer with no code stores none.
        listener.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
        // The default comes back, so a referrer with only utm_source stored no code.
        assertEquals("", app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("referral_code", ""));

        // The code travels in the ref parameter of the referrer string.
        referrer[0] = "utm_source=invite&ref=FRIEND42";
        listener.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
        assertEquals("FRIEND42", app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getString("referral_code", ""));
    }
}
