package app.news2;

import network.NetworkClient;

/**
 * The use cases cast this.api to RemoteDataSource, so the client given here must be one.
 */
public final class NewsRepositoryImpl implements NewsRepository {
    public final NetworkClient api;

    public NewsRepositoryImpl(NetworkClient networkClient) {
        this.api = networkClient;
    }
}
