/*
 * Sends a push token: it takes the request out of SendFcmTokenParams and passes
 * local.sendPushToken(request) to remote.execute with GeoMappers.fcmToken. That result is returned
 * without any further mapping.
 */
package app.push;

import app.coroutines.AsyncUseCase;

import app.data.CacheRepositoryImpl;

import mappers.GeoMappers;

import online.torterio.remote.notifications.pushNotifications.SendFcmTokenRequest;

public final class SendFcmTokenUseCase extends AsyncUseCase {
    public final PushRepository repository;

    public SendFcmTokenUseCase(PushRepository pushRepository) {
        this.repository = pushRepository;
    }

    @Override // app.coroutines.AsyncUseCase
    public final Object doWork(Object obj) {
        // The input must be a SendFcmTokenParams, or the cast throws.
        SendFcmTokenRequest sendFcmTokenRequest = ((SendFcmTokenParams) obj).sendFcmTokenRequest;
        PushRepositoryImpl pushRepositoryImpl = (PushRepositoryImpl) this.repository;
        CacheRepositoryImpl cacheRepositoryImpl = (CacheRepositoryImpl) pushRepositoryImpl.dataSource;
        return cacheRepositoryImpl.remote.execute(cacheRepositoryImpl.local.sendPushToken(sendFcmTokenRequest), GeoMappers.fcmToken);
    }
}
