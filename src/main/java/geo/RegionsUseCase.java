/*
 * Fetches a page of regions: countryCode is null-checked, then the GeoApi's service builds
 * getRegions from the four params and its executor runs it with GeoMappers.REGIONS.
 */
package geo;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AsyncUseCase;
import geoapi.GeoApi;
import geomappers.GeoMappers;
import retrofit2.Call;
import online.torterio.remote.profile.geo.region.RegionsResponse;

public final class RegionsUseCase extends AsyncUseCase {
    public final GeoRepository repository;

    public RegionsUseCase(GeoRepository repository) {
        Intrinsics.checkNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        RegionsParams regionsParams = (RegionsParams) params;
        String countryCode = regionsParams.countryCode;
        GeoRepositoryImpl repositoryImpl = (GeoRepositoryImpl) this.repository;
        // A null countryCode fails here with NullPointerException before any call is built;
        // search, page and take may be null.
        Intrinsics.checkNotNull(countryCode, "countryCode");
        // The repository must be a GeoRepositoryImpl whose api is a GeoApi; other types fail the
        // casts.
        GeoApi geoApi = (GeoApi) repositoryImpl.api;
        Call<RegionsResponse> call = geoApi.service.getRegions(countryCode, regionsParams.search, regionsParams.page, regionsParams.take);
        return geoApi.executor.execute(call, GeoMappers.REGIONS);
    }
}
