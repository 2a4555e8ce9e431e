/*
 * Routes an activity result to the handler chosen by index; an index with no branch ignores the
 * result.
 */
package app.media

import androidx.activity.result.ActivityResultCallback
import com.canhub.cropper.CropImageView
import extensions.encodeBitmap
import online.torterio.ui.profile.edit.EditProfileFragment
import online.torterio.ui.profile.edit.decodeBitmap

/**
 * Activity-result callbacks of several screens in one class; [index] selects the screen's handler.
 * 2: EditProfileFragment's cropper — a successful crop is uploaded as the new avatar.
 */
class ActivityResultCallbacks<O>(val target: Any, val index: Int) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        when (index) {
            2 -> {
                val fragment = target as EditProfileFragment
                // The progress is hidden before the result is checked, so it also goes away on
                // cancel and on failure.
                fragment.hideProgress()
                // A cancelled or failed crop uploads nothing.
                val crop = result as? CropImageView.CropResult ?: return
                if (!crop.isSuccessful) return
                // A crop whose bitmap cannot be decoded also returns without an upload.
                val bitmap = decodeBitmap(fragment.requireContext(), crop.uriContent) ?: return
                fragment.viewModel.sendAvatar(bitmap.encodeBitmap())
            }
        }
    }
}
