package animation

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing

class AnimateToStartJob(
    val owner: AnimationOwner,
) {
    suspend fun run() {
        val animatable = owner.startProgress
        val target = 1f
        // Drives startProgress to 1 over 225 ms.
        val spec: TweenSpec<Float> = tween(225, easing = FastOutSlowInEasing)
        animatable.animateTo(target, spec)
    }
}
