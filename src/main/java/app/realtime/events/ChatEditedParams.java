/*
 * Holds the one Function1 handler for ChatEditedUseCase; equality and hashing depend on nothing
 * else.
 */
package app.realtime.events;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ChatEditedParams {

    public final Function1 handler;

    public ChatEditedParams(Function1 handler) {

        this.handler = handler;
    }

    @Override
    public final boolean equals(Object object) {

        if (this == object) {

            return true;

        }

        if (!(object instanceof ChatEditedParams)) {

            return false;

        }

        return Intrinsics.areEqual(this.handler, ((ChatEditedParams) object).handler);

    }

    @Override
    public final int hashCode() {

        // Throws on a null handler, since no null check guards this call, while equals tolerates
        // null.
        return this.handler.hashCode();

    }

    @Override
    public final String toString() {

        return "Params(handler=" + this.handler + ")";

    }

}
