/*
 * Adapts a three-argument click to onItemClick, which moves the adapter's selection to the tapped
 * row and records that avatar's id on the fragment.
 */
package app.profile.callbacks

import android.view.View
import online.torterio.data.profile.avatars.AvatarEntity
import online.torterio.ui.profile.edit.EditProfileFragment

/**
 * Click on an avatar card of the edit screen (item, view, adapter position): the card becomes the
 * selected one and its avatar the one to save. (app.ui.lambda.MultiLambda kind 10 is this click.)
 */
class AvatarItemClickListener(val fragment: EditProfileFragment) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(item: Any?, view: Any?, position: Any?) {
        // view must be a View and position any Number, such as a boxed Int; other types throw
        // ClassCastException.
        onItemClick(item, view as View, (position as Number).toInt())
    }

    fun onItemClick(item: Any?, view: View, i: Int) {
        val f = fragment
        // The old row is refreshed before the selection moves, so it redraws as
        // unselected; the new row is refreshed after it.
        val oldPosition = f.adapter.selectedPos
        f.adapter.notifyItemChanged(oldPosition)

        // For example, with selectedPos 2 and a tap on row 5, rows 2 and 5 redraw.
        f.adapter.selectedPos = i
        f.adapter.notifyItemChanged(i)

        // The item must be an AvatarEntity here; any other type throws.
        f.pendingAvatarId = (item as AvatarEntity).id
    }
}
