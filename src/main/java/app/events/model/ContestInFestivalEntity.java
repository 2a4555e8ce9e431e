/*
 * Builds a read-only contest snapshot from a ContestInFestivalResponse in a single constructor
 * pass. Scalars are defaulted, the type and state strings go through ContestType.parse and
 * ChallengeStatus.parse, and each BannerResponse becomes a BannerEntity. Two banners are then
 * picked from that set: resultBanner is the first with the result flag, and mainBanner is the
 * first of type MAIN. equals and hashCode take all thirteen fields, and banner lists are compared
 * element by element through BannerEntity.equals.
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
import online.torterio.remote.events.contests.ContestInFestivalResponse;



import kotlin.collections.CollectionsKt;


/**
 * Contest shown inside a festival, mapped from ContestInFestivalResponse; strings default to "",
 * lists to CollectionsKt.emptyList(), and only mainBanner and resultBanner may be null.
 */
public final class ContestInFestivalEntity {
    /**
     * Holds BannerEntity objects in response order, and is an empty list when the response had no
     * banners.
     */
    public final List banners;
    public final String beginDate;
    public final String endDate;
    /**
     * Set to 0 when the response carries no id, so a missing id is indistinguishable from a real
     * id of 0.
     */
    public final long id;
    /**
     * BannerEntity resolves unknown type strings to MAIN, so an unrecognised banner can also be
     * picked here when no real MAIN banner precedes it.
     */
    public final BannerEntity mainBanner;
    public final String name;
    public final String period;
    public final List prizes;
    /**
     * The same banner can satisfy both this search and the MAIN search, so resultBanner and
     * mainBanner may hold equal content.
     */
    public final BannerEntity resultBanner;
    public final ChallengeStatus state;
    public final String stateName;
    public final ContestType type;
    public final String typeName;

    public ContestInFestivalEntity(ContestInFestivalResponse contestInFestivalResponse) {
        List mappedBanners;
        BannerEntity foundResultBanner = null;
        BannerEntity foundMainBanner;
        // Throws if the response is null; every value read from it below may be null and gets a
        // default.
        Intrinsics.checkNotNullParameter(contestInFestivalResponse, "event");
        Long id = contestInFestivalResponse.getId();
        this.id = id != null ? id.longValue() : 0L;
        String name = contestInFestivalResponse.getName();
        String emptyText = "";
        if (name == null) {
            name = "";
        }
        this.name = name;
        ContestType.Companion contestTypeCompanion = ContestType.Companion;
        String type = contestInFestivalResponse.getType();
        contestTypeCompanion.getClass();
        // An absent type is passed to ContestType.parse as an empty string, and the field holds
        // whatever constant parse returns for that input; state follows the same pattern with
        // ChallengeStatus.parse.
        this.type = ContestType.parse(type != null ? type : "");
        String typeName = contestInFestivalResponse.getTypeName();
        this.typeName = typeName == null ? "" : typeName;
        ChallengeStatus.Companion statusCompanion = ChallengeStatus.Companion;
        String state = contestInFestivalResponse.getState();
        statusCompanion.getClass();
        this.state = ChallengeStatus.parse(state != null ? state : "");
        String stateName = contestInFestivalResponse.getStateName();
        this.stateName = stateName == null ? "" : stateName;
        String period = contestInFestivalResponse.getPeriod();
        this.period = period == null ? "" : period;
        List prizes = contestInFestivalResponse.getPrizes();
        // Absent prizes become CollectionsKt.emptyList(), never null; the same shared list stands for
        // every missing value.
        this.prizes = prizes == null ? CollectionsKt.emptyList() : prizes;
        String beginDate = contestInFestivalResponse.getBeginDate();
        this.beginDate = beginDate == null ? "" : beginDate;
        String endDate = contestInFestivalResponse.getEndDate();
        // emptyText is the same empty literal, so endDate defaults exactly like the other strings.
        this.endDate = endDate != null ? endDate : emptyText;
        List banners = contestInFestivalResponse.getBanners();
        if (banners != null) {
            List<BannerResponse> bannerResponses = banners;
            // The list is presized from the source size, since collectionSizeOrDefault uses 10
            // only for a non-Collection iterable. It is then filled in order, so banners.get(i) is
            // built from the i-th response banner.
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
            // The loop stops at the first flagged banner. With no banners, or none flagged,
            // foundResultBanner keeps its initial null.
            for (BannerEntity entity : entities) {
                if (entity.isEventResultBanner) {
                    foundResultBanner = entity;
                    break;
                }
            }
        }
        this.resultBanner = foundResultBanner;
        // first banner of type MAIN, if any
        List responseBanners = contestInFestivalResponse.getBanners();
        if (responseBanners != null) {
            List<BannerResponse> bannerResponses = responseBanners;
            foundMainBanner = null;
            // The response banners are mapped a second time into fresh BannerEntity objects.
            // mainBanner therefore equals, but is not the same instance as, its match in banners.
            // A null response list leaves mainBanner null.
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
        if (!(other instanceof ContestInFestivalEntity)) {
            return false;
        }
        ContestInFestivalEntity contestInFestivalEntity = (ContestInFestivalEntity) other;
        // Enum fields compare by identity and the rest through Intrinsics.areEqual, which treats
        // two nulls as equal. Of the fields, only mainBanner and resultBanner can be null when
        // built by this constructor.
        if (this.id != contestInFestivalEntity.id || !Intrinsics.areEqual(this.name, contestInFestivalEntity.name) || this.type != contestInFestivalEntity.type || !Intrinsics.areEqual(this.typeName, contestInFestivalEntity.typeName) || this.state != contestInFestivalEntity.state || !Intrinsics.areEqual(this.stateName, contestInFestivalEntity.stateName) || !Intrinsics.areEqual(this.period, contestInFestivalEntity.period) || !Intrinsics.areEqual(this.prizes, contestInFestivalEntity.prizes) || !Intrinsics.areEqual(this.beginDate, contestInFestivalEntity.beginDate) || !Intrinsics.areEqual(this.endDate, contestInFestivalEntity.endDate) || !Intrinsics.areEqual(this.banners, contestInFestivalEntity.banners) || !Intrinsics.areEqual(this.mainBanner, contestInFestivalEntity.mainBanner) || !Intrinsics.areEqual(this.resultBanner, contestInFestivalEntity.resultBanner)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.id;
        // The long id is folded to an int as (id ^ id >>> 32), the same as Long.hashCode. For id 5
        // that gives 5, and times 31 gives 155, which seeds the name step. The remaining fields
        // then go through HashUtils.mixHash or an inline multiply-by-31 step, in the order equals
        // checks them.
        int nameHash = HashUtils.mixHash(this.name, (int) (id ^ id >>> 32) * 31, 31);
        int typeHash = (this.type.hashCode() + nameHash) * 31;
        int typeNameHash = HashUtils.mixHash(this.typeName, typeHash, 31);
        int stateHash = (this.state.hashCode() + typeNameHash) * 31;
        int stateNameHash = HashUtils.mixHash(this.stateName, stateHash, 31);
        int periodHash = HashUtils.mixHash(this.period, stateNameHash, 31);
        int prizesHash = HashUtils.mixHash(this.prizes, periodHash, 31);
        int beginDateHash = HashUtils.mixHash(this.beginDate, prizesHash, 31);
        int endDateHash = HashUtils.mixHash(this.endDate, beginDateHash, 31);
        int bannersHash = HashUtils.mixHash(this.banners, endDateHash, 31);
        BannerEntity mainBanner = this.mainBanner;
        // A missing banner adds 0, so entities without a main or result banner still hash
        // consistently with equals.
        int hashCode = (bannersHash + (mainBanner == null ? 0 : mainBanner.hashCode())) * 31;
        BannerEntity resultBanner = this.resultBanner;
        return hashCode + (resultBanner != null ? resultBanner.hashCode() : 0);
    }

    public final String toString() {
        return "ContestInFestivalEntity(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", typeName=" + this.typeName + ", state=" + this.state + ", stateName=" + this.stateName + ", period=" + this.period + ", prizes=" + this.prizes + ", beginDate=" + this.beginDate + ", endDate=" + this.endDate + ", banners=" + this.banners + ", mainBanner=" + this.mainBanner + ", resultBanner=" + this.resultBanner + ")";
    }
}
