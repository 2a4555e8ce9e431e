/*
 * Coroutine body for a reminder alarm intent. It reads a JSON ReminderSchedule from the intent's
 * "reminder" extra and shows a reminder notification when the app may post notifications. It then
 * passes the schedule to ReminderScheduler.scheduleOrCancel. create copies the captured receiver,
 * context and intent into a new instance bound to the given continuation. invoke runs
 * invokeSuspend on that instance at once and returns Unit.
 */
package notifications.reminder;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import online.torterio.remote.base.service.ServiceFactory;

import kotlin.jvm.functions.Function2;

import online.torterio.helper.notifications.AlarmReceiver;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class HandleReminderIntentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlarmReceiver receiver;
    public final Context context;
    public final Intent intent;

    public HandleReminderIntentJob(AlarmReceiver receiver, Context context, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HandleReminderIntentJob(this.receiver, this.context, this.intent, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The value returned by invokeSuspend is dropped, so callers always get Unit.
        HandleReminderIntentJob job = (HandleReminderIntentJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        ReminderScheduler scheduler = this.receiver.notificationScheduler;
        // The receiver's notificationScheduler must be set before this job runs; otherwise this
        // throws UninitializedPropertyAccessException.
        if (scheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationScheduler");
            throw null;
        }
        Intent intent = this.intent;
        Intrinsics.checkNotNullParameter(intent, "intent");
        String reminderJson = intent.getStringExtra("reminder");
        // A missing or empty extra ends the job here, so nothing is shown and nothing is
        // rescheduled.
        if (reminderJson == null || reminderJson.length() == 0) {
            return Unit.INSTANCE;
        }
        Context context = this.context;
        if (context == null) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(reminderJson, "jsonString");
        // Malformed JSON makes Gson throw. The parsed schedule supplies the notification texts.
        Object parsed = ServiceFactory.INSTANCE.getGson().fromJson(reminderJson, ReminderSchedule.class);
        Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
        ReminderSchedule reminderSchedule = (ReminderSchedule) parsed;
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            // The id is fixed at 1, the schedule's footer goes into the link slot, and imageUrl is
            // null.
            PushNotifications.showNotification(new PushNotification(1, PushNotificationType.REMINDER, reminderSchedule.title, reminderSchedule.body, reminderSchedule.footer, null), context);
        }
        // Runs whether or not the notification was shown, so disabled notifications do not stop
        // the schedule.
        ReminderScheduler.scheduleOrCancel(context, reminderSchedule);
        return Unit.INSTANCE;
    }
}
