/*
 * Carries the one Function1 handler passed to ChatDeletedUseCase; two params objects are equal
 * only when their handlers are.
 */
package app.realtime.events;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ChatDeletedParams {

    public final Function1 handler;

    public ChatDeletedParams(Function1 handler) {

        this.handler = handler;
    }

    @Override
    public final boolean equals(Object object) {

        if (this == object) {

            return true;

        }

        if (!(object instanceof ChatDeletedParams)) {

            return false;

        }

        return Intrinsics.areEqual(this.handler, ((ChatDeletedParams) object).handler);

    }

    @Override
    public final int hashCode() {

        // handler is dereferenced directly, so hashCode needs it to be non-null even though equals
        // does not.
        return this.handler.hashCode();

    }

    @Override
    public final String toString() {

        return "Params(handler=" + this.handler + ")";

    }

}
