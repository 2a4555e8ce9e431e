/*
 * Coroutine body that passes the captured context to ReminderScheduler.rescheduleAll. create
 * rebuilds the job with the same receiver and context for a new continuation. invoke runs
 * invokeSuspend at once and returns Unit. The receiver's notificationScheduler must already be
 * set, although rescheduleAll is called statically.
 */
package notifications.reminder;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import kotlin.jvm.functions.Function2;

import online.torterio.helper.notifications.AlarmReceiver;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScheduleRemindersJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlarmReceiver receiver;
    public final Context context;

    public ScheduleRemindersJob(AlarmReceiver receiver, Context context, Continuation continuation) {
        super(2, continuation);
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScheduleRemindersJob(this.receiver, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The result of invokeSuspend is discarded, so invoke returns Unit.
        ScheduleRemindersJob job = (ScheduleRemindersJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any rescheduling.
        ResultKt.throwOnFailure(result);
        // An unset scheduler stops the job with UninitializedPropertyAccessException, so no
        // reminders are rescheduled.
        if (this.receiver.notificationScheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationScheduler");
            throw null;
        }
        ReminderScheduler.rescheduleAll(this.context);
        return Unit.INSTANCE;
    }
}
