/*
 * Shows a project photo inside a frame of a chosen shape and returns the framed part as a new
 * bitmap. The screen reads the bitmap, shape and zoom from the view model as Compose state, and
 * keeps the frame's centre locally. On each recomposition cropRect turns those values into one
 * pixel rectangle of the bitmap. That same rectangle is drawn on the canvas, moved by drag
 * gestures and cut out when Done is pressed, so the returned image is exactly what the frame
 * showed.
 */
package online.torterio.ui.projects.add.cropImage

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.databinding.ComposeBinding2
import app.media.AspectRatio
import extensions.encodeBitmapToString
import online.torterio.R
import ui.cards.CropViewModel
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** The fragment result key under which the crop screen hands back the cropped image. */
const val CROP_IMAGE_REQUEST_KEY = "crop_image_request"

/** How far the zoom slider (zoomLevel 0..1) enlarges the image: 1x to 4x. */
private const val MAX_EXTRA_ZOOM = 3f

/**
 * Width divided by height of each shape. The canvas and cropRect both use it, so the drawn frame
 * and the cut rectangle always have the same proportions.
 */
private val AspectRatio.widthToHeight: Float
    get() = when (this) {
        AspectRatio.ASPECT_RATIO_1_1 -> 1f
        AspectRatio.ASPECT_RATIO_3_4 -> 3f / 4f
        AspectRatio.ASPECT_RATIO_9_16 -> 9f / 16f
    }

private val AspectRatio.label: String
    get() = when (this) {
        AspectRatio.ASPECT_RATIO_1_1 -> "1:1"
        AspectRatio.ASPECT_RATIO_3_4 -> "3:4"
        AspectRatio.ASPECT_RATIO_9_16 -> "9:16"
    }

/**
 * The part of a [width] x [height] image that a frame of the given shape shows: the largest
 * rectangle of that shape, made smaller by [zoom] (1 or more), moved from the centre by [center]
 * (image pixels) and kept inside the image. Returns left, top, width, height.
 */
internal fun cropRect(width: Int, height: Int, ratio: Float, zoom: Float, centerX: Float, centerY: Float): IntArray {
    // The largest rectangle of this shape that fits the image. For a 4000 x 3000 image at 3:4,
    // height * ratio is 2250, so the result is 2250 x 3000.
    var cropWidth = min(width.toFloat(), height * ratio)
    var cropHeight = cropWidth / ratio
    // A zoom of 2 halves both sides, so 2250 x 3000 becomes 1125 x 1500. A zoom below 1 would make
    // the rectangle larger than the image, and coerceIn below would then get an empty range and
    // throw. The floor of 1 keeps both sides positive.
    cropWidth = max(1f, cropWidth / zoom)
    cropHeight = max(1f, cropHeight / zoom)
    // Clamping keeps the rectangle inside the image however far the centre was dragged. With
    // centre (2000, 1500), left is 2000 - 562.5 = 1437.5, within 0..2875.
    val left = (centerX - cropWidth / 2).coerceIn(0f, width - cropWidth)
    val top = (centerY - cropHeight / 2).coerceIn(0f, height - cropHeight)
    // Each side is rounded separately, so a left rounded up plus a width rounded up could pass the
    // edge by one pixel. The coerceAtMost bounds keep left + width within the image, which
    // Bitmap.createBitmap requires.
    return intArrayOf(
        left.roundToInt(), top.roundToInt(),
        cropWidth.roundToInt().coerceAtMost(width - left.roundToInt()),
        cropHeight.roundToInt().coerceAtMost(height - top.roundToInt())
    )
}

/**
 * Turns a LiveData into Compose state. The state starts from the current value, so the first frame
 * already has data. The observer is tied to the composition's lifecycle owner and removed when the
 * effect leaves or its keys change, so no updates arrive after the screen is gone.
 */
@Composable
private fun <T> LiveData<T>.observed(): T? {
    val owner = LocalLifecycleOwner.current
    var value by remember(this) { mutableStateOf(this.value) }
    DisposableEffect(this, owner) {
        val observer = Observer<T> { value = it }
        observe(owner, observer)
        onDispose { removeObserver(observer) }
    }
    return value
}

/**
 * The image editor of a project's photo: the image inside a frame of the chosen shape (square,
 * 3:4 or 9:16; the selected one's button is highlighted), moved by dragging and enlarged with the
 * zoom slider. Done hands the framed part back to the screen that opened the editor
 * ([CROP_IMAGE_REQUEST_KEY]: "cropped_image_bitmap", with the "uri" and "crop_existing_image"
 * arguments it was opened with) and closes it; cancel closes it only.
 */
@Composable
fun CropImageScreen(binding: ComposeBinding2, viewModel: CropViewModel) {
    // Until a bitmap has been posted, nothing is composed.
    val bitmap: Bitmap = viewModel.bitmap.observed() ?: return
    // A missing or unexpected value falls back to square.
    val aspectRatio = (viewModel.aspectRatio as LiveData<*>).observed() as? AspectRatio ?: AspectRatio.ASPECT_RATIO_1_1
    val zoomLevel = (viewModel.zoomLevel as LiveData<*>).observed() as? Float ?: 0f
    val image = remember(bitmap) { bitmap.asImageBitmap() }
    // Keyed on the bitmap, so a new image starts with the frame at its middle.
    var centerX by remember(bitmap) { mutableStateOf(bitmap.width / 2f) }
    var centerY by remember(bitmap) { mutableStateOf(bitmap.height / 2f) }
    // The slider's 0..1 maps to 1x..4x. For example, 0.5 gives 2.5x.
    val zoom = 1f + zoomLevel * MAX_EXTRA_ZOOM
    // Recomputed on every recomposition from the current shape, zoom and centre. The same array is
    // drawn and later cut on Done.
    val rect = cropRect(bitmap.width, bitmap.height, aspectRatio.widthToHeight, zoom, centerX, centerY)
    val padding = dimensionResource(R.dimen.default_padding)

    Column(
        modifier = Modifier.fillMaxSize().padding(padding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_padding))
    ) {
        Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
            Canvas(
                modifier = Modifier
                    .aspectRatio(aspectRatio.widthToHeight)
                    .pointerInput(bitmap, aspectRatio, zoom) {
                        detectDragGestures { change, drag ->
                            change.consume()
                            // A drag moves the image under the frame: the framed part moves the other way.
                            val current = cropRect(bitmap.width, bitmap.height, aspectRatio.widthToHeight, zoom, centerX, centerY)
                            // The drag starts from the clamped rectangle rather than the stored
                            // centre, so the centre never drifts past an edge where it would first
                            // have to be dragged back. Canvas and rectangle share a shape, so one
                            // scale serves both axes. For example, 1125 image pixels across a
                            // 900-pixel canvas is 1.25 per pixel, so a 100-pixel drag to the right
                            // moves the centre 125 pixels left.
                            val pixelsPerPoint = current[2] / size.width.toFloat()
                            centerX = (current[0] + current[2] / 2f - drag.x * pixelsPerPoint)
                            centerY = (current[1] + current[3] / 2f - drag.y * pixelsPerPoint)
                        }
                    }
            ) {
                // Scales the framed source rectangle to fill the canvas.
                drawImage(
                    image,
                    srcOffset = IntOffset(rect[0], rect[1]),
                    srcSize = IntSize(rect[2], rect[3]),
                    dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt())
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.smaller_padding))) {
            // One button per shape. Tapping writes the shape to the view model, and it comes back
            // through observed(), which recomposes with the new frame.
            AspectRatio.values().forEach { ratio ->
                Card(
                    shape = RoundedCornerShape(dimensionResource(R.dimen.smaller_corner_radius)),
                    backgroundColor = if (ratio == aspectRatio) colorResource(R.color.stable_default_bg) else colorResource(R.color.stable_secondary_bg),
                    elevation = 0.dp,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.crop_image_button_width), dimensionResource(R.dimen.crop_image_button_height))
                        .clickable { viewModel.aspectRatio.value = ratio }
                ) {
                    Box(contentAlignment = Alignment.Center) { Text(text = ratio.label, color = colorResource(R.color.stableTextDefault)) }
                }
            }
        }
        // Writes through the view model, so the slider position and zoom come from the same
        // observed value.
        Slider(value = zoomLevel, onValueChange = { viewModel.zoomLevel.value = it }, modifier = Modifier.fillMaxWidth())
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { viewModel.close() }) { Text(text = stringResource(R.string.crop_image__btn_cancel)) }
            // Cuts from the full-size bitmap using the rectangle of the current composition. The
            // arguments the fragment was opened with go back unchanged, so the receiver can tell
            // which image the result belongs to.
            Button(
                onClick = {
                    val cropped = Bitmap.createBitmap(bitmap, rect[0], rect[1], rect[2], rect[3])
                    val fragment = binding.root.findFragment<Fragment>()
                    val arguments = fragment.arguments
                    fragment.setFragmentResult(
                        CROP_IMAGE_REQUEST_KEY,
                        bundleOf(
                            "cropped_image_bitmap" to cropped.encodeBitmapToString(),
                            "uri" to arguments?.getString("uri"),
                            "crop_existing_image" to (arguments?.getBoolean("crop_existing_image") ?: false)
                        )
                    )
                    viewModel.close()
                },
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.colorPrimary), contentColor = Color.White)
            ) { Text(text = stringResource(R.string.crop_image__btn_done)) }
        }
    }
}
