/*
 * Lists users matching an @mention while a comment is typed, one row per user built from a
 * data-binding layout. Rows are created by inflating item_user_by_mention. Each holder passes its
 * user to the binding and applies it at once. DiffUtil matches rows by user id and redraws a row
 * only when the whole response differs.
 */
package online.torterio.ui.projects.comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.databinding.CommentMentionBinding
import online.torterio.R
import online.torterio.remote.projects.comments.CommentMentionResponse
import online.torterio.ui.base.BaseAdapter

/**
 * Users offered for an @mention while a comment is typed (item_user_by_mention); a tap inserts the
 * nickname (CommentsFragment).
 */
class UsersByMentionAdapter : BaseAdapter<CommentMentionResponse, UsersByMentionAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_user_by_mention, parent, false))

    class ViewHolder(val binding: CommentMentionBinding) : BaseViewHolder(binding.root) {
        // Items of any other type are skipped, but pending bindings still run.
        // executePendingBindings applies the new values immediately rather than on the next frame,
        // so a recycled row never shows the previous user.
        override fun onBind(item: Any) {
            // binding variable id 17 (commentMention) receives the user
            (item as? CommentMentionResponse)?.let { binding.setVariable(17, it) }
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CommentMentionResponse>() {
        /**
         * The same id means the same row, so a changed user is updated in place rather than
         * removed and inserted.
         */
        override fun areItemsTheSame(oldItem: CommentMentionResponse, newItem: CommentMentionResponse): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CommentMentionResponse, newItem: CommentMentionResponse): Boolean =
            oldItem == newItem
    }
}
