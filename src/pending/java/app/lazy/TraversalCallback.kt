/*
 * Handles one traversal node per call and records its finding in the shared holder values.a. Kinds
 * 0 and 1 store the node as a Placeable. Kind 2 adds each node's prefetch state to the list in
 * values.a and skips that node's subtree. Kind 4 stores a node whose p flag is set and skips its
 * subtree when o is set too. The remaining kinds store nodes by their flags and return true.
 */
package app.lazy

import androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode
import androidx.compose.ui.layout.Placeable
import app.auth.c2_2
import app.auth.d2_2

/**
 * Node callback selected by [kind]; the node or value found is stored in [values].
 */
class TraversalCallback(
    private val kind: Int,
    private val values: ik.y_2
) : Function1<Any?, Any?> {

    override fun invoke(node: Any?): Any? = when (kind) {
        0 -> {
            values.a = node as Placeable
            Unit
        }
        1 -> {
            values.a = node as Placeable
            Unit
        }
        2 -> {
            val traversable = node as d2_2
            val prefetchState = (traversable as TraversablePrefetchStateNode).n
            val list = values.a as MutableList<Any?>?
            values.a = if (list != null) {
                list.add(prefetchState)
                list
            } else {
                ie.b_2.K0(arrayOf(prefetchState))
            }
            c2_2.SkipSubtreeAndContinueTraversal
        }
        4 -> {
            val s = node as a2.p_2
            var action = c2_2.ContinueTraversal
            if (s.p) {
                values.a = s
                if (s.o) action = c2_2.SkipSubtreeAndContinueTraversal
            }
            action
        }
        else -> {
            val s = node as a2.p_2
            val option = when (kind) {
                3 -> {
                    // Kind 3 takes the first node with p set, then replaces it only with nodes
                    // that have both o and p set.
                    values.a == null && s.p || // first candidate
                            values.a != null && s.o && s.p
                }
                else -> s.o && s.p
            }
            if (option) {
                values.a = s
            }
            true
        }
    }
}
