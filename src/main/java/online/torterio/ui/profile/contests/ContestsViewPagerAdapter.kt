/*
 * Feeds contest pages to a pager through a RecyclerView adapter. Each page binds one
 * ContestResponse to the item layout's viewModel variable. A tap on a page reports that page's
 * position to the lambda passed in the constructor.
 */
package online.torterio.ui.profile.contests

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import online.torterio.R
import online.torterio.databinding.ItemContestBinding
import online.torterio.remote.contests.ContestResponse

class ContestsViewPagerAdapter(private val itemClickListener: (Int) -> Unit) :
    RecyclerView.Adapter<ContestsViewPagerAdapter.ContestsViewHolder>() {

    /**
     * Assigning this list does not notify the adapter, so the caller has to trigger a refresh
     * after replacing it.
     */
    var contests: List<ContestResponse>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestsViewHolder {
        val itemContainerBinding = DataBindingUtil.inflate<ItemContestBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_contest, parent, false
        )
        return ContestsViewHolder(itemContainerBinding)
    }

    override fun getItemCount(): Int {
        // A null list shows zero pages, not an error.
        return contests?.size ?: 0
    }

    override fun onBindViewHolder(holder: ContestsViewHolder, position: Int) {
        holder.itemContainerBinding.viewModel = contests?.get(position)
    }

    inner class ContestsViewHolder(val itemContainerBinding: ItemContestBinding) : RecyclerView.ViewHolder(itemContainerBinding.root) {
        init {
            itemView.setOnClickListener {
                // The position is read at click time, so it matches the page's current place; it
                // can be RecyclerView.NO_POSITION (-1) while the holder is being removed.
                itemClickListener(adapterPosition)
            }
        }
    }

}
