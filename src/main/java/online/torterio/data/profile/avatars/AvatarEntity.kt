/*
 * Describes one avatar, built from a remote response or from just an id and an optional url.
 */
package online.torterio.data.profile.avatars

import online.torterio.remote.profile.avatars.AvatarResponse

data class AvatarEntity(var id: Long, var url: String, var createdDate: String, var modifiedDate: String,
                        var username: String, var isAdmin: Boolean) {

    constructor(avatar: AvatarResponse) : this(avatar.id, avatar.url,
            avatar.createdDate, avatar.modifiedDate, avatar.username
            ?: "", avatar.isAdmin)

    /**
     * A null url becomes "", the other text fields stay empty and isAdmin is false.
     */
    constructor(id: Long, url: String? = null) : this(id, url ?: "", "", "",
            "", false)
}
