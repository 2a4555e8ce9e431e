/*
 * Suspend lambda of arity two whose body finishes right away. invoke takes the continuation from
 * its second argument, builds a fresh instance around it, runs invokeSuspend with Unit and returns
 * Unit. invokeSuspend only rethrows a failed result and otherwise yields Unit.
 */
package app.preview;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ShapeCollectorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ShapeCollectorLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ShapeCollectorLambda shapeCollectorLambda = new ShapeCollectorLambda(continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly, without going through create.
        shapeCollectorLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShapeCollectorLambda(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
