/*
 * Returns a suspend lambda that casts its receiver to e0_2 and passes that receiver's fields and
 * the velocity to p_2.d.
 */
package app.preview

import app.preview.e0_2
import app.preview.j1_2
import app.preview.p_2
import xm.u_2

private fun j1_2.flingAnimation(): suspend u_2.(velocity: Float) -> Unit = { velocity: Float ->
    with(this@flingAnimation as e0_2) {
        p_2.d(
            a,
            velocity,
            c,
            b
        )
    }
}
