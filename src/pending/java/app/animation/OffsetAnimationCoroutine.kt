package app.animation

import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset

// Jumps to the given offset, springs back to zero, then clears the offset state.
internal suspend fun OffsetOwner.animateOffset(targetOffset: Offset) {
    // Snapping first makes the spring always start from the target, not from any in-flight value.
    animatable.snapTo(targetOffset)
    val zero = Offset.Zero
    val spec = spring(
        stiffness = 400f,
        visibilityThreshold = Offset(0.5f, 0.5f)
    )
    animatable.animateTo(zero, spec)
    // Cleared only after the spring settles; cancellation during animateTo skips this.
    offsetState.value = null
}
