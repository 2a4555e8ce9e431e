/*
 * Implements AvatarRepository by holding an AvatarRemoteSource, which the avatar use cases read
 * directly through the repository field.
 */
package app.avatar;

import app.remote.AvatarRemoteSource;

public final class AvatarRepositoryHolder implements AvatarRepository {

    public final AvatarRemoteSource repository;

    public AvatarRepositoryHolder(AvatarRemoteSource repository) {
        this.repository = repository;
    }
}
