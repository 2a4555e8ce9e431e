/*
 * Produces a value on demand, chosen by kind. Kind 0 builds a b3.k_2 from the context, callback,
 * focus list, types, the int values and the pane cast to Owner, and returns its layoutNode. Other
 * kinds run a lookup on the im.m_2 reached through nodeParcel and pass the result to wj.s_2.E2.
 * The pane must implement Owner and the lookup result must be Iterable, or the casts throw.
 */
package app.scroll

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import im.d0_2
import im.z_2
import ql.y0_2
import u0.s_2

class LayoutNodeFactory(
    private val values: Int,
    private val kind: Int,
    private val value2: Any?,
    private val value3: Any?,
    private val value4: Any?,
    private val value5: Any?,
    private val value6: Any?
) : Function0<Any?> {

    // Kind 0 creates the layout node of a view holder; other kinds return the lookup result as a list.
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            val framesContext = value2 as Context
            val ar = value3 as Function1<*, *>
            val focusList = value4 as s_2
            val types = value5 as e1.k_2
            val pane = value6 as View
            b3.k_2(
                framesContext,
                ar,
                focusList,
                types,
                values,
                pane as Owner
            ).layoutNode
        }

        else -> {
            val nodeParcel = value2 as z_2
            val sl = value3 as d0_2
            val chain = value4 as wl.b_2
            val owner = value5
            val result = (nodeParcel.a.a as im.m_2).e.h(
                sl,
                chain,
                owner as im.b_2,
                values,
                value6 as y0_2
            )
            wj.s_2.E2(result as Iterable<*>)
        }
    }
}
