package animation

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing

class AnimateToZeroJob(
    val owner: AnimationOwner,
) {
    suspend fun run() {
        val animatable = owner.fadeProgress
        val target = 0f
        // Fades fadeProgress back to 0 over 150 ms.
        val spec: TweenSpec<Float> = tween(150, easing = LinearEasing)
        animatable.animateTo(target, spec)
    }
}
