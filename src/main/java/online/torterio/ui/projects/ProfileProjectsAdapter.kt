/*
 * Lists a user's projects with loading placeholder rows, built on BaseAdapter and DiffUtil. Any
 * row whose id is -1 is treated as a placeholder and gets view type 0 and a LoadingViewHolder;
 * other rows use ViewHolder. The show and hide loading methods add and remove placeholder entries
 * by submitting a new copy of the list. Click callbacks passed to the setters are stored in the
 * adapter and handed to each project holder when it is bound, so they should be set before rows
 * are bound.
 */
package online.torterio.ui.projects

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.projects.ProjectEntity
import online.torterio.databinding.ItemLoadingBinding
import online.torterio.databinding.ItemProjectInProfileProjectsBinding
import online.torterio.ui.base.BaseAdapter
import online.torterio.ui.profile.support.GoToSupportSS

class ProfileProjectsAdapter :
    BaseAdapter<ProjectEntity, BaseAdapter.BaseViewHolder>(DiffCallback()) {

    companion object {
        private const val TAG = "AppDebug_PPA"
    }

    /**
     * Built by setAdditionalClick and assigned to every project holder on bind; rows bound before
     * it is set keep their old value until they are bound again.
     */
    private var additionalClicks: AdditionalClicks? = null
    private var goToSupportSS: GoToSupportSS? = null

    /**
     * Type 0 gives a loading row, and type 1 or any other value gives a project row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            0 -> {
                LoadingViewHolder(
                    ItemLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            1 -> {
                ViewHolder(
                    ItemProjectInProfileProjectsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> ViewHolder(
                ItemProjectInProfileProjectsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Loading holders are skipped entirely, so base binding and the click hookup run only for
        // project rows.
        if (holder is ViewHolder) {
            super.onBindViewHolder(holder, position)
            holder.additionalClicks = additionalClicks
            holder.initGoToSupport(goToSupportSS)
        }

    }

    /**
     * An id of -1 marks a placeholder; for example, a list [a, b, placeholder] yields types 1, 1,
     * 0.
     */
    override fun getItemViewType(position: Int): Int = when (currentList[position].id) {
        -1L -> 0
        else -> 1
    }

    /**
     * Replaces the whole list with a single placeholder, so existing rows disappear while it is
     * shown.
     */
    fun showOnlyLoading() {
        Log.d(TAG, "showOnlyLoading: called")
        submitList(arrayListOf(ProjectEntity()))
    }

    /**
     * Appends a placeholder after the current rows, keeping them visible.
     */
    fun showLoading() {
        Log.d(TAG, "showLoading: called")
        val dataList = currentList.toMutableList()
        dataList.add(ProjectEntity())
        submitList(dataList)
    }

    /**
     * Only the first and last positions are checked: [placeholder, a, b] drops index 0, and [a, b,
     * placeholder] drops the last item. A placeholder in the middle stays, and an empty list does
     * nothing.
     */
    fun hideLoading() {
        Log.d(TAG, "hideLoading: called")
        if (currentList.size > 0) {
            if (currentList[0].id == -1L) {
                Log.d(TAG, "hideLoading: remove only loading")
                val dataList = currentList.toMutableList()
                dataList.removeAt(0)
                submitList(dataList)
            }
            if (currentList[itemCount - 1].id == -1L) {
                Log.d(TAG, "hideLoading: remove end loading")
                val dataList = currentList.toMutableList()
                dataList.removeAt((itemCount - 1))
                submitList(dataList)
            }
        }
    }

    /**
     * Wraps the three lambdas in one AdditionalClicks object so that a holder can keep a single
     * reference.
     */
    fun setAdditionalClick(
        onMoreClicked: (item: Any?, view: View) -> Unit,
        onLikesClicked: (item: Any?, view: View) -> Unit,
        onCommentsClicked: (item: Any?, view: View) -> Unit
    ) {
        additionalClicks = object : AdditionalClicks {
            override fun onMoreClicked(item: Any?, view: View) {
                onMoreClicked.invoke(item, view)
            }

            override fun onLikesClicked(item: Any?, view: View) {
                onLikesClicked.invoke(item, view)
            }

            override fun onCommentsClicked(item: Any?, view: View) {
                onCommentsClicked.invoke(item, view)
            }

        }
    }

    fun setGoToSupportClick(
        onGoToSupportClick: (item: Any?, view: TextView) -> Unit
    ) {
        goToSupportSS = object : GoToSupportSS {
            override fun goToSupportSS(item: Any?, view: TextView) {
                onGoToSupportClick.invoke(item, view)
            }

        }
    }

    interface AdditionalClicks {

        fun onMoreClicked(item: Any?, view: View)
        fun onLikesClicked(item: Any?, view: View)
        fun onCommentsClicked(item: Any?, view: View)
    }

    /**
     * The listeners are registered once in init and read additionalClicks and item when clicked,
     * so a holder reused for another row reports the row bound last.
     */
    class ViewHolder(val binding: ItemProjectInProfileProjectsBinding) :
        BaseAdapter.BaseViewHolder(binding.root) {

        var additionalClicks: AdditionalClicks? = null

        override fun onBind(item: Any) {
            if (item is ProjectEntity) {
                binding.viewModel = item
            }
        }

        /**
         * Calls the callback right away during bind, passing the item and the blocked-reason
         * TextView, instead of registering a click listener.
         */
        fun initGoToSupport(goToSupportSS: GoToSupportSS?) {
            goToSupportSS?.goToSupportSS(item, binding.blockedProjectReasonTv)
        }


        init {
            binding.moreButton.setOnClickListener {
                additionalClicks?.onMoreClicked(item, it)
            }

            binding.likeImage.setOnClickListener {
                additionalClicks?.onLikesClicked(item, it)
            }

            // The like icon and the likes count share one callback, and the comment icon and count
            // do likewise.
            binding.likesCount.setOnClickListener {
                additionalClicks?.onLikesClicked(item, it)
            }

            binding.commentImage.setOnClickListener {
                additionalClicks?.onCommentsClicked(item, it)
            }

            binding.commentsCount.setOnClickListener {
                additionalClicks?.onCommentsClicked(item, it)
            }

        }

    }

    class LoadingViewHolder(val binding: ItemLoadingBinding) :
        BaseAdapter.BaseViewHolder(binding.root) {
        /**
         * Placeholder rows have no data to show.
         */
        override fun onBind(item: Any) {
            //нет отображения
        }
    }

    /**
     * Rows are matched by id and redrawn when equals reports a change, so all placeholders with id
     * -1 match each other.
     */
    class DiffCallback : DiffUtil.ItemCallback<ProjectEntity>() {
        override fun areItemsTheSame(oldItem: ProjectEntity, newItem: ProjectEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ProjectEntity, newItem: ProjectEntity): Boolean {
            return oldItem == newItem
        }
    }
}
