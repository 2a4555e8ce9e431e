package notifications.reminder;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import api.JsonCodecHolder;

import app.compose.ComposeSetter;

import hk.n_2;

import online.torterio.helper.notifications.AlarmReceiver;

import vj.q_2;

import xm.u_2;

/**
 * Coroutine body that shows a due reminder and schedules the next one.
 */
public final class HandleReminderIntentJob extends bk.h_2 implements n_2 {
    public final AlarmReceiver receiver;
    public final Context context;
    public final Intent intent;

    public HandleReminderIntentJob(AlarmReceiver receiver, Context context, Intent intent, zj.d_2 continuation) {
        super(2, continuation);
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    /**
     * Creates a new instance carrying the same receiver, context and intent for the new
     * continuation.
     */
    @Override
    public final zj.d_2 a(Object value, zj.d_2 continuation) {
        Context context = this.context;
        return new HandleReminderIntentJob(this.receiver, context, this.intent, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HandleReminderIntentJob job = (HandleReminderIntentJob) a((u_2) scope, (zj.d_2) continuation);
        q_2 unit = q_2.a;
        job.s(unit);
        return unit;
    }

    @Override
    public final Object s(Object result) {
        ak.a_2 suspended = ak.a_2.COROUTINE_SUSPENDED;
        eh.a_2.L1(result);
        ReminderScheduler scheduler = this.receiver.notificationScheduler;
        // An uninjected scheduler is an error, not a silent skip.
        if (scheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationScheduler");
            throw null;
        }
        Intent intent = this.intent;
        Intrinsics.checkNotNullParameter(intent, "intent");
        String reminderJson = intent.getStringExtra("reminder");
        // An intent without a reminder payload, or with an empty one, is ignored and nothing is
        // rescheduled.
        if (reminderJson == null || reminderJson.length() == 0) {
            return q_2.a;
        }
        Context context = this.context;
        // Without a context neither the notification nor the next schedule is possible, so the job
        // stops.
        if (context == null) {
            return q_2.a;
        }
        Intrinsics.checkNotNullParameter(reminderJson, "jsonString");
        // The payload is the JSON form of a ReminderSchedule.
        Object parsed = JsonCodecHolder.codec.fromJson(ReminderSchedule.class, reminderJson);
        Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
        ReminderSchedule reminderSchedule = (ReminderSchedule) parsed;
        // When notifications are disabled the reminder is not shown, but the next one is still
        // scheduled below.
        if (scheduler.settings.isEnabled(context)) {
            // All reminders share notification id 1, so a new reminder replaces the previous one.
            ComposeSetter.showNotification(new PushNotification(1, PushNotificationType.REMINDER, reminderSchedule.title, reminderSchedule.body, reminderSchedule.footer, null), context);
        }
        // Scheduling after showing keeps the reminder chain going on every delivery.
        ReminderScheduler.scheduleReminder(context, reminderSchedule);
        return q_2.a;
    }
}
