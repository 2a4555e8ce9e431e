/*
 * Gives each follows tab a fixed index, and ofTabId picks the first entry whose tab equals the
 * argument, so ofTabId(1) returns FOLLOWINGS and the indices must stay distinct.
 */
package app.followlist

/**
 * The tabs of the follows screen; tab is the index the screen's tab row, the navigation argument
 * "tab_id_key" and Navigator.openFollows use (0 followers, 1 followings, 2 all users).
 */
enum class FollowsState(val tab: Int) {
    FOLLOWERS(0),
    FOLLOWINGS(1),
    GLOBAL_USERS(2);

    companion object {
        /**
         * The tab of the given index; a missing or unknown index opens the followers.
         */
        @JvmStatic
        fun ofTabId(tabId: Int?): FollowsState = entries.firstOrNull { it.tab == tabId } ?: FOLLOWERS
    }
}
