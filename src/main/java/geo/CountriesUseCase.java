/*
 * Fetches a page of countries: the repository's api must be a GeoApi, whose service builds the
 * getCountries call from the three params and whose executor runs it with GeoMappers.COUNTRIES.
 */
package geo;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AsyncUseCase;
import geoapi.GeoApi;
import geomappers.GeoMappers;
import retrofit2.Call;
import online.torterio.remote.profile.geo.country.CountriesResponse;

public final class CountriesUseCase extends AsyncUseCase {
    public final GeoRepository repository;

    public CountriesUseCase(GeoRepository repository) {
        Intrinsics.checkNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        CountriesParams countriesParams = (CountriesParams) params;
        GeoApi geoApi = (GeoApi) ((GeoRepositoryImpl) this.repository).api;
        // search, page and take go through unchecked, so any of them may be null.
        Call<CountriesResponse> call = geoApi.service.getCountries(countriesParams.search, countriesParams.page, countriesParams.take);
        return geoApi.executor.execute(call, GeoMappers.COUNTRIES);
    }
}
