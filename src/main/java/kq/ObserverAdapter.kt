/*
 * Bridges a LiveData Observer to a plain Kotlin function, passing each value through and dropping
 * the function's result.
 */
package kq

import androidx.lifecycle.Observer

/**
 * An Observer that hands each value to the function it holds (one class for several lambdas; the
 * start screen uses variant 3, whose function is a RouteResponseHandler).
 */
class ObserverAdapter(private val variant: Int, private val function: Function1<Any?, Any?>) : Observer<Any?> {

    /**
     * Every value, null included, goes to the function as it is.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
