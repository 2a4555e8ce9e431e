/*
 * Moves the slot writer forward to the group an anchor points to, descending the applier into node
 * groups it enters on the way. It writes into an IntBox how many child nodes come before that
 * group inside its nearest enclosing node, for later use as an insert index. Counting starts at
 * the nearest parent node and continues while groups are skipped or entered up to the anchor.
 */
package app.compose.ops

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import app.ui.ComposeAndroidUtils
import app.ui.chat.IntBox
import checks.RuntimeChecks
import layout.ComposeLayout

internal object MoveNodesOp : Op(objects = 2) {

    override fun objectArgName(index: Int): String? {
        return when (index) {
            0 -> "effectiveNodeIndexOut"
            1 -> "anchor"
            else -> super.objectArgName(index)
        }
    }

    override fun execute(
        args: OpArgs,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        val effectiveNodeIndexOut = args.objectAt<IntBox>(0)
        val anchor = args.objectAt<Anchor>(1)
        @Suppress("UNCHECKED_CAST")
        val nodeApplier = applier as Applier<Any?>
        val anchorIndex = anchor.location.let { if (it < 0) it + slots.size else it }

        // The anchor must lie after the current group, because this op only moves forward.
        RuntimeChecks.runtimeCheck(slots.currentGroup < anchorIndex)

        ComposeLayout.moveNodesToIndex(slots, nodeApplier, anchorIndex)

        val currentGroup = slots.currentGroup

        // Count the nodes from the start of the nearest parent node up to the current group.

        var physicalChildNodeCount = 0


        // Find the group address of the nearest parent node.
        var parentNodeGroup = slots.parent

        // Stops at the first ancestor that is a node, or at -1 if none is, in which case the scan
        // below starts at group 0.
        while (parentNodeGroup >= 0) {
            if (slots.isNode(parentNodeGroup)) break
            parentNodeGroup = slots.parent(parentNodeGroup)
        }



        var group = parentNodeGroup + 1
        while (group < currentGroup) {
            // Groups that hold the current group are entered one level at a time, and a node among
            // them resets the count. Other groups are skipped whole, adding 1 for a node group or
            // getNodeDataLength otherwise.
            if (slots.indexInGroup(currentGroup, group)) {

                if (slots.isNode(group)) {

                    physicalChildNodeCount = 0
                }
                group++
            } else {
                physicalChildNodeCount += if (slots.isNode(group)) {
                    1
                } else {
                    ComposeAndroidUtils.getNodeDataLength(
                        slots.groups,
                        slots.groupIndexToAddress(group)
                    )
                }
                group += slots.groupSize(group)
            }
        }


        while (slots.currentGroup < anchorIndex) {
            val group = slots.currentGroup
            if (slots.indexInGroup(anchorIndex, group)) {
                // Enter the group that contains the anchor; entering a node restarts the count inside it.

                if (group < slots.currentGroupEnd &&
                    ComposeAndroidUtils.isFlagBit30Set(slots.groups, slots.groupIndexToAddress(group))
                ) {
                    nodeApplier.down(slots.node(slots.currentGroup))
                    physicalChildNodeCount = 0
                }


                slots.startGroup()
            } else {
                physicalChildNodeCount += slots.skipGroup()
            }
        }
        RuntimeChecks.runtimeCheck(slots.currentGroup == anchorIndex)
        // For example, two earlier sibling nodes plus a skipped group holding three nodes give 5.
        effectiveNodeIndexOut.element = physicalChildNodeCount
    }
}
