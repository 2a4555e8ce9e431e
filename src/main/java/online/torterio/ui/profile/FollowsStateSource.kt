package online.torterio.ui.profile

import app.followlist.FollowsState

/**
 * The name a follows state goes by where the profile is shared from it (lower case:
 * "followers", "followings", "global_users").
 */
val FollowsState.source: String get() = name.lowercase()
