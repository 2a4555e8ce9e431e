/*
 * Holds the remote source that SharingPermissionsUseCase reaches into for its dropdown request.
 */
package sharing;

import datasource.RemoteSource;

public final class SharingRepositoryImpl implements SharingRepository {
    public final RemoteSource api;

    public SharingRepositoryImpl(RemoteSource api) {
        super();
        this.api = api;
    }
}
