/*
 * Shows a project's media in a RecyclerView and picks one of two layouts for each item.
 * getItemViewType gives 1 for the add-media placeholder and 0 for other items, and
 * onCreateViewHolder turns that number into the matching view holder. DiffCallback treats items
 * with the same uri as the same item. Its content check calls ProjectMedia.equals, which also
 * compares only uri.
 */
package online.torterio.ui.projects.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.databinding.ItemProjectAddMediaBinding
import online.torterio.databinding.ItemProjectMediaBinding
import online.torterio.ui.base.BaseAdapter

open class ProjectMediaAdapter : BaseAdapter<ProjectMedia, BaseAdapter.BaseViewHolder>(DiffCallback()) {

    /**
     * Binds a regular media item and wires its remove button.
     */
    class MediaViewHolder(val binding: ItemProjectMediaBinding) : BaseViewHolder(binding.root) {
        init {
            // The remove button reports its own view, so the listener tells it from a tap on the photo.
            binding.removeMedia.setOnClickListener { view -> onClick?.onClick(item, view) }
        }

        /**
         * An item that is not a ProjectMedia is skipped, which leaves the previous binding in
         * place.
         */
        override fun onBind(item: Any) {
            (item as? ProjectMedia)?.let { binding.viewModel = it }
        }
    }

    class AddMediaViewHolder(val binding: ItemProjectAddMediaBinding) : BaseViewHolder(binding.root) {
        override fun onBind(item: Any) {
            (item as? ProjectMedia)?.let { binding.viewModel = it }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ProjectMedia>() {

        /**
         * Two placeholders that both have a null uri also match here.
         */
        override fun areItemsTheSame(oldItem: ProjectMedia, newItem: ProjectMedia): Boolean {
            return oldItem.uri == newItem.uri
        }

        override fun areContentsTheSame(oldItem: ProjectMedia, newItem: ProjectMedia): Boolean {
            // Uses ProjectMedia.equals, so an item whose uri is unchanged counts as unchanged even
            // when its other fields differ.
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only 0 maps to the media layout; 1 or any other value inflates the add-media layout.
        return when (viewType) {
            0 -> {
                val binding = ItemProjectMediaBinding.inflate(inflater, parent, false)
                MediaViewHolder(binding)
            }
            else -> {
                val binding = ItemProjectAddMediaBinding.inflate(inflater, parent, false)
                AddMediaViewHolder(binding)
            }
        }

    }

    // 1 marks the "add media" placeholder item, 0 a regular media item.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // For example, a placeholder with isAddMedia true at position 3 returns 1 and gets an
        // AddMediaViewHolder.
        return if (item.isAddMedia) 1 else 0
    }

}
