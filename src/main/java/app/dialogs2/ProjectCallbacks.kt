package app.dialogs2

import android.view.View

/**
 * The three actions of a project card in a ProjectListAdapter, each called with the card's
 * project and the tapped view: the author's avatar, the likes, and the share button.
 */
class ProjectCallbacks(
    @JvmField val onAuthorClick: (Any?, View) -> Unit,
    @JvmField val onLikeClick: (Any?, View) -> Unit,
    @JvmField val onShareClick: (Any?, View) -> Unit,
)
