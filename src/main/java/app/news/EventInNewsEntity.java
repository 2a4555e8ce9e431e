/*
 * Holds an event's id and name copied from an EventInNewsResponse and compares by value. Two
 * instances are equal when both fields match, with nulls included, and hashCode and toString are
 * built from the same two fields.
 */
package app.news;

import kotlin.jvm.internal.Intrinsics;
import online.torterio.remote.news.EventInNewsResponse;

public final class EventInNewsEntity {
    public final Long id;
    public final String name;

    /**
     * Copies both values from the response without checking them, so either field can be null; a
     * null response fails at getId.
     */
    public EventInNewsEntity(EventInNewsResponse eventInNewsResponse) {
        Long id = eventInNewsResponse.getId();
        String name = eventInNewsResponse.getName();
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventInNewsEntity)) {
            return false;
        }
        EventInNewsEntity eventInNewsEntity = (EventInNewsEntity) obj;
        return Intrinsics.areEqual(this.id, eventInNewsEntity.id) && Intrinsics.areEqual(this.name, eventInNewsEntity.name);
    }

    @Override
    public final int hashCode() {
        Long l = this.id;
        // A null field counts as 0; for example, id 5 and a null name give 5 * 31 + 0 = 155.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.name;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EventInNewsEntity(id=" + this.id + ", name=" + this.name + ")";
    }
}
