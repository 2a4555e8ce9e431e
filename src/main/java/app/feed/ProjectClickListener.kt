/*
 * Four handlers a feed card's ProjectViewHolder gives its views: a click router to the card's
 * callbacks, a media page listener, a media tap that opens the project, and a sound toggle. The
 * router and the page tap read the holder's bindingAdapterPosition when the event fires, so a
 * recycled card reports its current row, and they stop when that position is unknown. PageListener
 * writes the settled page into the media adapter and the item, and the sound toggle reads a
 * project's position to find the page whose video it mutes or unmutes.
 */
package app.feed

import android.view.View
import app.projects.model.ChallengeProjectData

/**
 * A tap on one view of a feed card (the index ProjectViewHolder gives it): 0 the avatar and 1 the
 * name open the author, 2 the comments count and 7 the comments button the comments, 3 the more
 * button the card's menu, 4 the likes count and 5 the like button like, 6 the title opens the
 * project, 8 the badge shares it. Nothing happens while the card is detached (no callbacks).
 */
class ProjectClickListener(private val holder: ProjectViewHolder, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // The item and callbacks are read at click time, not at construction, so the listener
        // follows whatever card the holder shows now.
        val project = holder.item as? ChallengeProjectData ?: return
        val callbacks = holder.callbacks ?: return
        val position = holder.bindingAdapterPosition
        // NO_POSITION means the holder has no place in its adapter at the moment, for example
        // after its item was removed, and a click then does nothing.
        if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
        when (index) {
            0, 1 -> callbacks.onAuthorClick.invoke(project, position, view)
            2, 7 -> callbacks.onComment.invoke(project, position)
            3 -> callbacks.onMore.invoke(project, position, view)
            4, 5 -> callbacks.onLike.invoke(project, position)
            6 -> callbacks.onMenu.invoke(project, position)
            else -> callbacks.onShare.invoke(project, position)
        }
    }
}

/**
 * The media page a card settles on: its dots follow, and the card keeps the page (position) so a
 * rebound card opens where it was left.
 */
class PageListener(private val holder: ProjectViewHolder, private val adapter: FeedAdapter) : (Int) -> Unit {

    override fun invoke(page: Int) {
        holder.mediaAdapter.currentPosition = page
        (holder.item as? ChallengeProjectData)?.position = page
        holder.binding.pageIndicator.updateSelectedPosition2(page)
    }
}

/**
 * A tap on a media page opens the project.
 */
class ProjectClickHandler(private val holder: ProjectViewHolder, private val project: ChallengeProjectData) : () -> Unit {

    override fun invoke() {
        val position = holder.bindingAdapterPosition
        if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
            holder.callbacks?.onMenu?.invoke(project, position)
        }
    }
}

/**
 * A tap on a video's sound button: sound goes on or off for the whole feed (the adapter's flag and
 * the "is_sound_enabled" preference FeedFragment reads), and for the video playing in this card.
 */
class ProjectActionHandler(
    private val holder: ProjectViewHolder,
    private val project: ChallengeProjectData,
    private val adapter: FeedAdapter
) : () -> Unit {

    override fun invoke() {
        val soundOn = !adapter.enabled
        adapter.enabled = soundOn
        holder.mediaAdapter.setEnabled(soundOn)
        val context = holder.itemView.context
        context.getSharedPreferences(context.packageName, android.content.Context.MODE_PRIVATE)
            .edit().putBoolean("is_sound_enabled", soundOn).apply()
        // If the page at project.position is not laid out, page is null, and only the adapter flag
        // and the preference change.
        val page = holder.mediaRecyclerView.findViewHolderForAdapterPosition(project.position) as? MediaViewHolder
        page?.binding?.projectVideoView?.player?.volume = if (soundOn) 1f else 0f
    }
}
