/*
 * Handles taps on the avatar list's two fixed cards. Mode 0 marks the gallery card at position 0
 * and opens the cropper. Any other mode marks position 1 and takes the tapped avatar's id as the
 * one to save.
 */
package app.profile.callbacks

import android.view.View
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import online.torterio.data.profile.avatars.AvatarEntity
import online.torterio.ui.profile.edit.EditProfileFragment

class EditProfileClickListener(
    val fragment: EditProfileFragment,
    val mode: Int
) : (Any?, View) -> Unit {

    override fun invoke(t: Any?, v: View) {
        // mode is fixed at construction, so each instance always takes the same branch; in mode 0
        // the tapped item is not read.
        when (mode) {
            0 -> {
                fragment.adapter.apply {
                    // Clearing the old selection before moving it keeps exactly one item marked;
                    // position 0 is the upload-from-gallery item.
                    notifyItemChanged(selectedPos)
                    selectedPos = 0
                    notifyItemChanged(0)
                }
                // The cropper picks the image from the gallery only.
                fragment.cropImageLauncher.launch(
                    CropImageContractOptions(null, CropImageOptions(imageSourceIncludeGallery = true, imageSourceIncludeCamera = false))
                )
            }
            else -> {
                fragment.adapter.apply {
                    // Position 1 is selected whatever item was tapped.
                    notifyItemChanged(selectedPos)
                    selectedPos = 1
                    notifyItemChanged(1)
                }
                // Throws if the tapped item is not an AvatarEntity; only mode other than 0 expects
                // one.
                fragment.pendingAvatarId = (t as AvatarEntity).id
            }
        }
    }
}
