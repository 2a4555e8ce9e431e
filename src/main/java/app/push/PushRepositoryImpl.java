/*
 * Push repository that only holds a CacheRepository; the push use cases read dataSource directly
 * and cast it.
 */
package app.push;

import app.data.CacheRepository;

public final class PushRepositoryImpl implements PushRepository {
    public final CacheRepository dataSource;

    public PushRepositoryImpl(CacheRepository cacheRepository) {
        this.dataSource = cacheRepository;
    }
}
