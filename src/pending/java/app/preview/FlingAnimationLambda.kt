package app.preview

import app.preview.e0_2
import app.preview.j1_2
import app.preview.p_2
import kotlinx.coroutines.CoroutineScope

private fun j1_2.flingAnimation(): suspend CoroutineScope.(velocity: Float) -> Unit = { velocity: Float ->
    with(this@flingAnimation as e0_2) {
        p_2.d(
            a,
            velocity,
            c,
            b
        )
    }
}
