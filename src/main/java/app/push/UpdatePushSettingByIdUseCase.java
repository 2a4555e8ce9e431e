/*
 * Switches one push setting on or off by id. It wraps the flag in an UpdatePushSettingRequest and
 * passes local.updatePushSetting(id, request) to remote.execute with
 * GeoMappers.pushSettingUpdateById.
 */
package app.push;

import app.coroutines.AsyncUseCase;

import app.data.CacheRepositoryImpl;

import mappers.GeoMappers;

import online.torterio.remote.notifications.pushNotifications.UpdatePushSettingRequest;

public final class UpdatePushSettingByIdUseCase extends AsyncUseCase {
    public final PushRepository repository;

    public UpdatePushSettingByIdUseCase(PushRepository pushRepository) {
        this.repository = pushRepository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object obj) {
        // The input must be an UpdatePushSettingByIdParams, or the cast throws.
        UpdatePushSettingByIdParams updatePushSettingByIdParams = (UpdatePushSettingByIdParams) obj;
        long j = updatePushSettingByIdParams.id;
        PushRepositoryImpl pushRepositoryImpl = (PushRepositoryImpl) this.repository;
        CacheRepositoryImpl cacheRepositoryImpl = (CacheRepositoryImpl) pushRepositoryImpl.dataSource;
        // Only the flag goes into the request object; the id is passed as a separate argument to
        // identify which setting changes.
        UpdatePushSettingRequest updatePushSettingRequest = new UpdatePushSettingRequest(updatePushSettingByIdParams.enabled);
        return cacheRepositoryImpl.remote.execute(cacheRepositoryImpl.local.updatePushSetting(j, updatePushSettingRequest), GeoMappers.pushSettingUpdateById);
    }
}
