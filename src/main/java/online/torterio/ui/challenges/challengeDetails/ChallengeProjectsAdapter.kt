/*
 * Shows a challenge's projects as a list in which an entry with id -1 is drawn as a loading row
 * and every other entry as a project card. getItemViewType picks the row type, and
 * onCreateViewHolder inflates the matching layout. After the base binding, onBindViewHolder hands
 * the click and support callbacks to each project holder. Callers set those callbacks through
 * setAdditionalClick and setGoToSupportClick, and a holder keeps whatever was set when it was last
 * bound. showOnlyLoading, showLoading and hideLoading add and remove placeholder entries by
 * submitting a new list.
 */
package online.torterio.ui.challenges.challengeDetails

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil

import online.torterio.data.projects.ProjectEntity
import online.torterio.databinding.ItemLoadingBinding
import online.torterio.databinding.ItemProjectInProfileBinding
import online.torterio.ui.base.BaseAdapter
import online.torterio.ui.profile.support.GoToSupportSS

open class ChallengeProjectsAdapter: BaseAdapter<ProjectEntity, BaseAdapter.BaseViewHolder>(DiffCallback()) {

    /**
     * Null until setAdditionalClick runs, so holders bound before then ignore clicks.
     */
    private var additionalClicks: AdditionalClicks? = null
    private var goToSupportSS: GoToSupportSS? = null

    /**
     * View type 0 inflates the loading layout; type 1 and any other value inflate the project
     * card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType){
            0 -> {
                val binding = ItemLoadingBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)

                LoadingViewHolder(binding)
            }
            1 -> {
                val binding = ItemProjectInProfileBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)

                ViewHolder(binding)
            }
            else -> {
                val binding = ItemProjectInProfileBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)

                ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when(holder){
            is ViewHolder -> {
                // Assigned on every bind, so a recycled holder picks up the current callbacks;
                // loading holders receive none.
                holder.additionalClicks = additionalClicks
                // This is not a click listener: the callback runs right away on each bind, with
                // the item and the blocked-reason TextView, so the caller can fill or wire that
                // view.
                holder.initGoToSupport(goToSupportSS)
            }
        }
    }

    /**
     * Wraps the two lambdas in one AdditionalClicks object; only holders bound after this call
     * receive it.
     */
    fun setAdditionalClick(onUserClicked: (Any?, View) -> Unit, onLikesClicked: (Any?, View) -> Unit){
        this.additionalClicks = object : AdditionalClicks{
            override fun onUserClicked(item: Any?, view: View) {
                onUserClicked(item, view)
            }

            override fun onLikesClicked(item: Any?, view: View) {
                onLikesClicked(item, view)
            }
        }
    }

    fun setGoToSupportClick(onGoToSupportClick: (Any?, TextView) -> Unit){
        this.goToSupportSS = object : GoToSupportSS{
            override fun goToSupportSS(item: Any?, view: TextView) {
                onGoToSupportClick(item, view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        // For example, a list of a project with id 5 followed by an entry with id -1 yields types
        // 1 and then 0.
        return when(currentList[position].id == -1L){
            true -> 0
            false -> 1
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<ProjectEntity>() {
        override fun areItemsTheSame(oldItem: ProjectEntity, newItem: ProjectEntity): Boolean {
            // Rows match by id, so two entries with id -1 count as the same item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ProjectEntity, newItem: ProjectEntity): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Не хороший способо чтобы имитировать лоадинг,
     * надо добавить что-то например в списое ProjectEntity поле для лоадинга
     */
    fun showOnlyLoading() {
        Log.d(TAG, "showOnlyLoading: called")
        // Replaces the whole list with a single default entity and drops any projects shown.
        submitList(arrayListOf(ProjectEntity()))
    }

    fun showLoading() {
        Log.d(TAG, "showLoading: called")
        // Works on a copy, submits it and leaves currentList as it is; the new entity goes last.
        val newList = currentList.toMutableList()
        newList.add(ProjectEntity())
        submitList(newList)
    }

    fun hideLoading() {
        Log.d(TAG, "hideLoading: called")

        // An empty list does nothing. Otherwise the head (showOnlyLoading's entry) and the tail
        // (showLoading's entry) are each checked for id -1 and removed through their own
        // submitList.
        if(currentList.size != 0 ) {
            if(currentList[0].id == -1L) {
               Log.d(TAG, "hideLoading: remove only loading")
               val newList = currentList.toMutableList()
               newList.removeAt(0)
               submitList(newList)
            }

            if(currentList[itemCount-1].id == -1L) {
                Log.d(TAG, "hideLoading: remove end loading")
                val newList = currentList.toMutableList()
                newList.removeAt(itemCount-1)
                submitList(newList)
            }
        }
    }

    class ViewHolder(val binding: ItemProjectInProfileBinding): BaseViewHolder(binding.root) {

        var additionalClicks: AdditionalClicks? = null

        init {
            binding.userAvatarCv.setOnClickListener {
                // item is read when the click happens, not when the listener is set, so a
                // recycled holder reports its current item.
                additionalClicks?.onUserClicked(item, it)
            }

            binding.userName.setOnClickListener {
                additionalClicks?.onUserClicked(item, it)
            }

            binding.likeImage.setOnClickListener {
                additionalClicks?.onLikesClicked(item, it)
            }
        }

        /**
         * Does nothing when no support callback has been set.
         */
        fun initGoToSupport(goToSupportSS: GoToSupportSS?) {
            goToSupportSS?.let {
                it.goToSupportSS(item, binding.blockedProjectReasonTv)
            }
        }

        /**
         * Items that are not a ProjectEntity leave the previous data binding in place.
         */
        override fun onBind(item: Any) {
            (item as? ProjectEntity)?.let {
                binding.viewModel = it
            }
        }
    }

    /**
     * A static loading row that binds no data.
     */
    class LoadingViewHolder(val binding: ItemLoadingBinding): BaseViewHolder(binding.root) {
        override fun onBind(item: Any) {
        }
    }

    override fun onFailedToRecycleView(holder: BaseViewHolder): Boolean {
        // Returning true lets RecyclerView reuse a holder even when it still has transient state,
        // such as a running animation.
        return true
    }

    /**
     * Implemented by setAdditionalClick. Avatar and name clicks both go to onUserClicked, and
     * like-image clicks go to onLikesClicked.
     */
    interface AdditionalClicks{
        fun onUserClicked(item: Any?, view: View)
        fun onLikesClicked(item: Any?, view: View)
    }

    companion object {
        private const val TAG = "AppDebug_CPA"
    }
}
