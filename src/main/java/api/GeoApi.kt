package api

import online.torterio.remote.profile.geo.country.CountriesResponse
import online.torterio.remote.profile.geo.locality.LocalitiesResponse
import online.torterio.remote.profile.geo.region.RegionsResponse
import online.torterio.remote.profile.geo.school.SchoolsResponse
import uu.c_2
import app.http.annotations.f_2
import app.http.annotations.t_2

/**
 * Geolocation lookups narrowed by parent codes. Null query arguments are omitted from the URL, so
 * every filter is optional.
 */
interface GeoApi {

    /**
     * Page and Take control paging; Search filters by name.
     */
    @f_2("v1/geolocation/country")
    fun getCountries(
        @t_2("Search") search: String?,
        @t_2("Page") page: Int?,
        @t_2("Take") take: Int?
    ): c_2<CountriesResponse>

    @f_2("v1/geolocation/region")
    fun getRegions(
        @t_2("CountryCode") countryCode: String?,
        @t_2("Search") search: String?,
        @t_2("Page") page: Int?,
        @t_2("Take") take: Int?
    ): c_2<RegionsResponse>

    @f_2("v1/geolocation/locality")
    fun getLocalities(
        @t_2("CountryCode") countryCode: String?,
        @t_2("RegionCode") regionCode: String?,
        @t_2("Search") search: String?,
        @t_2("Page") page: Int?,
        @t_2("Take") take: Int?
    ): c_2<LocalitiesResponse>

    /**
     * The search argument is sent under the "SchoolName" query key, not "Search" as in the other
     * lookups.
     */
    @f_2("v1/geolocation/school")
    fun getSchools(
        @t_2("CountryCode") countryCode: String?,
        @t_2("RegionCode") regionCode: String?,
        @t_2("LocalityCode") localityCode: String?,
        @t_2("SchoolName") search: String?,
        @t_2("Page") page: Int?,
        @t_2("Take") take: Int?
    ): c_2<SchoolsResponse>

}
