/*
 * Previews a picked video with a scrubbable thumbnail timeline and saves the frame currently shown
 * as a bitmap. onViewCreated reads the video_uri argument and checks that a metadata retriever can
 * open it. It then prepares the video view, wires the seek listener, and registers a
 * ThumbnailLayoutListener on the timeline's layout. A video that cannot be opened shows an error
 * dialog and navigates back. The save button captures the current frame at the video's own size
 * into companion fields and then navigates up. Back navigates up without saving.
 */
package online.torterio.ui.projects.add.videoPreview

import localization.StringResolver
import localization.StringKey
import androidx.navigation.fragment.findNavController
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.databinding.VideoPreviewBinding
import extensions.encodeBitmap
import media.createMetadataRetriever
import online.torterio.R
import online.torterio.app.App
import video.ThumbnailLayoutListener
import video.VideoPreviewSeekListener

class VideoPreviewFragment : BaseMvvmFragment<VideoPreviewBinding, VideoPreviewViewModel>(){

    override lateinit var viewModel: VideoPreviewViewModel
    override val layoutId = R.layout.fragment_video_preview
    val shouldAdjustResize = false
    val seekListener = VideoPreviewSeekListener(this)

    private var videoUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(VideoPreviewViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoUri = arguments?.getParcelable("video_uri")
        videoUri?.let { videoUrl ->
            requireContext().createMetadataRetriever(videoUrl)?.let { retriever ->
                retriever.release()
                // The retriever above only checks that the video can be opened and is released at
                // once.
                binding.videoView.prepareVideo(requireContext(), videoUrl)
                binding.timeline.seekListener = seekListener
                // This is the value ThumbnailTimeline's uri setter passes to seekTo once the
                // player is prepared.
                binding.timeline.currentSeekPosition = 0.0f
                binding.timeline.viewTreeObserver.addOnGlobalLayoutListener(
                    ThumbnailLayoutListener(this, videoUrl)
                )
            } ?: run {
                showDialog(message = StringResolver.resolve(requireContext(), StringKey.COMMON__MSG_ERROR_WRONG_MEDIA_FORMAT))
                findNavController().navigateUp()
            }
        }
        binding.timeView.text = StringResolver.resolve(requireContext(), StringKey.VIDEO_PREVIEW__TITLE)
        binding.playButton.text = StringResolver.resolve(requireContext(), StringKey.VIDEO_PREVIEW__BTN_SAVE)
        binding.playButton.setOnClickListener {
            // The frame is captured before navigateUp, while binding and the video view still
            // exist.
            extractVideoBitmap()
            findNavController().navigateUp()
        }
        // Tied to viewLifecycleOwner so the callback goes away with the view. Back leaves without
        // calling extractVideoBitmap.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { findNavController().navigateUp() }
    }

    fun extractVideoBitmap() {
        videoUri?.let {uri ->
            var orientation = 0
            requireContext().createMetadataRetriever(uri)?.let { retriever ->
                var videoWidth = retriever.extractMetadata(METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
                var videoHeight = retriever.extractMetadata(METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
                orientation = retriever.extractMetadata(METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
                // Rotated videos report width and height swapped.
                val bitmap =
                    if (orientation != 0 && orientation != 180) {
                        // Example: a 1920x1080 video with rotation 90 requests a 1080x1920 bitmap.
                        binding.videoView.getBitmap(videoHeight, videoWidth)
                    } else {
                        binding.videoView.getBitmap(videoWidth, videoHeight)
                    }
                // Both fields keep their old values when no retriever can be created. If getBitmap
                // returns null, bitmapBytes becomes null too.
                lastBitmap = bitmap
                bitmapBytes = bitmap?.encodeBitmap()
            }
        }
    }

    companion object {
        /**
         * Companion properties are shared by all instances and outlive the fragment. They hold the
         * last saved frame and its encoded bytes.
         */
        var bitmapBytes: ByteArray? = null
        var lastBitmap: Bitmap? = null
    }
}
