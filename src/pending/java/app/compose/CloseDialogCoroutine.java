/*
 * A Kotlin coroutine body that calls the dismiss action's dispatch, but only if it was built as
 * dismissible. create makes a fresh copy bound to a new continuation. invoke builds that copy,
 * runs its body at once and returns Unit. invokeSuspend runs the same body when resumed.
 */
package app.compose;

public final class CloseDialogCoroutine extends bk.SuspendLambda implements hk.Function2 {
    public final boolean dismissible;
    public final m1.DismissAction onDismiss;

    public CloseDialogCoroutine(boolean dismissible, m1.DismissAction onDismiss, zj.Continuation completion) {
        super(2, completion);
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
    }

    @Override
    public final zj.Continuation create(Object result, zj.Continuation completion) {
        // The first argument is not used; the copy carries only the two stored fields and the new
        // continuation.
        return new CloseDialogCoroutine(this.dismissible, this.onDismiss, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CloseDialogCoroutine coroutine = (CloseDialogCoroutine) create((xm.CoroutineScope) coroutineScope, (zj.Continuation) continuation);
        vj.Unit unit = vj.Unit.INSTANCE;
        coroutine.runDismiss(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        return runDismiss(value);
    }

    public final Object runDismiss(Object value) {
        ak.CoroutineSingletons coroutine_SUSPENDED = ak.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.core2.DimenResources.throwOnFailure(value);
        // When dismissible is false the body does nothing and still returns Unit; no branch of it
        // suspends.
        if (this.dismissible) {
            this.onDismiss.dispatch();
        }
        return vj.Unit.INSTANCE;
    }
}
