/*
 * Builds a node from a factory and stores it on the slot group its anchor points to. It then
 * inserts the node top-down into the applier at the given index and descends into it, so later
 * node operations act on the new node.
 */
package app.compose.ops

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

internal object CreateNodeOp : Op(
    objects = 2,
    ints = 1,
) {

    override fun intArgName(index: Int): String? {
        return when (index) {
            0 -> "insertIndex"
            else -> super.intArgName(index)
        }
    }

    override fun objectArgName(index: Int): String? {
        return when (index) {
            0 -> "factory"
            1 -> "groupAnchor"
            else -> super.objectArgName(index)
        }
    }

    override fun execute(
        args: OpArgs,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        val factory = args.objectAt<() -> Any?>(0)
        val groupAnchor = args.objectAt<Anchor>(1)
        val insertIndex = args.intAt(0)

        val data = factory()
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        // A negative anchor location counts back from the end of the slot table, so in a table of
        // size 50 a location of -3 resolves to group 47.
        val groupAnchorLocation = groupAnchor.location.let {
            if (it < 0) it + slots.size else it
        }
        slots.updateNodeOfGroup(groupAnchorLocation, data)
        nodeApplier.insertTopDown(insertIndex, data)
        nodeApplier.down(data)
    }
}
