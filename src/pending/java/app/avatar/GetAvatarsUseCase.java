/*
 * Runs the get-avatars call as an AsyncUseCase, ignoring the argument it is given.
 */
package app.avatar;

import app.coroutines.AsyncUseCase;

import app.coroutines.ResponseMapper;

import app.messages.Checks;

import app.geo.GeoMappers;

import app.binding.ViewBindingAdapters;

import app.remote.AvatarRemoteSourceImpl;

public final class GetAvatarsUseCase extends AsyncUseCase {

    public final AvatarRepository repository;

    public GetAvatarsUseCase(AvatarRepository repository) {
        super();
        Checks.checkNotNull("repository", repository);
        this.repository = repository;
    }

    @Override
    public final Object doWork(Object o) {
        // Both casts require the repository to be an AvatarRepositoryHolder wrapping an
        // AvatarRemoteSourceImpl; any other implementation throws ClassCastException.
        AvatarRemoteSourceImpl source = (AvatarRemoteSourceImpl) ((AvatarRepositoryHolder) repository).repository;
        // The API call is built first and run by the call handler with the GeoMappers.Avatars
        // transform, and that outcome is then mapped with ResponseMapper.Avatars.
        return ViewBindingAdapters.mapResult(source.callHandler.executeWithTransform(source.api.getAvatars(), GeoMappers.Avatars), ResponseMapper.Avatars);
    }
}
