/*
 * Holds one news item's details with value equality over all six fields, including the nested
 * event. The constructor rejects null strings, while the event may be null. hashCode and toString
 * are built from the same fields in the same order.
 */
package app.news;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

public final class NewsDetailsEntity {
    public final EventInNewsEntity event;
    public final long id;
    public final String createdDate;
    public final String title;
    public final String htmlText;
    public final String timeFromCreated;

    /**
     * The four string parameters must be non-null, and each null one throws with its parameter
     * name. The id can be any long, and event may be null, meaning no linked event.
     */
    public NewsDetailsEntity(long id, String str, String str2, String str3, String str4, EventInNewsEntity eventInNewsEntity) {
        Intrinsics.checkNotNullParameter(str, "createdDate");
        Intrinsics.checkNotNullParameter(str2, "title");
        Intrinsics.checkNotNullParameter(str3, "htmlText");
        Intrinsics.checkNotNullParameter(str4, "timeFromCreated");
        this.id = id;
        this.createdDate = str;
        this.title = str2;
        this.htmlText = str3;
        this.timeFromCreated = str4;
        this.event = eventInNewsEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsDetailsEntity)) {
            return false;
        }
        NewsDetailsEntity newsDetailsEntity = (NewsDetailsEntity) obj;
        // Events are compared with EventInNewsEntity.equals, so two details that link equal but
        // distinct event objects still match.
        return this.id == newsDetailsEntity.id && Intrinsics.areEqual(this.createdDate, newsDetailsEntity.createdDate) && Intrinsics.areEqual(this.title, newsDetailsEntity.title) && Intrinsics.areEqual(this.htmlText, newsDetailsEntity.htmlText) && Intrinsics.areEqual(this.timeFromCreated, newsDetailsEntity.timeFromCreated) && Intrinsics.areEqual(this.event, newsDetailsEntity.event);
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // The long id is folded to an int by xoring its halves, so id 4294967297 (high half 1, low
        // half 1) folds to 0. That value times 31 is then passed through HashUtils.mixHash with
        // each string in field order, multiplier 31.
        int m = HashUtils.mixHash(this.timeFromCreated, HashUtils.mixHash(this.htmlText, HashUtils.mixHash(this.title, HashUtils.mixHash(this.createdDate, ((int) (j ^ (j >>> 32))) * 31, 31), 31), 31), 31);
        EventInNewsEntity eventInNewsEntity = this.event;
        // A null event adds 0, so a missing event doesn't change the hash of the other fields.
        return m + (eventInNewsEntity == null ? 0 : eventInNewsEntity.hashCode());
    }

    @Override
    public final String toString() {
        return "NewsDetailsEntity(id=" + this.id + ", createdDate=" + this.createdDate + ", title=" + this.title + ", htmlText=" + this.htmlText + ", timeFromCreated=" + this.timeFromCreated + ", event=" + this.event + ")";
    }
}
