/*
 * Holds the geo API provider, which the geo use cases cast to GeoApi and call directly.
 */
package geo;

import app.parcel.ParcelSource;

public final class GeoRepositoryImpl implements GeoRepository {
    public final ParcelSource api;

    public GeoRepositoryImpl(ParcelSource geoApiProvider) {
        this.api = geoApiProvider;
    }
}
