package au

/**
 * The receivers list's row actions: [onItemClick] with the row's receiver when the row is tapped,
 * [onActionClick] with it when its follow or unfollow button is.
 */
class ReceiverItemCallbacks(
    val onItemClick: (Any?) -> Unit,
    val onActionClick: (Any?) -> Unit
)
