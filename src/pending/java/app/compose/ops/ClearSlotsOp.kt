/*
 * Calls ComposeLayout.moveNodesToIndex with target index 0 and then ends the writer's current
 * group. It reads nothing from OpArgs, and the order matters because the move runs before the
 * group is closed.
 */
package app.compose.ops

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import layout.ComposeLayout

internal object ClearSlotsOp : Op() {
    override fun execute(
        args: OpArgs,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        ComposeLayout.moveNodesToIndex(slots, nodeApplier, 0)
        slots.endGroup()
    }
}
