/*
 * Wraps one Function1 handler; equality and hashing follow that handler alone, and toString prints
 * it under the label Params.
 */
package app.realtime.events;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class EventParams {

    public final Function1 handler;

    public EventParams(Function1 handler) {

        this.handler = handler;
    }

    @Override
    public final boolean equals(Object object) {

        if (this == object) {

            return true;

        }

        if (!(object instanceof EventParams)) {

            return false;

        }

        return Intrinsics.areEqual(this.handler, ((EventParams) object).handler);

    }

    @Override
    public final int hashCode() {

        // The handler must be non-null for hashing, since it is dereferenced directly, even though
        // equals accepts two nulls.
        return this.handler.hashCode();

    }

    @Override
    public final String toString() {

        return "Params(handler=" + this.handler + ")";

    }

}
