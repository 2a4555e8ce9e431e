package notifications.reminder;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import hk.n_2;

import online.torterio.helper.notifications.AlarmReceiver;

import vj.q_2;

import xm.u_2;

/**
 * Coroutine body that reschedules every reminder from the receiver's context.
 */
public final class ScheduleRemindersJob extends bk.h_2 implements n_2 {
    public final AlarmReceiver receiver;
    public final Context context;

    public ScheduleRemindersJob(AlarmReceiver receiver, Context context, zj.d_2 continuation) {
        super(2, continuation);
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final zj.d_2 a(Object value, zj.d_2 continuation) {
        // Builds a fresh instance per run so each invocation gets its own continuation.
        return new ScheduleRemindersJob(this.receiver, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScheduleRemindersJob job = (ScheduleRemindersJob) a((u_2) scope, (zj.d_2) continuation);
        q_2 unit = q_2.a;
        // The body never suspends, so it runs to completion synchronously here.
        job.s(unit);
        return unit;
    }

    @Override
    public final Object s(Object result) {
        ak.a_2 suspended = ak.a_2.COROUTINE_SUSPENDED;
        eh.a_2.L1(result);
        // The scheduler must be injected before this runs; otherwise an error is thrown.
        if (this.receiver.notificationScheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationScheduler");
            throw null;
        }
        // Rescheduling uses the static method and only the context, not the checked scheduler
        // instance.
        ReminderScheduler.rescheduleAll(this.context);
        return q_2.a;
    }
}
