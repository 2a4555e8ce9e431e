/*
 * Builds a blur render effect with one fixed radius on both axes and removes any render effect
 * from a view; callers must check for API 31 first.
 */
package effects

import android.graphics.RenderEffect
import android.graphics.Shader
import android.view.View
import androidx.annotation.RequiresApi

/**
 * The blur over a secret project's card (API 31+).
 */
@RequiresApi(31)
object BlurEffects {

    private const val RADIUS = 50f

    @JvmStatic
    fun createBlurEffect(mode: Shader.TileMode): RenderEffect = RenderEffect.createBlurEffect(RADIUS, RADIUS, mode)

    @JvmStatic
    fun clearBlur(view: View) {
        view.setRenderEffect(null)
    }
}
