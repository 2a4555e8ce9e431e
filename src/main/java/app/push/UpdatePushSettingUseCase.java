/*
 * Sets the general push setting. It reads the flag from UpdatePushSettingParams and wraps it in an
 * UpdatePushSettingRequest without an id. It then passes local.updatePushSettings(request) to
 * remote.execute with GeoMappers.pushSettingsUpdate.
 */
package app.push;

import app.coroutines.AsyncUseCase;

import app.data.CacheRepositoryImpl;

import mappers.GeoMappers;

import online.torterio.remote.notifications.pushNotifications.UpdatePushSettingRequest;

public final class UpdatePushSettingUseCase extends AsyncUseCase {
    public final PushRepository repository;

    public UpdatePushSettingUseCase(PushRepository pushRepository) {
        this.repository = pushRepository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object obj) {
        boolean z = ((UpdatePushSettingParams) obj).enabled;
        // The casts require a PushRepositoryImpl backed by a CacheRepositoryImpl, the same as in
        // the other push use cases.
        PushRepositoryImpl pushRepositoryImpl = (PushRepositoryImpl) this.repository;
        CacheRepositoryImpl cacheRepositoryImpl = (CacheRepositoryImpl) pushRepositoryImpl.dataSource;
        return cacheRepositoryImpl.remote.execute(cacheRepositoryImpl.local.updatePushSettings(new UpdatePushSettingRequest(z)), GeoMappers.pushSettingsUpdate);
    }
}
