/*
 * Query for a page of regions within one country, with optional search text, page number and page
 * size; RegionsUseCase requires countryCode to be non-null.
 */
package geo;

import kotlin.jvm.internal.Intrinsics;

public final class RegionsParams {
    public final String countryCode;
    public final String search;
    public final Integer page;
    public final Integer take;

    public RegionsParams(String countryCode, String search, Integer page, Integer take) {
        this.countryCode = countryCode;
        this.search = search;
        this.page = page;
        this.take = take;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegionsParams)) {
            return false;
        }
        RegionsParams regionsParams = (RegionsParams) other;
        // Intrinsics.areEqual compares each field null-safely, so nulls in the same fields count
        // as equal.
        return Intrinsics.areEqual(this.countryCode, regionsParams.countryCode) && Intrinsics.areEqual(this.search, regionsParams.search) && Intrinsics.areEqual(this.page, regionsParams.page) && Intrinsics.areEqual(this.take, regionsParams.take);
    }

    @Override
    public int hashCode() {
        // countryCode is hashed without a null check and seeds the chain; each later field adds
        // its hash (0 for null) and the sum is multiplied by 31, e.g. country hash C, search null,
        // page 1, take 20 gives 29791C + 51.
        int hash = this.countryCode.hashCode() * 31;
        String search = this.search;
        int hashWithSearch = (hash + (search == null ? 0 : search.hashCode())) * 31;
        Integer page = this.page;
        int hashWithPage = (hashWithSearch + (page == null ? 0 : page.hashCode())) * 31;
        Integer take = this.take;
        return hashWithPage + (take != null ? take.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Params(countryCode=" + this.countryCode + ", search=" + this.search + ", page=" + this.page + ", take=" + this.take + ")";
    }
}
