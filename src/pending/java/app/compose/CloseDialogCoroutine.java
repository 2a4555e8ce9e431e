package app.compose;
import kotlin.ResultKt;

/**
 * Coroutine body that calls onDismiss only when dismissible is true; it never suspends.
 */
public final class CloseDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean dismissible;
    public final m1.DismissAction onDismiss;

    public CloseDialogCoroutine(boolean dismissible, m1.DismissAction onDismiss, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object result, kotlin.coroutines.Continuation completion) {
        return new CloseDialogCoroutine(this.dismissible, this.onDismiss, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A new copy is built for each invocation, so the captured flag and action are carried
        // into each run.
        CloseDialogCoroutine coroutine = (CloseDialogCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in as the result before it acts.
        ResultKt.throwOnFailure(value);
        if (this.dismissible) {
            this.onDismiss.dispatch();
        }
        return kotlin.Unit.INSTANCE;
    }
}
