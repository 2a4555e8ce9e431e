/*
 * Fetches a page of localities: countryCode and regionCode are null-checked, then the GeoApi's
 * service builds getLocalities from all five params and its executor runs it with
 * GeoMappers.LOCALITIES.
 */
package geo;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AsyncUseCase;
import geoapi.GeoApi;
import geomappers.GeoMappers;
import retrofit2.Call;
import online.torterio.remote.profile.geo.locality.LocalitiesResponse;

public final class LocalitiesUseCase extends AsyncUseCase {
    public final GeoRepository repository;

    public LocalitiesUseCase(GeoRepository repository) {
        Intrinsics.checkNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        LocalitiesParams localitiesParams = (LocalitiesParams) params;
        String countryCode = localitiesParams.countryCode;
        GeoRepositoryImpl repositoryImpl = (GeoRepositoryImpl) this.repository;
        // Both codes must be present; a null fails with a NullPointerException naming the field
        // before any call is built, while search, page and take may stay null.
        Intrinsics.checkNotNull(countryCode, "countryCode");
        String regionCode = localitiesParams.regionCode;
        Intrinsics.checkNotNull(regionCode, "regionCode");
        GeoApi geoApi = (GeoApi) repositoryImpl.api;
        Call<LocalitiesResponse> call = geoApi.service.getLocalities(countryCode, regionCode, localitiesParams.search, localitiesParams.page, localitiesParams.take);
        return geoApi.executor.execute(call, GeoMappers.LOCALITIES);
    }
}
