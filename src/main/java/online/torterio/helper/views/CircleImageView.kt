/*
 * Each draw rebuilds a circle path centred in the view, clips the canvas to it, lets the image
 * view draw, and then restores the canvas.
 */
package online.torterio.helper.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The avatar view of the layouts and bindings: an image view whose picture is clipped to a circle.
 */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val circle = Path()

    override fun onDraw(canvas: Canvas) {
        circle.reset()
        // The radius is half the shorter side, e.g. 120x80 gives a circle of radius 40 centred at
        // (60, 40).
        circle.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        val saved = canvas.save()
        canvas.clipPath(circle)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }
}
