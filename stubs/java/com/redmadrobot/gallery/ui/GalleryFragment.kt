// Stand-in for RedMadRobot's gallery library (com.redmadrobot:gallery, not served on Maven Central):
// only the members the app calls (ui/base/MediaViewer.kt). A full-screen dialog showing the chosen
// item (a video by its preview), closed by a tap.
package com.redmadrobot.gallery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.redmadrobot.gallery.entity.Media

class GalleryFragment : DialogFragment() {

    companion object {
        private const val KEY_MEDIA = "media"
        private const val KEY_POSITION = "position"

        fun create(media: ArrayList<Media>, position: Int): GalleryFragment =
            GalleryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_MEDIA, media)
                    putInt(KEY_POSITION, position)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { dismiss() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val media = requireArguments().getSerializable(KEY_MEDIA) as? ArrayList<Media> ?: return
        // Only the item at the given position is ever shown, with no swiping to the rest of the
        // list as in the library's gallery; a position outside the list leaves the screen blank.
        val item = media.getOrNull(requireArguments().getInt(KEY_POSITION)) ?: return
        Glide.with(this).load(item.previewUri ?: item.uri).into(view as ImageView)
    }
}
