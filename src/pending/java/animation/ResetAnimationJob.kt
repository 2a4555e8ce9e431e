package animation

class ResetAnimationJob(
    val owner: ProgressOwner,
    val spec: androidx.compose.animation.core.AnimationSpec<Float>,
) {
    suspend fun run() {
        // Animates the owner's animatable back to 0 using spec.
        val animatable = owner.animatable as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
        val target = 0f
        animatable.animateTo(target, spec)
    }
}
