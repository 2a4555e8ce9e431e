/*
 * Implements ContestDataRepository without declaring any methods; it only keeps the given network
 * call handler, AuthApi and ApiService in final fields.
 */
package contest.data;

import api.ApiService;
import api.AuthApi;
import app.network.NetworkCallHandler;

public final class ContestDataBundle implements ContestDataRepository {
    public final NetworkCallHandler dataSource;
    public final AuthApi remoteSource;
    public final ApiService localSource;

    public ContestDataBundle(
            final NetworkCallHandler dataSource,
            final AuthApi remoteSource,
            final ApiService localSource
    ) {
        this.dataSource = dataSource;
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }
}
