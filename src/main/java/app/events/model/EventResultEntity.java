/*
 * Builds a flat value object from an EventResultResponse. Every missing scalar gets a default: 0
 * for ids and an empty string for text. Every missing list gets one shared empty list. Banner,
 * contest-result and media responses are each converted one to one into entities, in response
 * order. The banner responses are converted three times: once for banners, then again to pick
 * mainBanner (the first with type MAIN) and resultBanner (the first flagged as the event result
 * banner); either stays null when nothing matches. equals, hashCode and toString all cover the
 * same thirteen fields.
 */
package app.events.model;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.List;





import app.media.model.MediaEntity;

import online.torterio.remote.events.BannerResponse;
import online.torterio.remote.events.results.ContestResultInFestivalResponse;
import online.torterio.remote.events.results.EventResultResponse;
import online.torterio.remote.media.MediaResponse;


import app.types.BannerType;
import app.types.ContestType;
import kotlin.collections.CollectionsKt;

public final class EventResultEntity {
    /**
     * One BannerEntity per response banner, in response order, or the shared empty list when the
     * response carries none.
     */
    public final List banners;
    /**
     * Null when no banner has type MAIN; otherwise a separate instance from the matching element
     * of banners, built from the same response.
     */
    public final BannerEntity mainBanner;
    public final List results;
    /**
     * 0 when the response id is null, so a real id of 0 and a missing id look the same.
     */
    public final long id;
    public final long eventId;
    /**
     * Parsed from the event type string; an empty string is passed to ContestType.parse when the
     * response has none.
     */
    public final ContestType type;
    public final String typeName;
    public final String eventName;
    public final String description;
    /**
     * beginDate and endDate keep the response text as it is, or an empty string; they are not
     * parsed as dates here.
     */
    public final String beginDate;
    public final String endDate;
    public final List medias;
    public final BannerEntity resultBanner;

    /**
     * The response itself must be non-null: checkNotNullParameter throws before any field is read.
     */
    public EventResultEntity(EventResultResponse eventResult) {
        Intrinsics.checkNotNullParameter(eventResult, "eventResult");
        Long id = eventResult.getId();
        this.id = id != null ? id.longValue() : 0L;
        Long eventId = eventResult.getEventId();
        this.eventId = eventId != null ? eventId.longValue() : 0L;
        String eventType = eventResult.getEventType();
        this.type = ContestType.parse(eventType != null ? eventType : "");
        String eventTypeName = eventResult.getEventTypeName();
        eventTypeName = eventTypeName == null ? "" : eventTypeName;
        this.typeName = eventTypeName;
        String eventName = eventResult.getEventName();
        eventName = eventName == null ? "" : eventName;
        this.eventName = eventName;
        String description = eventResult.getDescription();
        description = description == null ? "" : description;
        this.description = description;
        String beginDate = eventResult.getBeginDate();
        beginDate = beginDate == null ? "" : beginDate;
        this.beginDate = beginDate;
        String endDate = eventResult.getEndDate();
        endDate = endDate != null ? endDate : "";
        this.endDate = endDate;
        // One Kotlin empty list is reused for banners, results and medias when their responses are
        // null; it is read-only, so adding to any of those fields in that case throws.
        List empty = CollectionsKt.emptyList();

        List bannerResponses = eventResult.getBanners();
        if (bannerResponses != null) {
            // collectionSizeOrDefault returns the collection's size and falls back to 10 only for
            // a non-Collection iterable, so the list is presized to the exact count.
            ArrayList bannerList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bannerResponses, 10));
            for (BannerResponse bannerResponse : (Iterable<BannerResponse>) bannerResponses) {
                bannerList.add(new BannerEntity(bannerResponse));
            }
            this.banners = bannerList;
        } else {
            this.banners = empty;
        }

        List resultResponses = eventResult.getResults();
        if (resultResponses != null) {
            ArrayList resultList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultResponses, 10));
            for (ContestResultInFestivalResponse contestResultInFestivalResponse : (Iterable<ContestResultInFestivalResponse>) resultResponses) {
                resultList.add(new ContestResultInFestivalEntity(contestResultInFestivalResponse));
            }
            this.results = resultList;
        } else {
            this.results = empty;
        }

        // first banner of type MAIN, or null
        List mainBannerResponses = eventResult.getBanners();
        BannerEntity mainBanner = null;
        if (mainBannerResponses != null) {
            // Banners are rebuilt from the raw responses rather than searched in this.banners, so
            // the chosen banner is a fresh BannerEntity.
            ArrayList mainCandidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mainBannerResponses, 10));
            for (BannerResponse bannerResponse : (Iterable<BannerResponse>) mainBannerResponses) {
                mainCandidates.add(new BannerEntity(bannerResponse));
            }
            // Only the first match counts: for banner types [X, MAIN, MAIN] the banner at position
            // 1 is kept and the loop stops.
            for (Object candidate : mainCandidates) {
                if (((BannerEntity) candidate).type == BannerType.MAIN) {
                    mainBanner = (BannerEntity) candidate;
                    break;
                }
            }
        }
        this.mainBanner = mainBanner;

        List mediaResponses = eventResult.getMedias();
        if (mediaResponses != null) {
            ArrayList mediaList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaResponses, 10));
            for (MediaResponse mediaResponse : (Iterable<MediaResponse>) mediaResponses) {
                mediaList.add(new MediaEntity(mediaResponse));
            }
            this.medias = mediaList;
        } else {
            this.medias = empty;
        }

        // first banner flagged as the event result banner, or null
        List resultBannerResponses = eventResult.getBanners();
        BannerEntity resultBanner = null;
        if (resultBannerResponses != null) {
            // Same rebuild-and-scan as for mainBanner, but keyed on the isEventResultBanner flag
            // instead of the type, so one banner can be both the main and the result banner.
            ArrayList resultCandidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultBannerResponses, 10));
            for (BannerResponse bannerResponse : (Iterable<BannerResponse>) resultBannerResponses) {
                resultCandidates.add(new BannerEntity(bannerResponse));
            }
            for (Object candidate : resultCandidates) {
                if (((BannerEntity) candidate).isEventResultBanner) {
                    resultBanner = (BannerEntity) candidate;
                    break;
                }
            }
        }
        this.resultBanner = resultBanner;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventResultEntity)) {
            return false;
        }
        EventResultEntity entity = (EventResultEntity) other;
        // Primitive fields compare with ==, the rest through Intrinsics.areEqual, which treats two
        // nulls as equal; lists compare element by element via List.equals.
        return id == entity.id && eventId == entity.eventId
                && type == entity.type && Intrinsics.areEqual(typeName, entity.typeName) && Intrinsics.areEqual(eventName, entity.eventName) && Intrinsics.areEqual(description, entity.description) && Intrinsics.areEqual(beginDate, entity.beginDate) && Intrinsics.areEqual(endDate, entity.endDate) && Intrinsics.areEqual(banners, entity.banners) && Intrinsics.areEqual(results, entity.results) && Intrinsics.areEqual(mainBanner, entity.mainBanner) && Intrinsics.areEqual(medias, entity.medias) && Intrinsics.areEqual(resultBanner, entity.resultBanner);
    }

    public int hashCode() {
        long id = this.id;
        long eventId = this.eventId;
        // The seed comes from the two longs, each folded to an int as Long.hashCode does. For id 1
        // and eventId 2 this gives (1*31 + 2) * 31 = 1023; type's hash is then added and the sum
        // multiplied by 31 again.
        int i = (type.hashCode() + ((int) (id ^ id >>> 32) * 31 + (int) (eventId >>> 32 ^ eventId)) * 31) * 31;
        // The remaining fields are folded in one at a time through HashUtils.mixHash, each step
        // taking the running hash and the multiplier 31.
        int hash = HashUtils.mixHash(typeName, i, 31);
        hash = HashUtils.mixHash(eventName, hash, 31);
        hash = HashUtils.mixHash(description, hash, 31);
        hash = HashUtils.mixHash(beginDate, hash, 31);
        hash = HashUtils.mixHash(endDate, hash, 31);
        hash = HashUtils.mixHash(banners, hash, 31);
        hash = HashUtils.mixHash(results, hash, 31);
        BannerEntity bannerEntity = mainBanner;
        // The nullable banners are mixed inline so that a null banner adds 0.
        hash = (hash + (bannerEntity == null ? 0 : bannerEntity.hashCode())) * 31;
        hash = HashUtils.mixHash(medias, hash, 31);
        BannerEntity bannerEntity2 = resultBanner;
        return hash + (bannerEntity2 != null ? bannerEntity2.hashCode() : 0);
    }

    public String toString() {
        long id = this.id;
        long bannersId = eventId;
        ContestType contestType = type;
        String str = typeName;
        String str2 = eventName;
        String str3 = description;
        String str4 = beginDate;
        String str5 = endDate;
        Object obj = banners;
        Object obj2 = results;
        BannerEntity bannerEntity = mainBanner;
        Object obj3 = medias;
        BannerEntity bannerEntity2 = resultBanner;
        // Output reads like EventResultEntity(id=1, eventId=2, type=..., ...), with the list and
        // banner fields rendered through their own toString.
        StringBuilder sb = new StringBuilder("EventResultEntity(id=");
        sb.append(id);
        sb.append(", eventId=");
        sb.append(bannersId);
        sb.append(", type=");
        sb.append(contestType);
        sb.append(", typeName=");
        sb.append(str);
        sb.append(", eventName=");
        sb.append(str2);
        sb.append(", description=");
        sb.append(str3);
        sb.append(", beginDate=");
        sb.append(str4);
        sb.append(", endDate=");
        sb.append(str5);
        sb.append(", banners=");
        sb.append(obj);
        sb.append(", results=");
        sb.append(obj2);
        sb.append(", mainBanner=");
        sb.append(bannerEntity);
        sb.append(", medias=");
        sb.append(obj3);
        sb.append(", resultBanner=");
        sb.append(bannerEntity2);
        sb.append(')');
        return sb.toString();
    }
}
