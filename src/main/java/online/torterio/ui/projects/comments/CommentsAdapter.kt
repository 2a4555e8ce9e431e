/*
 * Shows comments in a RecyclerView list, binding each CommentsEntity into an ItemCommentBinding
 * row and sending taps on the row's views to four lambdas supplied by the caller.
 * setAdditionalClick wraps those lambdas in one AdditionalClicks object stored on the adapter.
 * onBindViewHolder copies that object onto each holder as it is bound, and the holder's listeners
 * call through it. setAdditionalClick should therefore run before rows are bound, because a holder
 * bound while the handler is null ignores taps until it is bound again.
 */
package online.torterio.ui.projects.comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.projects.comments.CommentsEntity
import online.torterio.databinding.ItemCommentBinding
import online.torterio.ui.base.BaseAdapter

open class CommentsAdapter : BaseAdapter<CommentsEntity, CommentsAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Stays null until setAdditionalClick runs, and is handed to holders only when they are bound.
     */
    private var additionalClicks: AdditionalClicks? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCommentBinding = ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The handler is copied on every bind, so rows that are already visible pick up a later
        // setAdditionalClick only when they are rebound.
        holder.additionalClicks = additionalClicks
    }

    /**
     * Each call replaces the whole previous handler. Every callback gets the holder's current item
     * and the view that was tapped.
     */
    fun setAdditionalClick(onLikesClicked: (Any?, View) -> Unit,
                           onUserClicked: (Any?, View) -> Unit,
                           onMoreButtonClicked: (Any?, View, position: Int) -> Unit,
                           onAnswerClicked: (Any?, View) -> Unit) {
        additionalClicks = object : AdditionalClicks {
            override fun onLikesClicked(item: Any?, view: View) {
                onLikesClicked(item, view)
            }

            override fun onUserClicked(item: Any?, view: View) {
                onUserClicked(item, view)
            }

            override fun onMoreButtonClicked(item: Any?, view: View, position: Int) {
                onMoreButtonClicked(item, view, position)
            }

            override fun onAnswerClicked(item: Any?, view: View) {
                onAnswerClicked(item, view)
            }

        }
    }

    /**
     * Rows are matched by id, so a comment that keeps its id but changes its text is redrawn in
     * place rather than removed and inserted. areContentsTheSame uses equals to decide whether a
     * redraw is needed.
     */
    class DiffCallback : DiffUtil.ItemCallback<CommentsEntity>() {
        override fun areItemsTheSame(oldItem: CommentsEntity, newItem: CommentsEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CommentsEntity, newItem: CommentsEntity): Boolean {
            return oldItem == newItem
        }

    }

    inner class ViewHolder(val binding: ItemCommentBinding) : BaseViewHolder(binding.root) {

        var additionalClicks: AdditionalClicks? = null

        /**
         * Listeners are attached once per holder and reused as the holder is recycled. They read
         * item and additionalClicks when the tap happens, not when the listener is created.
         */
        init {
            binding.likeImage.setOnClickListener { v ->
                additionalClicks?.let {
                    it.onLikesClicked(item, v)
                }
            }
            // The like icon and the count both report a like tap. Likewise, the avatar and the
            // name both report a user tap.
            binding.likesCount.setOnClickListener { v ->
                additionalClicks?.let {
                    it.onLikesClicked(item, v)
                }
            }
            binding.userAvatarCv.setOnClickListener { v ->
                additionalClicks?.let {
                    it.onUserClicked(item, v)
                }
            }
            binding.name.setOnClickListener { v ->

                additionalClicks?.let {
                    it.onUserClicked(item, v)
                }

            }
            binding.moreButton.setOnClickListener { v ->
                additionalClicks?.let {
                    // adapterPosition is read at tap time and can be -1 (NO_POSITION) while the
                    // row is being removed.
                    it.onMoreButtonClicked(item, v, adapterPosition)
                }
            }

            binding.answerButton.setOnClickListener { v ->
                additionalClicks?.let {
                    it.onAnswerClicked(item, v)
                }
            }
        }

        /**
         * An item that is not a CommentsEntity is skipped, so the binding keeps whatever it showed
         * before.
         */
        override fun onBind(item: Any) {
            with(binding) {
                (item as? CommentsEntity)?.let {
                    viewModel = it
                }
            }
        }

    }

    interface AdditionalClicks {
        fun onLikesClicked(item: Any?, view: View)
        fun onUserClicked(item: Any?, view: View)
        /**
         * The default of -1 is used only by callers that omit the position. The holder always
         * passes adapterPosition.
         */
        fun onMoreButtonClicked(item: Any?, view: View, position: Int = -1)
        fun onAnswerClicked(item: Any?, view: View)
    }
}
