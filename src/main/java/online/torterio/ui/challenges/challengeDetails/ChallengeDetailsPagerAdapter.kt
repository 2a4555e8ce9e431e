/*
 * Pages through a challenge's media, showing images in one holder type and videos in a PlayerView.
 * All video holders share a single ExoPlayer. Binding hands each holder the click callback.
 * Attaching a video holder may point the shared player at that item's URL and start playback,
 * while detaching only unplugs the view. dragPosition decides which attaching video holders load
 * their video; currentItem records the last attached position.
 */
package online.torterio.ui.challenges.challengeDetails

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView

import online.torterio.databinding.ItemChallengeDetailsImageMediaBinding
import online.torterio.databinding.ItemChallengeDetailsVideoMediaBinding
import online.torterio.helper.enums.MediaType
import online.torterio.remote.media.MediaResponse
import online.torterio.ui.base.BaseAdapter

class ChallengeDetailsPagerAdapter(
    private val dataSourceFactory: DefaultHttpDataSource.Factory,
    private val extractorsFactory: DefaultExtractorsFactory,
    private val exoPlayer: ExoPlayer
) :
    BaseAdapter<MediaResponse, BaseAdapter.BaseViewHolder>(DiffCallback()) {

    var dragPosition: Int = 1
    var currentItem: Int = 0
    /**
     * Holders get this callback only when they are bound, so holders bound before
     * setAdditionalClick keep a null callback until they are rebound.
     */
    private var additionalClicks: AdditionalClicks? = null

    class DiffCallback : DiffUtil.ItemCallback<MediaResponse>() {

        override fun areItemsTheSame(oldItem: MediaResponse, newItem: MediaResponse): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: MediaResponse,
            newItem: MediaResponse
        ): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than image or video falls back to an image holder.
        return when (viewType) {
            MediaType.IMAGE.ordinal -> {
                ImageViewHolder(ItemChallengeDetailsImageMediaBinding.inflate(inflater, parent, false))
            }
            MediaType.VIDEO.ordinal -> {
                VideoViewHolder(ItemChallengeDetailsVideoMediaBinding.inflate(inflater, parent, false))
            }
            else -> {
                ImageViewHolder(ItemChallengeDetailsImageMediaBinding.inflate(inflater, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ImageViewHolder) {
            // The holders' click listeners are created once in init and read this field at click
            // time, so updating it on every bind is enough.
            holder.additionalClicks = additionalClicks
        }
        if (holder is VideoViewHolder) {
            holder.additionalClicks = additionalClicks
            // The bound position is kept so onViewAttachedToWindow can look up this holder's media
            // with getItem.
            holder.currentPosition = position
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        currentItem = holder.adapterPosition
        // When the attached item is exactly two pages from dragPosition, only the one after it
        // loads: with dragPosition 3, a video at 5 loads and one at 1 does not. Otherwise any
        // video except the one at dragPosition loads; with dragPosition 1, positions 0 and 2 load
        // but 1 does not.
        if (Math.abs(dragPosition - holder.adapterPosition) == 2) {
            if (holder is VideoViewHolder) {
                if (currentItem + 2 != dragPosition) holder.setVideoData(getItem(holder.currentPosition) as MediaResponse)
            }
        } else if (holder is VideoViewHolder) {
            if (currentItem != dragPosition) holder.setVideoData(getItem(holder.currentPosition) as MediaResponse)
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        when (holder) {
            is VideoViewHolder -> {
                // Only detaches the view; the shared player keeps its media and its playback
                // state.
                holder.release()
            }
        }
        super.onViewDetachedFromWindow(holder)
    }

    fun interface AdditionalClicks {
        fun onPlayerClick(item: Any?, view: View)
    }

    fun setAdditionalClick(onPlayerClicked: (item: Any?, view: View) -> Unit) {
        additionalClicks = AdditionalClicks { item, view ->
            onPlayerClicked.invoke(
                item,
                view
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only items whose type equals MediaType.VIDEO.param count as videos; every other value is
        // shown as an image.
        return if (currentList[position].type == MediaType.VIDEO.param) MediaType.VIDEO.ordinal
        else MediaType.IMAGE.ordinal
    }

    class ImageViewHolder(val binding: ItemChallengeDetailsImageMediaBinding) : BaseViewHolder(binding.root){
        var additionalClicks: AdditionalClicks? = null

        init {
            binding.challengeImage.setOnClickListener {
                additionalClicks?.onPlayerClick(item, it)
            }
        }

        override fun onBind(item: Any) {
            if (item is MediaResponse) binding.viewModel = item
        }
    }

    /**
     * Inner so that it can reach the adapter's shared player and its source factories.
     */
    inner class VideoViewHolder(val binding: ItemChallengeDetailsVideoMediaBinding) : BaseViewHolder(binding.root) {
        var currentPosition = -1
        var additionalClicks: AdditionalClicks? = null

        init {
            binding.challengeVideo.apply {
                setOnClickListener {
                    additionalClicks?.onPlayerClick(item, it)
                }
                // Hides the playback controls as soon as they become visible, so they never stay
                // on screen.
                setControllerVisibilityListener(PlayerView.ControllerVisibilityListener {
                    if (it == View.VISIBLE) {
                        hideController()
                    }
                })
            }
        }

        /**
         * Setting a new source on the shared player replaces whatever another holder was playing,
         * and playWhenReady starts playback once preparation finishes.
         */
        fun setVideoData(video: MediaResponse) {
            binding.challengeVideo.player = exoPlayer
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(Uri.parse(video.url)))
            exoPlayer.setMediaSource(mediaSource)
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }

        fun release() {
            binding.challengeVideo.player = null
        }

        /**
         * Nothing is bound here; the video is loaded on attach through setVideoData.
         */
        override fun onBind(item: Any) {
        }
    }
}
