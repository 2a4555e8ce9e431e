/*
 * Forwards each AvatarsAdapter.AdditionalClicks call to the function given for it, with the same
 * arguments.
 */
package app.profile.callbacks

import android.view.View
import online.torterio.ui.profile.edit.AvatarsAdapter

/**
 * The avatar list's clicks: the gallery card, the user's own avatar card and any other avatar
 * (which also gets its adapter position).
 */
class EditProfileListAdapterCallbacks(
    val onCamera: (Any?, View) -> Unit,
    val onProfileAvatar: (Any?, View) -> Unit,
    val onAvatar: Function3<Any?, Any?, Any?, Any?>
) : AvatarsAdapter.AdditionalClicks {

    override fun onCameraClicked(item: Any?, view: View) = onCamera(item, view)

    override fun onProfileAvatarClicked(item: Any?, view: View) = onProfileAvatar(item, view)

    override fun onAvatarClicked(item: Any?, view: View, itemPosition: Int) {
        // itemPosition goes in boxed as an Int, and whatever onAvatar returns is dropped, so this
        // method returns Unit.
        onAvatar(item, view, itemPosition)
    }
}
