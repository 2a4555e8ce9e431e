/*
 * A single nullable callback slot; setting listener replaces any earlier one.
 */
package listeners

/**
 * Holds the listener a screen subscribes for a reload request (the user page's pull to refresh);
 * whoever asks for the reload calls [notifyListener].
 */
class ListenerHolder {

    var listener: (() -> Unit)? = null

    /**
     * Does nothing while no listener is set.
     */
    fun notifyListener() {
        listener?.invoke()
    }
}
