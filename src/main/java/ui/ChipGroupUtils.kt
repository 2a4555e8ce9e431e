/*
 * Turns a veil's coverage into the view's opacity.
 */
package ui

import android.view.View

/**
 * Where a blur is not available (before API 31) a secret project's card is veiled instead: alpha
 * is how much of the card the veil covers (0 none).
 */
object ChipGroupUtils {

    @JvmStatic
    fun applyAlpha(view: View, alpha: Float) {
        // The value is inverted: alpha 0.3 leaves the view at opacity 0.7, and 1 makes it fully
        // transparent.
        view.alpha = 1f - alpha
    }
}
