/*
 * Shows a challenge's attributes as labels, each tinted with a color or given a gradient
 * background, with an optional leading icon. The holder's onBind copies the item's color, icon and
 * gradientColor into its own fields. onBindViewHolder then reads those fields to style the
 * attributeTv text view.
 */
package online.torterio.ui.challenges.challengeDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil

import online.torterio.R
import online.torterio.data.challenges.attribute.AttributeData
import online.torterio.databinding.ItemAttributeBinding
import online.torterio.ui.base.BaseAdapter

class ChallengeAttributeAdapter :
    BaseAdapter<AttributeData, ChallengeAttributeAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Each position gets its own view type, so RecyclerView pools holders per position instead of
     * sharing them across items.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemAttributeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.apply {
            // A null color leaves the background untouched, even when gradientColor is set; only a
            // color of 0 switches to gradientColor as a background resource.
            color?.let {
                // A zero color means the gradient background is used instead of a tint
                if (it != 0) itemView.findViewById<TextView>(R.id.attributeTv).backgroundTintList =
                    AppCompatResources.getColorStateList(
                        itemView.context,
                        it
                    )
                else gradientColor?.let {
                    itemView.findViewById<TextView>(R.id.attributeTv).setBackgroundResource(it)
                }
            }
            // Without an icon the compound drawables are left as they were; otherwise the icon
            // goes on the left at its intrinsic size.
            icon?.let {
                itemView.findViewById<TextView>(R.id.attributeTv)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(itemView.context, it),
                        null,
                        null,
                        null
                    )
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<AttributeData>() {

        /**
         * Attributes with equal names count as the same item, so a changed attribute keeps its
         * identity as long as its name stays the same.
         */
        override fun areItemsTheSame(oldItem: AttributeData, newItem: AttributeData): Boolean =
            oldItem.name == newItem.name

        override fun areContentsTheSame(
            oldItem: AttributeData,
            newItem: AttributeData
        ): Boolean =
            oldItem == newItem
    }

    class ViewHolder(val binding: ItemAttributeBinding) : BaseViewHolder(binding.root) {

        /**
         * Styling values copied from the bound item; a null value makes onBindViewHolder skip that
         * part of the styling.
         */
        var color: Int? = null
        var icon: Int? = null
        var gradientColor: Int? = null

        override fun onBind(item: Any) {
            if (item is AttributeData) {
                binding.viewModel = item
                color = item.color
                icon = item.icon
                gradientColor = item.gradientColor
            }
        }
    }
}
