/*
 * Iterates values where the first comes from initial and each later one from applying step to the
 * previous value. Iteration stops at the first null.
 */
package app.sequence

import java.util.NoSuchElementException

internal class GeneratorIterator<T : Any>(
    val sequence: GeneratorSequence<T>,
) : Iterator<T> {
    var nextValue: Any? = null
    /**
     * -2 means nothing is computed yet, -1 means the last value was handed out, 0 means finished,
     * and 1 means a value is ready.
     */
    var state = -2
    fun computeNext() {
        nextValue = if (state == -2) {
            sequence.initial.invoke()
        } else {
            @Suppress("UNCHECKED_CAST")
            (sequence.step as Function1<Any, Any?>).invoke(nextValue!!)
        }
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }

        @Suppress("UNCHECKED_CAST")
        val result = nextValue as T
        state = -1
        return result
    }
}
