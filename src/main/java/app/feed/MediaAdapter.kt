/*
 * Shows one card's media as pages of two kinds, chosen per item by isVideo. Images get their media
 * as a binding variable, while videos get a preview, sound buttons and listener hooks through
 * MediaViewHolder. setItems and setEnabled both redraw every page, so the sound buttons of all
 * videos follow enabled. Taps on any page go to the listeners' onMediaClick.
 */
package app.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractVideoPreviewBinding
import app.databinding.MediaItemBinding
import com.bumptech.glide.Glide
import media.ProjectListeners
import online.torterio.R
import online.torterio.helper.visible
import online.torterio.remote.media.MediaResponse

/**
 * The media pager of one feed card: images (item_project_image) and videos (item_project_video,
 * whose player FeedFragment attaches to the shown video). currentPosition is the page shown;
 * enabled is whether the video sound is on, which the sound buttons show.
 */
class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setItems runs.
     */
    private var items: List<MediaResponse> = emptyList()

    @JvmField
    var listeners: ProjectListeners? = null

    @JvmField
    var currentPosition: Int = 0

    @JvmField
    var enabled: Boolean = false

    fun setItems(list: List<MediaResponse>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Switches the shown sound state of the videos.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position].isVideo) VIDEO else IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIDEO) {
            MediaViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_project_video, parent, false))
        } else {
            ImageViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_project_image, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val media = items[position]
        // Set on every bind, so a recycled page calls the current listeners. When listeners is
        // null, the tap does nothing.
        holder.itemView.setOnClickListener { listeners?.onMediaClick?.invoke() }
        when (holder) {
            is MediaViewHolder -> holder.bind(media, enabled, listeners)
            is ImageViewHolder -> {
                // Sets variable id 17, then calls executePendingBindings at once so the image
                // binding is applied right away.
                holder.binding.setVariable(17, media)
                holder.binding.executePendingBindings()
            }
        }
    }

    class ImageViewHolder(val binding: MediaItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val IMAGE = 0
        const val VIDEO = 1
    }
}

/**
 * A video page: its preview image until the feed's player is attached (attachPlayer), and the
 * sound buttons.
 */
class MediaViewHolder(val binding: AbstractVideoPreviewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(media: MediaResponse, soundOn: Boolean, listeners: ProjectListeners?) {
        // The preview is shown again on every bind, so a recycled page that had a player attached
        // starts from its preview until attachPlayer runs.
        binding.videoPreview.visible(true)
        // Loads preview4 when the media has previews, otherwise the media url itself.
        Glide.with(binding.videoPreview).load(media.previews?.preview4 ?: media.url).into(binding.videoPreview)
        // Exactly one sound button is visible, and both call the same onSoundClick.
        binding.onSoundButton.visible(soundOn)
        binding.offSoundButton.visible(!soundOn)
        binding.onSoundButton.setOnClickListener { listeners?.onSoundClick?.invoke() }
        binding.offSoundButton.setOnClickListener { listeners?.onSoundClick?.invoke() }
    }

    /**
     * The player now shows in this page: the preview gives way to it.
     */
    fun attachPlayer() {
        binding.videoPreview.visible(false)
    }
}
