/*
 * Fetches a page of schools: countryCode, regionCode and localityCode are null-checked in turn,
 * then the GeoApi's service builds getSchools from all six params and its executor runs it with
 * GeoMappers.SCHOOLS.
 */
package geo;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.AsyncUseCase;
import geoapi.GeoApi;
import geomappers.GeoMappers;
import retrofit2.Call;
import online.torterio.remote.profile.geo.school.SchoolsResponse;

public final class SchoolsUseCase extends AsyncUseCase {
    public final GeoRepository repository;

    public SchoolsUseCase(GeoRepository repository) {
        Intrinsics.checkNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object params) {
        SchoolsParams schoolsParams = (SchoolsParams) params;
        String countryCode = schoolsParams.countryCode;
        GeoRepositoryImpl repositoryImpl = (GeoRepositoryImpl) this.repository;
        // The checks run in field order, so when several codes are null the NullPointerException
        // names the first, countryCode before regionCode before localityCode; search, page and
        // take may be null.
        Intrinsics.checkNotNull(countryCode, "countryCode");
        String regionCode = schoolsParams.regionCode;
        Intrinsics.checkNotNull(regionCode, "regionCode");
        String localityCode = schoolsParams.localityCode;
        Intrinsics.checkNotNull(localityCode, "localityCode");
        GeoApi geoApi = (GeoApi) repositoryImpl.api;
        Call<SchoolsResponse> call = geoApi.service.getSchools(countryCode, regionCode, localityCode, schoolsParams.search, schoolsParams.page, schoolsParams.take);
        return geoApi.executor.execute(call, GeoMappers.SCHOOLS);
    }
}
