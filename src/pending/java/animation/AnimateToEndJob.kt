package animation

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing

class AnimateToEndJob(
    val owner: AnimationOwner,
) {
    suspend fun run() {
        val animatable = owner.fadeProgress
        val target = 1f
        // Fades fadeProgress to 1 over 75 ms.
        val spec: TweenSpec<Float> = tween(75, easing = LinearEasing)
        animatable.animateTo(target, spec)
    }
}
