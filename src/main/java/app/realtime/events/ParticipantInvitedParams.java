/*
 * Wraps the one Function1 handler for ParticipantInvitedUseCase; equality and hashing depend only
 * on that handler.
 */
package app.realtime.events;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ParticipantInvitedParams {

    public final Function1 handler;

    public ParticipantInvitedParams(Function1 handler) {

        this.handler = handler;
    }

    @Override
    public final boolean equals(Object object) {

        if (this == object) {

            return true;

        }

        if (!(object instanceof ParticipantInvitedParams)) {

            return false;

        }

        return Intrinsics.areEqual(this.handler, ((ParticipantInvitedParams) object).handler);

    }

    @Override
    public final int hashCode() {

        // Throws on a null handler because the call has no null guard, while equals still treats
        // two null handlers as equal.
        return this.handler.hashCode();

    }

    @Override
    public final String toString() {

        return "Params(handler=" + this.handler + ")";

    }

}
