/*
 * Inserts a list of nodes into the applier's current node at consecutive positions. The positions
 * start at an index read from an IntBox, and each node is passed to both insertBottomUp and
 * insertTopDown.
 */
package app.compose.ops

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import app.ui.chat.IntBox

internal object InsertNodesOp : Op(objects = 2) {

    override fun objectArgName(index: Int): String? {
        return when (index) {
            0 -> "effectiveNodeIndex"
            1 -> "nodes"
            else -> super.objectArgName(index)
        }
    }

    override fun execute(
        args: OpArgs,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        // The box is read when this op runs, so a value written into it earlier counts.
        // MoveNodesOp writes its result into an IntBox.
        val effectiveNodeIndex = args.objectAt<IntBox>(0).element
        val nodes = args.objectAt<List<*>>(1)
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        // With index 3 and two nodes, they go to positions 3 and 4. An empty list inserts nothing.
        for (i in nodes.indices) {
            val node = nodes[i]
            nodeApplier.insertBottomUp(effectiveNodeIndex + i, node)
            nodeApplier.insertTopDown(effectiveNodeIndex + i, node)
        }
    }
}
