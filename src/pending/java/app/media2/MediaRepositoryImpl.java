/*
 * Holds the Context and network source that the media loaders read directly after casting their
 * repository to this class.
 */
package app.media2;

import android.content.Context;

import app.network.NetworkSource;

public final class MediaRepositoryImpl implements MediaRepository {
    public final Context context;
    public final NetworkSource network;

    public MediaRepositoryImpl(Context context, NetworkSource network) {
        this.context = context;
        this.network = network;
    }
}
