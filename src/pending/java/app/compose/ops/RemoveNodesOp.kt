/*
 * Takes an array of nodes and calls down on each in order, so the last one becomes the applier's
 * current node. The slot writer and remember manager are not used.
 */
package app.compose.ops

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

internal object RemoveNodesOp : Op(objects = 1) {

    override fun objectArgName(index: Int): String? {
        return when (index) {
            0 -> "nodes"
            else -> super.objectArgName(index)
        }
    }

    override fun execute(
        args: OpArgs,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        val nodes = args.objectAt<Array<*>>(0)
        // An empty array leaves the applier unchanged.
        for (i in nodes.indices) {
            val node = nodes[i]
            nodeApplier.down(node)
        }
    }
}
