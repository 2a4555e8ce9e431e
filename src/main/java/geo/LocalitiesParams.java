/*
 * Query for a page of localities within one country and region, with optional search text, page
 * number and page size; LocalitiesUseCase requires both codes to be non-null.
 */
package geo;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

public final class LocalitiesParams {
    public final String countryCode;
    public final String regionCode;
    public final String search;
    public final Integer page;
    public final Integer take;

    public LocalitiesParams(String countryCode, String regionCode, String search, Integer page, Integer take) {
        this.countryCode = countryCode;
        this.regionCode = regionCode;
        this.search = search;
        this.page = page;
        this.take = take;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalitiesParams)) {
            return false;
        }
        LocalitiesParams localitiesParams = (LocalitiesParams) other;
        // Compares all five fields null-safely via Intrinsics.areEqual.
        return Intrinsics.areEqual(this.countryCode, localitiesParams.countryCode) && Intrinsics.areEqual(this.regionCode, localitiesParams.regionCode) && Intrinsics.areEqual(this.search, localitiesParams.search) && Intrinsics.areEqual(this.page, localitiesParams.page) && Intrinsics.areEqual(this.take, localitiesParams.take);
    }

    @Override
    public int hashCode() {
        // The country and region part of the hash comes from HashUtils.mixHash, seeded with
        // countryCode's hash times 31; countryCode is hashed directly, so it must be non-null
        // here.
        int hash = HashUtils.mixHash(this.regionCode, this.countryCode.hashCode() * 31, 31);
        String search = this.search;
        // The rest follows the multiply-by-31 chain with null as 0: for a mixed value H, search
        // null, page 2 and take 10 give (H*31 + 2)*31 + 10 = 961H + 72.
        int hashWithSearch = (hash + (search == null ? 0 : search.hashCode())) * 31;
        Integer page = this.page;
        int hashWithPage = (hashWithSearch + (page == null ? 0 : page.hashCode())) * 31;
        Integer take = this.take;
        return hashWithPage + (take != null ? take.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Params(countryCode=" + this.countryCode + ", regionCode=" + this.regionCode + ", search=" + this.search + ", page=" + this.page + ", take=" + this.take + ")";
    }
}
