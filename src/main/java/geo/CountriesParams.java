/*
 * Query for a page of countries: optional search text plus an optional page number and page size,
 * any of which may be null and are passed as is to getCountries by CountriesUseCase.
 */
package geo;

import kotlin.jvm.internal.Intrinsics;

public final class CountriesParams {
    public final String search;
    public final Integer page;
    public final Integer take;

    public CountriesParams(String search, Integer page, Integer take) {
        this.search = search;
        this.page = page;
        this.take = take;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountriesParams)) {
            return false;
        }
        CountriesParams countriesParams = (CountriesParams) other;
        // Intrinsics.areEqual treats two nulls as equal, so params with nulls in the same fields
        // compare equal.
        return Intrinsics.areEqual(this.search, countriesParams.search) && Intrinsics.areEqual(this.page, countriesParams.page) && Intrinsics.areEqual(this.take, countriesParams.take);
    }

    @Override
    public int hashCode() {
        String search = this.search;
        // Hash built with a multiplier of 31 and null counted as 0, e.g. search null, page 1, take
        // 20 gives (0*31 + 1)*31 + 20 = 51.
        int hash = (search == null ? 0 : search.hashCode()) * 31;
        Integer page = this.page;
        int hashWithPage = (hash + (page == null ? 0 : page.hashCode())) * 31;
        Integer take = this.take;
        return hashWithPage + (take != null ? take.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Params(search=" + this.search + ", page=" + this.page + ", take=" + this.take + ")";
    }
}
