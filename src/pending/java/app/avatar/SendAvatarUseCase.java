/*
 * Sends an avatar as an AsyncUseCase: it unwraps the request from SendAvatarParams and passes it
 * to the remote API through the repository's call handler.
 */
package app.avatar;

import app.coroutines.AsyncUseCase;

import app.coroutines.ResponseMapper;

import app.messages.Checks;

import app.geo.GeoMappers;

import app.binding.ViewBindingAdapters;

import app.remote.AvatarRemoteSourceImpl;

import online.torterio.remote.profile.avatars.SendAvatarRequest;

public final class SendAvatarUseCase extends AsyncUseCase {

    public final AvatarRepository repository;

    public SendAvatarUseCase(AvatarRepository repository) {
        super();
        Checks.checkNotNull("repository", repository);
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object o) {
        // The argument must be a SendAvatarParams, otherwise the cast throws ClassCastException.
        SendAvatarRequest request = ((SendAvatarParams) o).request;
        AvatarRepositoryHolder holder = (AvatarRepositoryHolder) repository;
        // The request is checked before the remote call is built.
        Checks.checkNotNull("request", request);
        AvatarRemoteSourceImpl source = (AvatarRemoteSourceImpl) holder.repository;
        // The send call goes through the handler with the GeoMappers.SendAvatar transform, and its
        // outcome is then mapped by ResponseMapper.SendAvatar.
        return ViewBindingAdapters.mapResult(source.callHandler.executeWithTransform(source.api.sendAvatar(request), GeoMappers.SendAvatar), ResponseMapper.SendAvatar);
    }
}
