/*
 * Shows a user's projects in a RecyclerView that can also hold loading rows. Any ProjectEntity
 * whose id is -1L is a loading row: getItemViewType maps it to type 0, onCreateViewHolder gives it
 * the loading layout, and onBindViewHolder skips it, while every other entity gets a data-bound
 * project row. showOnlyLoading, showLoading and hideLoading add or remove these placeholders by
 * submitting a new list. Callbacks stored through setAdditionalClick and setGoToSupportClick are
 * copied into each project holder on every bind.
 */
package online.torterio.ui.profile

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.projects.ProjectEntity
import online.torterio.databinding.ItemLoadingBinding
import online.torterio.databinding.ItemProjectInProfileFragmentBinding
import online.torterio.ui.base.BaseAdapter
import online.torterio.ui.base.BaseAdapter.BaseViewHolder
import online.torterio.ui.profile.support.GoToSupportSS
import online.torterio.ui.roundTv.RoundTvProjectsAdapter

open class ProfileProjectsAdapter :
    BaseAdapter<ProjectEntity, BaseViewHolder>(DiffCallback()) {

    companion object {
        private const val TAG = "AppDebug_PPA"
    }

    /**
     * Callbacks a project row can raise; each receives the holder's bound item, which may be null,
     * and the view that triggered it.
     */
    interface AdditionalClicks {
        fun onShareClicked(item: Any?, view: View)
        fun onLikesClicked(item: Any?, view: View)
        fun onCommentsClicked(item: Any?, view: View)
    }

    class ViewHolder(val binding: ItemProjectInProfileFragmentBinding) :
        BaseViewHolder(binding.root) {

        /**
         * The listeners read item and additionalClicks at tap time, so they follow whatever the
         * holder was last bound to; a tap before a callback has been assigned does nothing.
         */
        init {
            // Clips the image's drawing to the view's outline, so it follows any rounded shape
            // given by the background.
            binding.projectImage.clipToOutline = true
            binding.likeImage.setOnClickListener {
                additionalClicks?.onLikesClicked(
                    item,
                    it
                )
            }

            // Tapping the count reports the same likes event as tapping the icon.
            binding.likesCount.setOnClickListener {
                additionalClicks?.onLikesClicked(
                    item,
                    it
                )
            }
        }

        var additionalClicks: AdditionalClicks? = null

        override fun onBind(item: Any) {
            if (item is ProjectEntity) binding.viewModel = item
        }

        /**
         * Runs the support callback straight away during bind rather than on a tap, passing the
         * current item and the blocked-reason TextView so the callback can set that view up.
         */
        fun initGoToSupport(goToSupportSS: GoToSupportSS?) {
            goToSupportSS?.goToSupportSS(item, binding.blockedProjectReasonTv)
        }
    }

    class LoadingViewHolder(val binding: ItemLoadingBinding) : BaseViewHolder(binding.root) {
        override fun onBind(item: Any) {

        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ProjectEntity>() {
        override fun areItemsTheSame(oldItem: ProjectEntity, newItem: ProjectEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ProjectEntity, newItem: ProjectEntity): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Type 0, a loading row, inflates the loading layout into RoundTvProjectsAdapter's holder;
     * type 1 and any other value get a project row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            0 -> {
                val binding =
                    ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RoundTvProjectsAdapter.LoadingViewHolder(binding)
            }

            1 -> {
                ViewHolder(
                    ItemProjectInProfileFragmentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> ViewHolder(
                ItemProjectInProfileFragmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Only project rows are bound; loading holders get no data and no callbacks.
        if (holder is ViewHolder) {
            super.onBindViewHolder(holder, position)
            // Callbacks are reassigned on every bind, so a recycled holder carries the adapter's
            // current callbacks, but rows already on screen keep older ones until they are bound
            // again.
            holder.additionalClicks = additionalClicks
            holder.initGoToSupport(goToSupportSS)
        }
    }

    /**
     * A row is a loading row only by its id: -1L gives type 0, any other id gives type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (currentList[position].id == -1L) 0 else 1
    }

    /**
     * Replaces the whole list with a single ProjectEntity(), e.g. [A, B] becomes [placeholder]; it
     * is drawn as loading only when that default entity has id -1L.
     */
    fun showOnlyLoading() {
        Log.d(TAG, "showOnlyLoading: called")
        submitList(arrayListOf(ProjectEntity()))
    }
    fun showLoading(){
        Log.d(TAG, "showLoading: called")
        // Uses equals against a fresh ProjectEntity(), so a second call while a placeholder is
        // present adds nothing; otherwise [A, B] becomes [A, B, placeholder].
        if (!currentList.contains(ProjectEntity())) {
            val currentMutableList = currentList.toMutableList()
            currentMutableList.add(ProjectEntity())
            submitList(currentMutableList)
        }
    }
    fun hideLoading(){
        Log.d(TAG, "hideLoading: called")

        // Checks the first row and then the last row for id -1L and submits a copy without that
        // row, e.g. [A, B, placeholder] becomes [A, B]; an empty list is left as it is.
        if (currentList.size > 0) {
            if (currentList[0]?.id == -1L) {
                Log.d(TAG, "hideLoading: remove only loading")
                val currentMutableList = currentList.toMutableList()
                currentMutableList.removeAt(0)
                submitList(currentMutableList)
            }
            if (currentList[itemCount - 1]?.id == -1L) {
                Log.d(TAG, "hideLoading: remove end loading")
                val currentMutableList = currentList.toMutableList()
                currentMutableList.removeAt(itemCount - 1)

                submitList(currentMutableList)
            }
        }
    }

    /**
     * Kept by the adapter and handed to each project holder in onBindViewHolder; while null, like
     * taps are ignored.
     */
    private var additionalClicks: AdditionalClicks? = null

    /**
     * Wraps the three lambdas into one AdditionalClicks object so each holder needs a single
     * reference; calling it again replaces all three together.
     */
    fun setAdditionalClick(
        onShareClicked: (item: Any?, view: View) -> Unit,
        onLikesClicked: (item: Any?, view: View) -> Unit,
        onCommentsClicked: (item: Any?, view: View) -> Unit
    ) {
        additionalClicks = object : AdditionalClicks {
            override fun onShareClicked(item: Any?, view: View) {
                onShareClicked(item, view)
            }

            override fun onLikesClicked(item: Any?, view: View) {
                onLikesClicked(item, view)
            }

            override fun onCommentsClicked(item: Any?, view: View) {
                onCommentsClicked(item, view)
            }
        }

    }

    /**
     * Kept by the adapter and passed to initGoToSupport on each bind; while null, the
     * blocked-reason view is left untouched.
     */
    private var goToSupportSS: GoToSupportSS? = null

    /**
     * The lambda runs from initGoToSupport on every bind, not on a tap, receiving the row's item
     * and its blocked-reason TextView.
     */
    fun setGoToSupportClick(onGoToSupportClick: (item: Any?, view: TextView) -> Unit) {
        goToSupportSS = object : GoToSupportSS {
            override fun goToSupportSS(item: Any?, view: TextView) {
                onGoToSupportClick(item, view)
            }
        }

    }
}
