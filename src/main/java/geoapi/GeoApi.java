/*
 * Bundles the network executor with the geo service so the geo use cases get both from one object.
 */
package geoapi;

import app.network.NetworkCallHandler;
import app.parcel.ParcelSource;

/**
 * The geo look-ups' source: the executor and the geo service (api.GeoApi) the geo use cases call.
 */
public final class GeoApi implements ParcelSource {
    public final api.GeoApi service;
    public final NetworkCallHandler executor;

    public GeoApi(NetworkCallHandler executor, api.GeoApi service) {
        this.executor = executor;
        this.service = service;
    }
}
