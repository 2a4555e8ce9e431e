/*
 * A single shared Function1 that casts its argument to TextLayoutResult and returns Unit, doing
 * nothing else.
 */
package app.coroutines2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function1 {
    public static final NoOpLambda INSTANCE = new NoOpLambda();

    public NoOpLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument of another type fails here with ClassCastException.
        androidx.compose.ui.text.TextLayoutResult layoutResult = (androidx.compose.ui.text.TextLayoutResult) obj;
        return Unit.INSTANCE;
    }
}
