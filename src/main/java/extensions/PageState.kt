/*
 * Records the page a pager callback last handled, starting at -1 so the first real page always
 * differs.
 */
package extensions

/**
 * The page a pager callback last handled (-1 before the first), so settling again on the same
 * page does not rebind its media.
 */
class PageState {
    @JvmField
    var currentPage: Int = -1
}
