/*
 * Lets DiffUtil update feed cards in place when only their like state changed.
 */
package app.feed

import androidx.recyclerview.widget.DiffUtil
import app.projects.model.ChallengeProjectData

/**
 * Diff of the feed's cards: a card is the same project by id; when only its like changed, the
 * change goes as the "payload_like" payload, which FeedAdapter applies to the like views alone.
 */
class FeedDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is ChallengeProjectData && newItem is ChallengeProjectData && oldItem.id == newItem.id

    /**
     * Contents count as the same only for the very same instance with unchanged likes. For
     * example, a new object with equal fields counts as a change and gets a full rebind, since no
     * like field differs and no payload is sent.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is ChallengeProjectData && newItem is ChallengeProjectData && oldItem === newItem &&
            !likeChanged(oldItem, newItem)

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
        if (oldItem is ChallengeProjectData && newItem is ChallengeProjectData && likeChanged(oldItem, newItem)) {
            "payload_like"
        } else {
            null
        }

    /**
     * Either the liked flag or the count differing counts as a like change.
     */
    private fun likeChanged(oldItem: ChallengeProjectData, newItem: ChallengeProjectData) =
        oldItem.liked != newItem.liked || oldItem.likesCount != newItem.likesCount
}
