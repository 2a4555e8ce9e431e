package animation

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing

class AnimateToMiddleJob(
    val owner: AnimationOwner,
) {
    suspend fun run() {
        val animatable = owner.middleProgress
        val target = 1f
        // Drives middleProgress to 1 over 225 ms.
        val spec: TweenSpec<Float> = tween(225, easing = LinearEasing)
        animatable.animateTo(target, spec)
    }
}
