/*
 * A mutable box, so that lambdas created together read and write one flag, which starts false.
 */
package core

/**
 * A boolean that listeners created together share and flip: the search screen's "empty-search
 * view shown" state (its query listener and debounce timer), a video dialog's "controls shown".
 */
class SearchVisibilityState {
    @JvmField
    var value: Boolean = false
}
