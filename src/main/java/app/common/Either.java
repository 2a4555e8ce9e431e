/*
 * Result type split into Left and Right: fold passes the stored fail or success value to the
 * matching callback, discards what the callback returns, and throws NoWhenBranchMatchedException
 * for any other subclass.
 */
package app.common;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public abstract class Either<FAIL, SUCCESS> {

    public final void fold(final Function1<FAIL, ?> onLeft, final Function1<SUCCESS, ?> onRight) {
        if (this instanceof Left) {
            onLeft.invoke(((Left<FAIL>) this).fail);
        } else if (this instanceof Right) {
            onRight.invoke(((Right<SUCCESS>) this).success);
        } else throw new NoWhenBranchMatchedException();
    }
}
