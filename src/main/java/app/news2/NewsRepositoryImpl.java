/*
 * Holds the ParcelSource that the news use cases cast to SourcePair to reach its service and
 * mapper.
 */
package app.news2;

import app.parcel.ParcelSource;

public final class NewsRepositoryImpl implements NewsRepository {
    public final ParcelSource api;

    public NewsRepositoryImpl(ParcelSource networkClient) {
        this.api = networkClient;
    }
}
