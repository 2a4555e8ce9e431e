/*
 * Forwards each click's item and position, unchanged, to the action given at construction.
 */
package navigation

/**
 * An adapter's item click: the tapped item and its position, handed to the screen's action.
 */
class ItemClickWrapper(private val action: (Any?, Int) -> Unit) {

    fun onItemClick(item: Any?, position: Int) {
        action(item, position)
    }
}
