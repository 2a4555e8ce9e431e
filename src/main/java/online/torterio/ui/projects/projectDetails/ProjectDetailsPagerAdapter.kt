/*
 * Supplies a RecyclerView with rows built from the `media` list. Each MediaResponse is bound to a
 * data-bound layout, and the play button is shown only when the item's type maps to VIDEO. A tap
 * on any row reports that row's adapter position to the constructor callback. Assigning `media`
 * does not call any notify method by itself.
 */
package online.torterio.ui.projects.projectDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import online.torterio.R
import online.torterio.databinding.ItemProjectDetailsMediaBinding
import online.torterio.helper.enums.MediaType
import online.torterio.helper.visible
import online.torterio.remote.media.MediaResponse

open class ProjectDetailsPagerAdapter(
    private val itemClickListener: (Int) -> Unit
) : RecyclerView.Adapter<ProjectDetailsPagerAdapter.ProjectDetailsViewHolder>() {

    var media: List<MediaResponse>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProjectDetailsViewHolder {

        val itemContainerBinding = DataBindingUtil.inflate<ItemProjectDetailsMediaBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_project_details_media,
            parent,
            false
        )
        return ProjectDetailsViewHolder(itemContainerBinding)
    }

    override fun onBindViewHolder(holder: ProjectDetailsViewHolder, position: Int) {
        holder.itemContainerBinding.viewModel = media?.get(position)
        // A null type falls back to "IMAGE", so the play button stays hidden unless getMediaType
        // returns VIDEO for the item's real type.
        holder.itemView.findViewById<ImageButton>(R.id.playButton).visible(
            visible = MediaType.getMediaType(
                media?.get(position)?.type ?: "IMAGE"
            ) == MediaType.VIDEO
        )
    }

    /**
     * A null list counts as zero rows, so nothing is bound until media is assigned.
     */
    override fun getItemCount() = media?.size ?: 0

    inner class ProjectDetailsViewHolder(val itemContainerBinding: ItemProjectDetailsMediaBinding) :
        RecyclerView.ViewHolder(itemContainerBinding.root) {

        init {
            itemView.setOnClickListener {
                // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no current
                // position, and that value would reach the callback unchanged.
                itemClickListener.invoke(adapterPosition)
            }
        }
    }
}
