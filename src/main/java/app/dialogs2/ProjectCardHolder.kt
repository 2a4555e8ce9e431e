/*
 * Binds one project card and routes its three tappable views to shared callbacks.
 */
package app.dialogs2

import app.databinding.ProjectCardBaseBinding
import app.projects.model.ProjectEntity
import app.settings.sync.BaseViewHolder

/**
 * A project card of a ProjectListAdapter: binds the project as the card's variable and hands the
 * avatar, likes and share taps to [callbacks] (set by the adapter on every bind).
 */
class ProjectCardHolder(@JvmField val binding: ProjectCardBaseBinding) : BaseViewHolder(binding.root) {

    @JvmField
    var callbacks: ProjectCallbacks? = null

    override fun bind(item: Any?) {
        this.item = item
        // 17 is the card's project variable
        binding.setVariable(17, item as? ProjectEntity)
        binding.executePendingBindings()
        // The listeners read this.item and callbacks when tapped, not when set. A rebound card
        // therefore reports its current project, and a null callbacks makes taps do nothing.
        binding.userAvatarCard.setOnClickListener { callbacks?.onAuthorClick?.invoke(this.item, it) }
        binding.likeCountText.setOnClickListener { callbacks?.onLikeClick?.invoke(this.item, it) }
        binding.shareImage.setOnClickListener { callbacks?.onShareClick?.invoke(this.item, it) }
    }
}
