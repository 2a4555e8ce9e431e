/*
 * Holds the input for one page of event project requests, consumed by GetEventProjectsUseCase. It
 * carries the event id list, refresh flag, direction and position, and the constructor fixes take
 * at 10. equals and hashCode both cover all five fields.
 */
package app.projects;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import model.MessageDirection;

public final class EventProjectsParams {
    public final List eventIds;
    public final boolean refresh;
    public final MessageDirection direction;
    public final int position;
    public final int take;

    public EventProjectsParams(List eventIds, boolean refresh, MessageDirection messageDirection, int position) {
        this.eventIds = eventIds;
        this.refresh = refresh;
        this.direction = messageDirection;
        this.position = position;
        // Every instance built here asks for 10 items per page.
        this.take = 10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventProjectsParams)) {
            return false;
        }
        EventProjectsParams eventProjectsParams = (EventProjectsParams) obj;
        // Null-safe list comparison: two null event lists count as equal.
        if (!Intrinsics.areEqual(this.eventIds, eventProjectsParams.eventIds)) {
            return false;
        }
        if (this.refresh == eventProjectsParams.refresh && this.direction == eventProjectsParams.direction && this.position == eventProjectsParams.position) {
            return this.take == eventProjectsParams.take;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List list = this.eventIds;
        int hashCode = (list == null ? 0 : list.hashCode());

        // A null list counts as 0, then refresh adds 1231 or 1237; e.g. a null list with refresh
        // true gives 0*31+1231 = 1231.
        int i = (hashCode * 31) + (this.refresh ? 1231 : 1237);
        // Requires a non-null direction, because its hashCode is called directly.
        int hashCode6 = (this.direction.hashCode() + (i * 31)) * 31;
        return this.take + ((this.position + hashCode6) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Params(eventIds=").append(this.eventIds)
                .append(", refresh=").append(this.refresh)
                .append(", direction=").append(this.direction)
                .append(", position=").append(this.position)
                .append(", take=").append(this.take).append(")").toString();
    }
}
