package app.profile.callbacks

import android.view.View
import avatars.AvatarEntity
import online.torterio.ui.profile.edit.EditProfileFragment
import f.l_2
import g.d_2
import i8.c_2

class ProfileClickListener(
    val fragment: EditProfileFragment,
    val mode: Int
) : (Any?, View) -> Unit {

    override fun invoke(t: Any?, v: View) {
        when (mode) {
            0 -> {
                fragment.adapter.apply {
                    // Clearing the old selection before moving it keeps exactly one item marked;
                    // position 0 is the upload-from-gallery item.
                    setSelected(selectedPosition)
                    selectedPosition = 0
                    setSelected(0)
                }
                // The same request is stored on the c_2 instance and passed in the crop options.
                val request = d_2.a
                c_2(1).b = request
                fragment.cropImageLauncher.launch(
                    l_2().also { options ->
                        options.a = request
                    }
                )
            }
            else -> {
                fragment.adapter.apply {
                    setSelected(selectedPosition)
                    selectedPosition = 1
                    setSelected(1)
                }
                // Throws if the tapped item is not an AvatarEntity; only mode other than 0 expects
                // one.
                fragment.avatar = (t as AvatarEntity).url
            }
        }
    }
}
