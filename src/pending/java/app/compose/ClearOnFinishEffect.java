/*
 * A single-shot suspend lambda that clears the controller when the flag it was built with is true,
 * and does nothing otherwise. It never suspends. invoke builds a fresh copy through create and
 * runs invokeSuspend on it at once.
 */
package app.compose;

import app.continuations.Continuation;
import app.controller.Controller;
import app.core2.DimenResources;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.text.CoroutineScope;

public final class ClearOnFinishEffect extends SuspendLambda implements Function2 {
    public final boolean clearOnFinish;
    public final Controller controller;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DimenResources.throwOnFailure(obj);
        if (this.clearOnFinish) {
            this.controller.clear();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearOnFinishEffect(this.clearOnFinish, this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearOnFinishEffect clearOnFinishEffect = (ClearOnFinishEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearOnFinishEffect.invokeSuspend(unit);
        return unit;
    }

    public ClearOnFinishEffect(boolean clearOnFinish, Controller controller, Continuation continuation) {
        super(2, continuation);
        this.clearOnFinish = clearOnFinish;
        this.controller = controller;
    }
}
