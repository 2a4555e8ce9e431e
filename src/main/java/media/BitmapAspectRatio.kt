package media

import android.graphics.Bitmap

/**
 * Whether a project image's shape is acceptable without cropping. Integer division: any ratio
 * below 2:1 in either direction is accepted (300x200 gives 1 and is accepted, 400x200 gives 2 and
 * is rejected).
 */
fun Bitmap.isAcceptableAspectRatio(): Boolean =
    if (width > height) width / height <= 1 else width >= height || height / width <= 1
