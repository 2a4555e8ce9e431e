/*
 * Turns a tap on a row's follow button into a follow or an unfollow, depending on the user's
 * subscription flag; an item that is not a UserEntity is ignored.
 */
package users

import online.torterio.data.users.UserEntity

/**
 * The follow button of a user row: [onFollow] for a user not followed yet, [onUnfollow] for one
 * already followed. Both get the row's user, null (no adapter position at hand) and the button.
 */
class FollowListCallbacks(
    private val onFollow: (Any?, Any?, Any?) -> Unit,
    private val onUnfollow: (Any?, Any?, Any?) -> Unit
) : (Any?, Any?) -> Unit {

    override fun invoke(item: Any?, view: Any?) {
        val user = item as? UserEntity ?: return
        // A true subscription means the user is already followed, so the tap unfollows.
        if (user.subscription) onUnfollow(user, null, view) else onFollow(user, null, view)
    }
}
