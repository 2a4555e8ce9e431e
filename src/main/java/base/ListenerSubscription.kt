/*
 * Makes a holder call exactly one callback, overwriting any earlier one.
 */
package base

import listeners.ListenerHolder

/** Makes [listener] the one [holder] calls; it replaces a listener subscribed before. */
fun subscribe(holder: ListenerHolder, listener: () -> Unit) {
    holder.listener = listener
}
