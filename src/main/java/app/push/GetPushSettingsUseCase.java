/*
 * Loads push notification settings, ignoring its input. It passes the request from
 * local.getPushSettings() to remote.execute with GeoMappers.pushSettings, then maps that result
 * with ResponseMapper.PushSettings.
 */
package app.push;

import adapters.ViewBindingAdapters;
import app.coroutines.AsyncUseCase;
import app.coroutines.ResponseMapper;

import app.data.CacheRepositoryImpl;

import mappers.GeoMappers;


public final class GetPushSettingsUseCase extends AsyncUseCase {
    public final PushRepository repository;

    public GetPushSettingsUseCase(PushRepository pushRepository) {
        this.repository = pushRepository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object obj) {
        // The casts require a PushRepositoryImpl whose dataSource is a CacheRepositoryImpl; any
        // other implementation throws ClassCastException.
        CacheRepositoryImpl cacheRepositoryImpl = (CacheRepositoryImpl) ((PushRepositoryImpl) this.repository).dataSource;
        return ViewBindingAdapters.map(cacheRepositoryImpl.remote.execute(cacheRepositoryImpl.local.getPushSettings(), GeoMappers.pushSettings), ResponseMapper.PushSettings);
    }
}
