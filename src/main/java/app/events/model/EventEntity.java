/*
 * Holds a full event, built either field by field through the all-arguments constructor or from an
 * EventResponse. The response constructor fills only part of the model: promoVideoUrl is null,
 * description is empty, and prizes, challenges, skills and events are empty lists. The banner list
 * is mapped, then scanned for the first MAIN banner, the first PRIZES banner and the first
 * result-flagged banner. equals, hashCode and toString span all twenty fields, so two events
 * differ if any list, banner or flag differs.
 */
package app.events.model;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import app.types.ChallengeStatus;
import app.types.ContestType;
import app.types.BannerType;


import online.torterio.remote.events.BannerResponse;
import online.torterio.remote.events.EventResponse;



import kotlin.collections.CollectionsKt;


public final class EventEntity {
    /**
     * Copied from the response without a default, so it may be null, unlike name and the other
     * defaulted strings.
     */
    public final String address;
    public final List banners;
    public final String beginDate;
    public final List challenges;
    public final String description;
    public final String endDate;
    public final long id;
    public final boolean isUserSubscribed;
    public final BannerEntity mainBanner;
    public final String name;
    /**
     * Always null for an event built from an EventResponse; only the all-arguments constructor can
     * set it.
     */
    public final String promoVideoUrl;
    /**
     * The first banner whose resolved type is PRIZES, or null when there is none.
     */
    public final BannerEntity prizeBanner;
    public final List prizes;
    public final BannerEntity resultBanner;
    public final ChallengeStatus state;
    public final String stateName;
    public final List events;
    public final List skills;
    public final ContestType type;
    public final String typeName;

    /**
     * Stores every argument as given, with no null checks or defaults. Callers must pass non-null
     * type and state, because hashCode dereferences both. The lists compare element by element in
     * equals, so their order is part of identity.
     */
    public EventEntity(long id, String name, ContestType type, String typeName, ChallengeStatus state, String stateName, String promoVideoUrl, String description, String beginDate, String endDate, List banners, List prizes, List challenges, List skills, List events, BannerEntity mainBanner, BannerEntity prizeBanner, BannerEntity resultBanner, String address, boolean isUserSubscribed) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.typeName = typeName;
        this.state = state;
        this.stateName = stateName;
        this.promoVideoUrl = promoVideoUrl;
        this.description = description;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.banners = banners;
        this.prizes = prizes;
        this.challenges = challenges;
        this.skills = skills;
        this.events = events;
        this.mainBanner = mainBanner;
        this.prizeBanner = prizeBanner;
        this.resultBanner = resultBanner;
        this.address = address;
        this.isUserSubscribed = isUserSubscribed;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventEntity)) {
            return false;
        }
        EventEntity eventEntity = (EventEntity) other;
        // Compares id, type, state and isUserSubscribed directly and every other field through the
        // null-safe Intrinsics.areEqual. Two events match only when all twenty fields agree.
        if (this.id != eventEntity.id || !Intrinsics.areEqual(this.name, eventEntity.name) || this.type != eventEntity.type || !Intrinsics.areEqual(this.typeName, eventEntity.typeName) || this.state != eventEntity.state || !Intrinsics.areEqual(this.stateName, eventEntity.stateName) || !Intrinsics.areEqual(this.promoVideoUrl, eventEntity.promoVideoUrl) || !Intrinsics.areEqual(this.description, eventEntity.description) || !Intrinsics.areEqual(this.beginDate, eventEntity.beginDate) || !Intrinsics.areEqual(this.endDate, eventEntity.endDate) || !Intrinsics.areEqual(this.banners, eventEntity.banners) || !Intrinsics.areEqual(this.prizes, eventEntity.prizes) || !Intrinsics.areEqual(this.challenges, eventEntity.challenges) || !Intrinsics.areEqual(this.skills, eventEntity.skills) || !Intrinsics.areEqual(this.events, eventEntity.events) || !Intrinsics.areEqual(this.mainBanner, eventEntity.mainBanner) || !Intrinsics.areEqual(this.prizeBanner, eventEntity.prizeBanner) || !Intrinsics.areEqual(this.resultBanner, eventEntity.resultBanner) || !Intrinsics.areEqual(this.address, eventEntity.address) || this.isUserSubscribed != eventEntity.isUserSubscribed) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int stateName;
        long id = this.id;
        // The id is folded as (id ^ id >>> 32), matching Long.hashCode. For example, id 7 gives 7
        // * 31 = 217 as the seed for the name step.
        int nameHash = HashUtils.mixHash(this.name, (int) (id ^ id >>> 32) * 31, 31);
        int typeHash = (this.type.hashCode() + nameHash) * 31;
        int typeNameHash = HashUtils.mixHash(this.typeName, typeHash, 31);
        int stateHash = (this.state.hashCode() + typeNameHash) * 31;
        int stateNameHash = HashUtils.mixHash(this.stateName, stateHash, 31);
        String promoVideoUrl = this.promoVideoUrl;
        int promoHash = (stateNameHash + (promoVideoUrl == null ? 0 : promoVideoUrl.hashCode())) * 31;
        // Strings are chained as description, beginDate, endDate, and then the lists as banners,
        // prizes, challenges, skills, events. These follow the same order equals uses.
        int datesHash = HashUtils.mixHash(this.endDate, HashUtils.mixHash(this.beginDate, HashUtils.mixHash(this.description, promoHash, 31), 31), 31);
        int m = HashUtils.mixHash(this.events, HashUtils.mixHash(this.skills, HashUtils.mixHash(this.challenges, HashUtils.mixHash(this.prizes, HashUtils.mixHash(this.banners, datesHash, 31), 31), 31), 31), 31);
        BannerEntity mainBanner = this.mainBanner;
        int i = 0;
        // Each nullable banner adds 0 when absent. The locals stateName and i carry the
        // prizeBanner and resultBanner hashes, or 0.
        int hashCode = (m + (mainBanner == null ? 0 : mainBanner.hashCode())) * 31;
        BannerEntity prizeBanner = this.prizeBanner;
        if (prizeBanner == null) {
            stateName = 0;
        } else {
            stateName = prizeBanner.hashCode();
        }
        int i2 = (hashCode + stateName) * 31;
        BannerEntity resultBanner = this.resultBanner;
        if (resultBanner != null) {
            i = resultBanner.hashCode();
        }
        int hashCode2 = (i2 + i) * 31;
        String address = this.address;
        // A null address adds 0, and the subscription flag closes the chain with 1231 or 1237, as
        // Boolean.hashCode does.
        return ((hashCode2 + (address != null ? address.hashCode() : 0)) * 31) + (this.isUserSubscribed ? 1231 : 1237);
    }

    public final String toString() {
        return "EventEntity(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", typeName=" + this.typeName + ", state=" + this.state + ", stateName=" + this.stateName + ", promoVideoUrl=" + this.promoVideoUrl + ", description=" + this.description + ", beginDate=" + this.beginDate + ", endDate=" + this.endDate + ", banners=" + this.banners + ", prizes=" + this.prizes + ", challenges=" + this.challenges + ", skills=" + this.skills + ", events=" + this.events + ", mainBanner=" + this.mainBanner + ", prizeBanner=" + this.prizeBanner + ", resultBanner=" + this.resultBanner + ", address=" + this.address + ", isUserSubscribed=" + this.isUserSubscribed + ")";
    }

    public EventEntity(EventResponse eventResponse) {
        BannerEntity foundMainBanner;
        BannerEntity foundPrizeBanner;
        BannerEntity foundResultBanner = null;
        List mappedBanners;
        // Throws if the response is null; its individual getters may return null and are defaulted
        // below.
        Intrinsics.checkNotNullParameter(eventResponse, "event");
        Long id = eventResponse.getId();
        this.id = id != null ? id.longValue() : 0L;
        String name = eventResponse.getName();
        this.name = name == null ? "" : name;
        ContestType.Companion contestTypeCompanion = ContestType.Companion;
        String type = eventResponse.getType();
        contestTypeCompanion.getClass();
        this.type = ContestType.parse(type != null ? type : "");
        String typeName = eventResponse.getTypeName();
        this.typeName = typeName == null ? "" : typeName;
        ChallengeStatus.Companion statusCompanion = ChallengeStatus.Companion;
        String state = eventResponse.getState();
        statusCompanion.getClass();
        this.state = ChallengeStatus.parse(state != null ? state : "");
        String stateName = eventResponse.getStateName();
        if (stateName == null) {
            stateName = "";
        }
        this.stateName = stateName;
        // The response offers no promo video or description, so these are fixed to null and an
        // empty string. An event from the other constructor equals this one only if it holds the
        // same values.
        this.promoVideoUrl = null;
        this.description = "";
        String beginDate = eventResponse.getBeginDate();
        this.beginDate = beginDate == null ? "" : beginDate;
        String endDate = eventResponse.getEndDate();
        this.endDate = endDate == null ? "" : endDate;
        List banners = eventResponse.getBanners();
        if (banners != null) {
            List<BannerResponse> bannerResponses = banners;
            // Maps the banners in order into a list presized from the source size; a null response
            // list becomes an empty list.
            mappedBanners = new ArrayList(CollectionsKt.collectionSizeOrDefault(bannerResponses, 10));
            for (BannerResponse bannerResponse : bannerResponses) {
                mappedBanners.add(new BannerEntity(bannerResponse));
            }
        } else {
            mappedBanners = CollectionsKt.emptyList();
        }
        this.banners = mappedBanners;
        // first banner of type MAIN, if any
        List mainCandidates = eventResponse.getBanners();
        if (mainCandidates != null) {
            List<BannerResponse> bannerResponses = mainCandidates;
            foundMainBanner = null;
            // The response banners are mapped again into new objects for this search, so
            // mainBanner equals its match in banners but is a separate instance. Unknown banner
            // types resolve to MAIN, so they can be picked here.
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
        // These four lists are always empty for a response-built event; only the all-arguments
        // constructor can fill them.
        this.prizes = CollectionsKt.emptyList();
        this.challenges = CollectionsKt.emptyList();
        this.skills = CollectionsKt.emptyList();
        this.events = CollectionsKt.emptyList();
        // first banner of type PRIZES, if any
        List prizeCandidates = eventResponse.getBanners();
        if (prizeCandidates != null) {
            List<BannerResponse> bannerResponses = prizeCandidates;
            foundPrizeBanner = null;
            // This is another fresh mapping of the response banners, used only to find the first
            // PRIZES banner. A null response list leaves prizeBanner null.
            ArrayList candidates = new ArrayList(CollectionsKt.collectionSizeOrDefault(bannerResponses, 10));
            for (BannerResponse bannerResponse : bannerResponses) {
                candidates.add(new BannerEntity(bannerResponse));
            }
            Iterator it = candidates.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((BannerEntity) next).type == BannerType.PRIZES) {
                    foundPrizeBanner = (BannerEntity) next;
                    break;
                }
            }
        } else {
            foundPrizeBanner = null;
        }
        this.prizeBanner = foundPrizeBanner;
        List<BannerEntity> entities = this.banners;
        if (entities != null) {
            // Scans the already-built banners list, so resultBanner is the same instance as its
            // entry there, and it stays null when no banner is flagged.
            for (BannerEntity entity : entities) {
                if (entity.isEventResultBanner) {
                    foundResultBanner = entity;
                    break;
                }
            }
        }
        this.resultBanner = foundResultBanner;
        this.address = eventResponse.getAddress();
        Boolean isUserSubscribed = eventResponse.isUserSubscribed();
        // A missing subscription flag is treated as not subscribed.
        this.isUserSubscribed = isUserSubscribed != null ? isUserSubscribed.booleanValue() : false;
    }
}
