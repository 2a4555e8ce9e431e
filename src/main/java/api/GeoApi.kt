/*
 * Declares Retrofit lookups for countries, regions, localities and schools. Each one narrows by
 * the codes of the levels above it and is paged with Page and Take.
 */
package api

import online.torterio.remote.profile.geo.country.CountriesResponse
import online.torterio.remote.profile.geo.locality.LocalitiesResponse
import online.torterio.remote.profile.geo.region.RegionsResponse
import online.torterio.remote.profile.geo.school.SchoolsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GeoApi {

    /**
     * Every query parameter is nullable, and Retrofit leaves a null one out of the URL, so passing
     * null drops that filter or paging value from the request.
     */
    @GET("v1/geolocation/country")
    fun getCountries(
        @Query("Search") search: String?,
        @Query("Page") page: Int?,
        @Query("Take") take: Int?
    ): Call<CountriesResponse>

    @GET("v1/geolocation/region")
    fun getRegions(
        @Query("CountryCode") countryCode: String?,
        @Query("Search") search: String?,
        @Query("Page") page: Int?,
        @Query("Take") take: Int?
    ): Call<RegionsResponse>

    @GET("v1/geolocation/locality")
    fun getLocalities(
        @Query("CountryCode") countryCode: String?,
        @Query("RegionCode") regionCode: String?,
        @Query("Search") search: String?,
        @Query("Page") page: Int?,
        @Query("Take") take: Int?
    ): Call<LocalitiesResponse>

    /**
     * The free-text search goes out under SchoolName instead of Search, unlike the other lookups.
     */
    @GET("v1/geolocation/school")
    fun getSchools(
        @Query("CountryCode") countryCode: String?,
        @Query("RegionCode") regionCode: String?,
        @Query("LocalityCode") localityCode: String?,
        @Query("SchoolName") search: String?,
        @Query("Page") page: Int?,
        @Query("Take") take: Int?
    ): Call<SchoolsResponse>

}
