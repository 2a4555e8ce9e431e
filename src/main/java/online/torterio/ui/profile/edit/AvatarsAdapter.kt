/*
 * Shows a grid of avatar choices. Position 0 is a card for picking a photo from the phone,
 * position 1 is the user's current avatar, and every later position is a stock avatar from the
 * list. The list itself still holds an entry at positions 0 and 1. selectedPos marks one position,
 * whose card gets a colorPrimary stroke while the others get a white one. Click handlers are
 * stored in one AdditionalClicks object. It is handed to each holder when that holder is bound,
 * and the holder's listener, set once in init, reads it only when clicked.
 */
package online.torterio.ui.profile.edit

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil

import com.google.android.material.card.MaterialCardView

import online.torterio.R
import online.torterio.data.profile.avatars.AvatarEntity
import online.torterio.databinding.ItemAvatarBinding
import online.torterio.databinding.PhoneGalleryItemBinding
import online.torterio.databinding.UserAvatarItemBinding
import online.torterio.helper.GlideHelper.loadUserAvatar
import online.torterio.ui.base.BaseAdapter

/**
 * These two fixed indices decide the view type in getItemViewType, so the list must keep
 * placeholder entries at them.
 */
const val CAMERA_POSITION = 0
const val PROFILE_AVATAR_POSITION = 1
private const val PHONE_GALLERY_VIEW_TYPE = 1
private const val AVATARS_VIEW_TYPE = 2
private const val USER_AVATAR_VIEW_TYPE = 3

open class AvatarsAdapter :
    BaseAdapter<AvatarEntity, BaseAdapter.BaseViewHolder>(AvatarsAdapter.DiffCallback()) {
    /**
     * This is the backing store for both the callbacks property and setAdditionalClick, so
     * whichever is used last wins.
     */
    private var additionalClicks: AdditionalClicks? = null

    /** The click handlers given to the holders on bind. */
    var callbacks: AdditionalClicks?
        get() = additionalClicks
        set(value) {
            additionalClicks = value
        }

    /**
     * A value of -1 means nothing is selected. Changing it does not redraw anything until the
     * affected positions are rebound.
     */
    var selectedPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        LayoutInflater.from(parent.context).let { inflater ->

            when (viewType) {
                PHONE_GALLERY_VIEW_TYPE -> {
                    PhoneGalleryItemBinding.inflate(inflater, parent, false).let { binding ->
                        PhoneGalleryViewHolder(binding)
                    }
                }
                AVATARS_VIEW_TYPE -> {
                    ItemAvatarBinding.inflate(inflater, parent, false).let { binding ->
                        AvatarViewHolder(binding)
                    }
                }
                USER_AVATAR_VIEW_TYPE -> {
                    UserAvatarItemBinding.inflate(inflater, parent, false).let { binding ->
                        UserAvatarViewHolder(binding)
                    }
                }
                else -> {
                    ItemAvatarBinding.inflate(inflater, parent, false).let { binding ->
                        AvatarViewHolder(binding)
                    }
                }
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is AvatarViewHolder) {
            // Holders get the current handlers on every bind, so handlers set after the first
            // layout reach a holder only when it is next bound.
            holder.additionalClicks = additionalClicks
            holder.itemView.isSelected = selectedPos == position
            // Выбранная карточка получает обводку colorPrimary, остальные — белую
            if (selectedPos == position) {
                holder.itemView.findViewById<MaterialCardView>(R.id.avatarCv)
                    .setStrokeColor(holder.itemView.resources.getColor(R.color.colorPrimary))
            } else {
                holder.itemView.findViewById<MaterialCardView>(R.id.avatarCv).strokeColor =
                    Color.WHITE
            }
        }

        if (holder is UserAvatarViewHolder) {
            holder.additionalClicks = additionalClicks
            // This expects the list to hold an entry at the bound position, which for this holder
            // is position 1.
            val selected = currentList[position]
            if (selectedPos == position) {
                holder.itemView.findViewById<MaterialCardView>(R.id.userAvatarCv)
                    .setStrokeColor(holder.itemView.resources.getColor(R.color.colorPrimary))
                // Both branches load the same picture; selection changes only the stroke colour.
                holder.itemView.findViewById<ImageView>(R.id.avatar).loadUserAvatar(selected.url)
            } else {
                holder.itemView.findViewById<MaterialCardView>(R.id.userAvatarCv).strokeColor =
                    Color.WHITE
                holder.itemView.findViewById<ImageView>(R.id.avatar).loadUserAvatar(selected.url)

            }
        }
        if (holder is PhoneGalleryViewHolder) {
            holder.additionalClicks = additionalClicks
        }
    }


    /**
     * This wraps the three lambdas in a new AdditionalClicks, replacing any handlers given through
     * callbacks.
     */
    fun setAdditionalClick(
        onCameraClicked: (item: Any?, view: View) -> Unit,
        onProfileAvatarClicked: (item: Any?, view: View) -> Unit,
        onAvatarClicked: (item: Any?, view: View, itemPosition: Int) -> Unit
    ) {
        additionalClicks = object : AdditionalClicks {
            override fun onCameraClicked(item: Any?, view: View) {
                cameraClick(item, view)
            }

            override fun onProfileAvatarClicked(item: Any?, view: View) {
                profileClick(item, view)
            }

            override fun onAvatarClicked(item: Any?, view: View, itemPosition: Int) {
                avatarClick(item, view, itemPosition)
            }

            // These are initialised when the object is built, so they are set before any click can
            // call the overrides above.
            private val cameraClick = onCameraClicked
            private val profileClick = onProfileAvatarClicked
            private val avatarClick = onAvatarClicked
        }
    }

    /**
     * For example, position 0 maps to type 1 (gallery), position 1 to type 3 (user avatar), and
     * position 5 to type 2 (stock avatar).
     */
    override fun getItemViewType(position: Int): Int =
        when (position) {
            CAMERA_POSITION -> PHONE_GALLERY_VIEW_TYPE
            PROFILE_AVATAR_POSITION -> USER_AVATAR_VIEW_TYPE
            else -> AVATARS_VIEW_TYPE
        }

    interface AdditionalClicks {
        fun onCameraClicked(item: Any?, view: View)
        fun onProfileAvatarClicked(item: Any?, view: View)
        fun onAvatarClicked(item: Any?, view: View, itemPosition: Int)
    }

    /** Карточка выбора фото из галереи телефона (первая позиция списка)
     * */
    class PhoneGalleryViewHolder(val binding: PhoneGalleryItemBinding) :
        BaseViewHolder(binding.root) {

        var additionalClicks: AdditionalClicks? = null
        /**
         * The gallery card shows only its static layout, so there is nothing to bind.
         */
        override fun onBind(item: Any) {
        }
        init {
            binding.avatarCv.setOnClickListener { view ->
                additionalClicks?.onCameraClicked(item = item, view = view)
            }
        }
    }
    class AvatarViewHolder(val binding: ItemAvatarBinding) :
        BaseViewHolder(binding.root) {
        var additionalClicks: AdditionalClicks? = null
        override fun onBind(item: Any) {
            // The safe cast skips items of another type, so the card keeps whatever it was bound
            // to before.
            val avatar = item as? AvatarEntity
            if (avatar != null) {
                binding.viewModel = avatar
            }
        }
        init {
            binding.avatarCv.setOnClickListener { view ->
                additionalClicks?.onAvatarClicked(item = item, view = view, itemPosition = adapterPosition)
            }


        }
    }


    class UserAvatarViewHolder(val binding: UserAvatarItemBinding) :
        BaseViewHolder(binding.root) {
        var additionalClicks: AdditionalClicks? = null
        /**
         * The avatar image and stroke for this card are set by the adapter's onBindViewHolder, not
         * here.
         */
        override fun onBind(item: Any) {

        }

        init {
            binding.userAvatarCv.setOnClickListener { view ->
                additionalClicks?.onProfileAvatarClicked(item = item, view = view)
            }
        }
    }

    /**
     * Items are matched by id. The contents count as changed whenever equals differs, so a matched
     * item with any changed field is rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<AvatarEntity>() {
        override fun areItemsTheSame(oldItem: AvatarEntity, newItem: AvatarEntity): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: AvatarEntity, newItem: AvatarEntity): Boolean =
            oldItem == newItem
    }
}
