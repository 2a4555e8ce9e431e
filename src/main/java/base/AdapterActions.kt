/*
 * Lets a screen give an adapter one tap handler through setOnError, which only stores it in
 * onItemAction.
 */
package base

/**
 * A list adapter whose rows hand the tapped item to one handler (the skills tab's skills and
 * events lists).
 */
interface ItemActionAdapter {
    var onItemAction: ((Any) -> Unit)?
}

/** Sets the handler that a tapped row of this adapter reaches, as the skills tab names it. */
fun ItemActionAdapter.setOnError(handler: (Any) -> Unit) {
    onItemAction = handler
}
