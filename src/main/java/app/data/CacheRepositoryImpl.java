/*
 * Stores the two collaborators it is built with in public final fields, so callers read them
 * directly; it adds no methods to CacheRepository.
 */
package app.data;

import api.ApiService;
import app.network.NetworkCallHandler;

/**
 * Pairs the newer API with the call handler that executes its calls: the push use cases build a
 * call on local and run it through remote.
 */
public final class CacheRepositoryImpl implements CacheRepository {
    public final NetworkCallHandler remote;
    public final ApiService local;

    public CacheRepositoryImpl(NetworkCallHandler remote, ApiService local) {
        this.remote = remote;
        this.local = local;
    }
}
