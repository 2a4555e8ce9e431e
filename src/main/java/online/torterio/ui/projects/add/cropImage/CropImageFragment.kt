/*
 * Shows a Compose crop screen for an image handed to the fragment as an encoded string argument.
 * onCreate obtains the CropViewModel and navigates back whenever its close event fires.
 * onViewCreated decodes the argument and gives the bitmap to the view model before building the
 * screen, then shows a dialog when the image's aspect ratio is not acceptable.
 */
package online.torterio.ui.projects.add.cropImage

import androidx.navigation.fragment.findNavController
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import ui.cards.CropViewModel
import app.databinding.ComposeBinding2
import extensions.decodeBitmap
import extensions.observe
import media.isAcceptableAspectRatio
import online.torterio.R
import online.torterio.app.App

class CropImageFragment : BaseMvvmFragment<ComposeBinding2, CropViewModel>() {

    override lateinit var viewModel: CropViewModel
    override val layoutId = R.layout.fragment_crop_image
    val shouldAdjustResize = false

    private lateinit var bitmap: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first because the next line reads viewModelFactory.
        App.appComponent.inject(this)
        val cropViewModel = ViewModelProvider(this, viewModelFactory).get(CropViewModel::class.java)
        observe(cropViewModel.closeEvent) { findNavController().navigateUp() }
        viewModel = cropViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a decodable "bitmap" argument, no content is set and bitmap stays uninitialized,
        // so reading it would throw.
        arguments?.getString("bitmap")
            ?.let { byteString ->
                bitmap = decodeBitmap(byteString) ?: return@let
                // Set before setContent so the screen is built around a view model that already
                // holds the image.
                viewModel.bitmap.value = bitmap
                binding.composeView.setContent { CropImageScreen(binding, viewModel) }
                if (!bitmap.isAcceptableAspectRatio()) {
                    showDialog(message = getString(R.string.crop_image__msg_wrong_image_aspect_ratio))
                }
            }
    }
}
