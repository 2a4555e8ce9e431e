@file:JvmName("ProjectDetailsEntityKt")

package online.torterio.data.projects

import online.torterio.remote.projects.LikedUserResponse

// Reverses the list in place and returns the same instance
internal fun MutableList<LikedUserResponse>.invertList(): List<LikedUserResponse> {
    // The receiver is changed, not copied, so calling this twice restores the original order.
    this.reverse()
    return this
}
