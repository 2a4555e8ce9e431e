package geo;

import app.profile.Dependencies;
import geoapi.GeoApiProvider;

public final class GeoRepositoryImpl implements GeoRepository {
    public final GeoApiProvider api;

    // The second dependency is accepted but not kept.
    public GeoRepositoryImpl(GeoApiProvider geoApiProvider, Dependencies dependencies) {
        this.api = geoApiProvider;
    }
}
