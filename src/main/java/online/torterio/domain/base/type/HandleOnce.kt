/*
 * Yields the wrapped value on the first getContentIfNotHandled call, then null on every later
 * call.
 */
package online.torterio.domain.base.type

open class HandleOnce<out T>(private val content: T) {
    private var alreadyHandled = false
    fun getContentIfNotHandled(): T? {
        return if (alreadyHandled) {
            null
        } else {
            alreadyHandled = true
            content
        }
    }
}
