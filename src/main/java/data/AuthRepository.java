/*
 * Holds the remote source that the quiz's use cases call, fixed at construction; it adds no
 * methods of its own.
 */
package data;

import app.parcel.ParcelSource;

/**
 * The quiz's repository over the newer API: remoteSource is the executor and service pair
 * (app.parcel.SourcePair) its use cases call.
 */
public final class AuthRepository implements BaseRepository {
    public final ParcelSource remoteSource;

    public AuthRepository(ParcelSource remoteSource) {
        this.remoteSource = remoteSource;
    }
}
