/*
 * Holds a news list item and whether it has been read, with value equality over all seven fields.
 * Two constructors build it. The field-by-field one stores its arguments as given. The response
 * one maps a NewsResponse and replaces every missing value with a default, so the fields are
 * filled even when the server leaves some out.
 */
package app.news;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import online.torterio.remote.news.EventInNewsResponse;
import online.torterio.remote.news.NewsResponse;

public final class NewsEntity {
    public final EventInNewsEntity event;
    public final long id;
    public final boolean isRead;
    public final String createdDate;
    public final String title;
    public final String htmlText;
    public final String timeFromCreated;

    /**
     * Stores the arguments without null checks, so any string or the event can be null here. The
     * response constructor never stores null strings.
     */
    public NewsEntity(long id, String createdDate, String title, String htmlText, String timeFromCreated, EventInNewsEntity eventInNewsEntity, boolean isRead) {
        this.id = id;
        this.createdDate = createdDate;
        this.title = title;
        this.htmlText = htmlText;
        this.timeFromCreated = timeFromCreated;
        this.event = eventInNewsEntity;
        this.isRead = isRead;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsEntity)) {
            return false;
        }
        NewsEntity newsEntity = (NewsEntity) obj;
        // isRead takes part in equality, so the same item before and after being read compares
        // unequal.
        return this.id == newsEntity.id && Intrinsics.areEqual(this.createdDate, newsEntity.createdDate) && Intrinsics.areEqual(this.title, newsEntity.title) && Intrinsics.areEqual(this.htmlText, newsEntity.htmlText) && Intrinsics.areEqual(this.timeFromCreated, newsEntity.timeFromCreated) && Intrinsics.areEqual(this.event, newsEntity.event) && this.isRead == newsEntity.isRead;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        int m = HashUtils.mixHash(this.timeFromCreated, HashUtils.mixHash(this.htmlText, HashUtils.mixHash(this.title, HashUtils.mixHash(this.createdDate, ((int) (j ^ (j >>> 32))) * 31, 31), 31), 31), 31);
        EventInNewsEntity eventInNewsEntity = this.event;
        // The read flag adds 1231 when true and 1237 when false, after the earlier fields are
        // multiplied by 31; a null event counts as 0.
        return ((m + (eventInNewsEntity == null ? 0 : eventInNewsEntity.hashCode())) * 31) + (this.isRead ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "NewsEntity(id=" + this.id + ", createdDate=" + this.createdDate + ", title=" + this.title + ", htmlText=" + this.htmlText + ", timeFromCreated=" + this.timeFromCreated + ", event=" + this.event + ", isRead=" + this.isRead + ")";
    }

    /**
     * Maps a server response field by field. For example, a response with only title "A" gives id
     * 0, title "A", the other three strings "", event null and isRead true.
     */
    public NewsEntity(NewsResponse newsResponse) {
        String str;
        String str2;
        String str3;
        String str4;
        // The read flag starts as true, so a response that leaves isRead out yields an item
        // treated as read.
        boolean z = true;
        // A null response throws at once, naming the parameter "news".
        Intrinsics.checkNotNullParameter(newsResponse, "news");
        EventInNewsEntity eventEntity = null;
        Long id = newsResponse.getId();
        // A missing id becomes 0, so every response without an id maps to the same id.
        long jLongValue = id != null ? id.longValue() : 0L;
        String createdDate = newsResponse.getCreatedDate();
        // Each missing string becomes "" rather than null, so callers can use the four text fields
        // without null checks.
        if (createdDate == null) {
            str = "";
        } else {
            str = createdDate;
        }
        String title = newsResponse.getTitle();
        if (title == null) {
            str2 = "";
        } else {
            str2 = title;
        }
        String htmlText = newsResponse.getHtmlText();
        if (htmlText == null) {
            str3 = "";
        } else {
            str3 = htmlText;
        }
        String timeFromCreated = newsResponse.getTimeFromCreated();
        if (timeFromCreated == null) {
            str4 = "";
        } else {
            str4 = timeFromCreated;
        }
        EventInNewsResponse event = newsResponse.getEvent();
        // The nested event is converted only when present; otherwise the field stays null.
        if (event != null) {
            eventEntity = new EventInNewsEntity(event);
        }
        Boolean isRead = newsResponse.isRead();
        if (isRead != null) {
            z = isRead.booleanValue();
        }
        // Java allows this(...) only first, so the fields are set here as the main constructor
        // sets them.
        this.id = jLongValue;
        this.createdDate = str;
        this.title = str2;
        this.htmlText = str3;
        this.timeFromCreated = str4;
        this.event = eventEntity;
        this.isRead = z;
    }
}
