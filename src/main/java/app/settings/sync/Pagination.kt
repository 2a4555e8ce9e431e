/*
 * An adapter exposes one nullable callback, and the extension only assigns it, replacing any
 * callback set before.
 */
package app.settings.sync

/** A list adapter that asks for its next page (by number) once its last loaded row is shown. */
interface Paginated {
    var paginationCallback: ((Int) -> Unit)?
}

/** Sets the callback that a [Paginated] adapter calls with the number of the page it needs next. */
fun Paginated.setPaginationCallback(callback: (Int) -> Unit) {
    paginationCallback = callback
}
