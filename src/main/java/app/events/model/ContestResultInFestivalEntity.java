/*
 * Maps a ContestResultInFestivalResponse into a read-only contest result. Ids default to 0 and
 * text to an empty string, the event type string goes through ContestType.parse, and the banner
 * list is converted into BannerEntity objects. From those banners the constructor derives
 * resultBanner, the first with the result flag, and mainBanner, the first of type MAIN. equals,
 * hashCode and toString cover all twelve fields, so any differing banner or string makes two
 * results unequal.
 */
package app.events.model;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import app.types.ContestType;
import app.types.BannerType;


import online.torterio.remote.events.BannerResponse;
import online.torterio.remote.events.results.ContestResultInFestivalResponse;



import kotlin.collections.CollectionsKt;


public final class ContestResultInFestivalEntity {
    public final List banners;
    public final String beginDate;
    public final String description;
    public final String endDate;
    /**
     * Read from getEventId and kept apart from the result's own id; both are 0 when missing.
     */
    public final long eventId;
    public final String eventName;
    public final long id;
    public final BannerEntity mainBanner;
    public final String period;
    public final BannerEntity resultBanner;
    /**
     * Parsed from the response's event type, and typeName likewise comes from getEventTypeName, so
     * these describe the event rather than a separate contest type.
     */
    public final ContestType type;
    public final String typeName;

    public ContestResultInFestivalEntity(ContestResultInFestivalResponse contestResultInFestivalResponse) {
        List mappedBanners;
        BannerEntity foundResultBanner = null;
        BannerEntity foundMainBanner;
        // Throws if the response is null; its getters may each return null and are defaulted one
        // by one below.
        Intrinsics.checkNotNullParameter(contestResultInFestivalResponse, "result");
        Long id = contestResultInFestivalResponse.getId();
        this.id = id != null ? id.longValue() : 0L;
        Long eventId = contestResultInFestivalResponse.getEventId();
        this.eventId = eventId != null ? eventId.longValue() : 0L;
        ContestType.Companion contestTypeCompanion = ContestType.Companion;
        String eventType = contestResultInFestivalResponse.getEventType();
        contestTypeCompanion.getClass();
        this.type = ContestType.parse(eventType != null ? eventType : "");
        String eventTypeName = contestResultInFestivalResponse.getEventTypeName();
        String emptyText = "";
        this.typeName = eventTypeName == null ? "" : eventTypeName;
        String eventName = contestResultInFestivalResponse.getEventName();
        this.eventName = eventName == null ? "" : eventName;
        String description = contestResultInFestivalResponse.getDescription();
        this.description = description == null ? "" : description;
        String period = contestResultInFestivalResponse.getPeriod();
        this.period = period == null ? "" : period;
        String beginDate = contestResultInFestivalResponse.getBeginDate();
        this.beginDate = beginDate == null ? "" : beginDate;
        String endDate = contestResultInFestivalResponse.getEndDate();
        // emptyText holds the same empty literal, so endDate defaults like the other strings.
        this.endDate = endDate != null ? endDate : emptyText;
        List banners = contestResultInFestivalResponse.getBanners();
        if (banners != null) {
            List<BannerResponse> bannerResponses = banners;
            // The list is presized from the source list size and filled in response order, giving
            // one BannerEntity per BannerResponse at the same index; a null response list becomes
            // an empty list instead.
            mappedBanners = new ArrayList(CollectionsKt.collectionSizeOrDefault(bannerResponses, 10));
            for (BannerResponse bannerResponse : bannerResponses) {
                mappedBanners.add(new BannerEntity(bannerResponse));
            }
        } else {
            mappedBanners = CollectionsKt.emptyList();
        }
        this.banners = mappedBanners;
        List<BannerEntity> entities = this.banners;
        if (entities != null) {
            // Takes the first banner flagged as an event result. foundResultBanner starts as null
            // and stays null when no banner is flagged.
            for (BannerEntity entity : entities) {
                if (entity.isEventResultBanner) {
                    foundResultBanner = entity;
                    break;
                }
            }
        }
        this.resultBanner = foundResultBanner;
        // first banner of type MAIN, if any
        List responseBanners = contestResultInFestivalResponse.getBanners();
        if (responseBanners != null) {
            List<BannerResponse> bannerResponses = responseBanners;
            foundMainBanner = null;
            // The response banners are mapped again into new BannerEntity objects for this search.
            // The chosen mainBanner equals its counterpart in banners but is a different instance.
            // Because unknown banner types resolve to MAIN, an unrecognised banner can be chosen
            // here.
            ArrayList candidates = new ArrayList(CollectionsKt.collectionSizeOrDefault(bannerResponses, 10));
            for (BannerResponse bannerResponse : bannerResponses) {
                candidates.add(new BannerEntity(bannerResponse));
            }
            Iterator it = candidates.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((BannerEntity) next).type == BannerType.MAIN) {
                    foundMainBanner = (BannerEntity) next;
                    break;
                }
            }
        } else {
            foundMainBanner = null;
        }
        this.mainBanner = foundMainBanner;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContestResultInFestivalEntity)) {
            return false;
        }
        ContestResultInFestivalEntity contestResultInFestivalEntity = (ContestResultInFestivalEntity) other;
        // Compares ids and the type enum directly, and everything else through
        // Intrinsics.areEqual, which is null-safe. Banner lists compare element by element, so
        // order matters.
        if (this.id != contestResultInFestivalEntity.id || this.eventId != contestResultInFestivalEntity.eventId || this.type != contestResultInFestivalEntity.type || !Intrinsics.areEqual(this.typeName, contestResultInFestivalEntity.typeName) || !Intrinsics.areEqual(this.eventName, contestResultInFestivalEntity.eventName) || !Intrinsics.areEqual(this.description, contestResultInFestivalEntity.description) || !Intrinsics.areEqual(this.period, contestResultInFestivalEntity.period) || !Intrinsics.areEqual(this.beginDate, contestResultInFestivalEntity.beginDate) || !Intrinsics.areEqual(this.endDate, contestResultInFestivalEntity.endDate) || !Intrinsics.areEqual(this.banners, contestResultInFestivalEntity.banners) || !Intrinsics.areEqual(this.mainBanner, contestResultInFestivalEntity.mainBanner) || !Intrinsics.areEqual(this.resultBanner, contestResultInFestivalEntity.resultBanner)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.id;
        long eventId = this.eventId;
        // Both longs are folded as Long.hashCode does; the eventId fold is written (eventId >>> 32
        // ^ eventId), which gives the same value because XOR is commutative. For id 1 and eventId
        // 2, the result is (1 * 31 + 2) * 31 = 1023 before the type hash is added.
        int typeHash = (this.type.hashCode() + ((int) (id ^ id >>> 32) * 31 + (int) (eventId >>> 32 ^ eventId)) * 31) * 31;
        // The strings are chained innermost first: typeName, eventName, description, period,
        // beginDate, endDate. This is the same order equals checks them.
        int m = HashUtils.mixHash(this.endDate, HashUtils.mixHash(this.beginDate, HashUtils.mixHash(this.period, HashUtils.mixHash(this.description, HashUtils.mixHash(this.eventName, HashUtils.mixHash(this.typeName, typeHash, 31), 31), 31), 31), 31), 31);
        int outline4 = HashUtils.mixHash(this.banners, m, 31);
        BannerEntity mainBanner = this.mainBanner;
        // A null mainBanner or resultBanner contributes 0, keeping the hash consistent with equals
        // for absent banners.
        int hashCode = (outline4 + (mainBanner == null ? 0 : mainBanner.hashCode())) * 31;
        BannerEntity resultBanner = this.resultBanner;
        return hashCode + (resultBanner != null ? resultBanner.hashCode() : 0);
    }

    public final String toString() {
        return "ContestResultInFestivalEntity(id=" + this.id + ", eventId=" + this.eventId + ", type=" + this.type + ", typeName=" + this.typeName + ", eventName=" + this.eventName + ", description=" + this.description + ", period=" + this.period + ", beginDate=" + this.beginDate + ", endDate=" + this.endDate + ", banners=" + this.banners + ", mainBanner=" + this.mainBanner + ", resultBanner=" + this.resultBanner + ")";
    }
}
