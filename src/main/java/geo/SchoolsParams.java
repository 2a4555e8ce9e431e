/*
 * Query for a page of schools within a country, region and locality, with optional search text,
 * page number and page size; SchoolsUseCase requires all three codes to be non-null.
 */
package geo;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

public final class SchoolsParams {
    public final String countryCode;
    public final String regionCode;
    public final String localityCode;
    public final String search;
    public final Integer page;
    public final Integer take;

    public SchoolsParams(String countryCode, String regionCode, String localityCode, String search, Integer page, Integer take) {
        this.countryCode = countryCode;
        this.regionCode = regionCode;
        this.localityCode = localityCode;
        this.search = search;
        this.page = page;
        this.take = take;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SchoolsParams)) {
            return false;
        }
        SchoolsParams schoolsParams = (SchoolsParams) other;
        // Compares all six fields null-safely via Intrinsics.areEqual.
        return Intrinsics.areEqual(this.countryCode, schoolsParams.countryCode) && Intrinsics.areEqual(this.regionCode, schoolsParams.regionCode) && Intrinsics.areEqual(this.localityCode, schoolsParams.localityCode) && Intrinsics.areEqual(this.search, schoolsParams.search) && Intrinsics.areEqual(this.page, schoolsParams.page) && Intrinsics.areEqual(this.take, schoolsParams.take);
    }

    @Override
    public int hashCode() {
        // The three codes are combined by nested HashUtils.mixHash calls: regionCode is mixed into
        // countryCode's hash times 31, then localityCode into that result; countryCode is hashed
        // directly and must be non-null.
        int hash = HashUtils.mixHash(this.localityCode, HashUtils.mixHash(this.regionCode, this.countryCode.hashCode() * 31, 31), 31);
        String search = this.search;
        // The remaining fields follow the multiply-by-31 chain with null as 0: for a mixed value
        // H, search null, page 3 and take 50 give (H*31 + 3)*31 + 50 = 961H + 143.
        int hashWithSearch = (hash + (search == null ? 0 : search.hashCode())) * 31;
        Integer page = this.page;
        int hashWithPage = (hashWithSearch + (page == null ? 0 : page.hashCode())) * 31;
        Integer take = this.take;
        return hashWithPage + (take != null ? take.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Params(countryCode=" + this.countryCode + ", regionCode=" + this.regionCode + ", localityCode=" + this.localityCode + ", search=" + this.search + ", page=" + this.page
                + ", take=" + this.take + ")";
    }
}
