package animation

class FractionAnimationJob(
    val owner: ProgressOwner,
    val fraction: Float,
    val spec: androidx.compose.animation.core.AnimationSpec<Float>,
) {
    suspend fun run() {
        // Animates the owner's animatable to the given fraction using spec.
        val animatable = owner.animatable as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
        val target = fraction
        animatable.animateTo(target, spec)
    }
}
