/*
 * Two adapter contracts for row taps, each with an extension that only stores the listener. Both
 * extensions are named onItemClick and are told apart by the listener's parameters.
 */
package base

/** An adapter whose rows report a tap on their item to one listener. */
interface ItemClickSource<T> {
    var itemClickListener: ((T) -> Unit)?
}

/** Sets the listener that a tapped row of this adapter calls with its item. */
fun <T> ItemClickSource<T>.onItemClick(listener: (T) -> Unit) {
    // Each call replaces the earlier listener rather than adding one.
    itemClickListener = listener
}

/** An adapter whose rows report a tap by their position and the tapped view. */
interface PositionClickSource {
    var positionClickListener: ((Int, android.view.View) -> Unit)?
}

/** Sets the listener that a tapped row of this adapter calls with its position and view. */
fun PositionClickSource.onItemClick(listener: (Int, android.view.View) -> Unit) {
    positionClickListener = listener
}
