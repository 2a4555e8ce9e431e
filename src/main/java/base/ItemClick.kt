package base

/** An adapter whose rows report a tap on their item to one listener. */
interface ItemClickSource<T> {
    var itemClickListener: ((T) -> Unit)?
}

/** Sets the listener that a tapped row of this adapter calls with its item. */
fun <T> ItemClickSource<T>.onItemClick(listener: (T) -> Unit) {
    itemClickListener = listener
}
