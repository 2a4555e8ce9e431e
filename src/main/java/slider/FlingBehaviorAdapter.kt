/*
 * Routes vertical nested-scroll input through the given functions: user drags go to mapper, while
 * every pre-fling velocity goes to animator whether or not enabled is set.
 */
package slider

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class FlingBehaviorAdapter(
    val mapper: (Float) -> Float,
    val animator: suspend (Float) -> Float,
    val enabled: Boolean,
) : NestedScrollConnection {
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        Velocity.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (enabled && source == NestedScrollSource.UserInput && available.y > 0f) {
            Offset(0f, mapper(available.y))
        } else {
            Offset.Zero
        }

    /**
     * Negative y is taken before the child scrolls, positive y only after it; e.g. a drag with
     * available.y = -30 returns Offset(0, mapper(-30)).
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (enabled && source == NestedScrollSource.UserInput && available.y < 0f) {
            Offset(0f, mapper(available.y))
        } else {
            Offset.Zero
        }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val y = available.y
        val result = Velocity(0f, animator(y))
        return result
    }
}
