/*
 * Shows ChallengeEntity items in a list. Each row binds the entity to the viewModel variable of an
 * ItemChallengeBinding. DiffCallback lets DiffUtil match old and new rows by id, then compare
 * their contents for equality.
 */
package online.torterio.ui.challenges

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.challenges.ChallengeEntity
import online.torterio.databinding.ItemChallengeBinding
import online.torterio.ui.base.BaseAdapter

open class ChallengesAdapter : BaseAdapter<ChallengeEntity, ChallengesAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemChallengeBinding =
                ItemChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemChallengeBinding) : BaseAdapter.BaseViewHolder(binding.root) {

        override fun onBind(item: Any) {
            (item as? ChallengeEntity)?.let {
                binding.viewModel = it
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ChallengeEntity>() {

        override fun areItemsTheSame(oldItem: ChallengeEntity, newItem: ChallengeEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ChallengeEntity, newItem: ChallengeEntity): Boolean {
            // Relies on ChallengeEntity's equals, so a row with the same id but changed fields is
            // treated as changed and rebound.
            return oldItem == newItem
        }
    }
}
