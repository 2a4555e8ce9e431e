/*
 * Renders the follows screen in Compose from FollowsViewModel's LiveData. The private state()
 * extension turns each LiveData into Compose state, so every emission recomposes the screen. The
 * shown tab comes from tabState. The search text is kept in the fragment's searchQuery and is
 * shared by all three tabs. Followers and followings are filtered in memory on every
 * recomposition, while the all-users tab asks the view model for a server search on each change of
 * the text. Each row is drawn by FollowRow, which navigates through the fragment's navigator and
 * follows or unfollows through the fragment's view model or an unfollow dialog.
 */
package online.torterio.ui.users.followers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.followlist.FollowsState
import coil.compose.AsyncImage
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import online.torterio.data.users.FollowingEntity
import viewstate.toViewState

/**
 * The follows screen: a tab row (followers, followings, all users), a search field and the list of
 * the shown tab. The search filters the followers and followings by name and searches all users by
 * nickname; a row opens the user's page, its button follows or asks to unfollow.
 */
@Composable
fun FollowsListCallback(viewModel: FollowsViewModel, fragment: FollowsFragment) {
    val context = LocalContext.current
    val state by viewModel.tabState.state()
    val followers by viewModel.followersData.state()
    val followings by viewModel.followingsData.state()
    val users by viewModel.usersData.state()
    // The query is read from the fragment on each recomposition. It is both the text field's value
    // and the filter of the two local lists.
    val query = fragment.searchQuery.value
    // tabState starts with whatever value its LiveData holds, possibly null, so a null state shows
    // the followers tab. The same fallback decides which list the LazyColumn builds.
    val shown = state ?: FollowsState.FOLLOWERS
    val pageUserId = viewModel.userId

    Column(Modifier.fillMaxSize()) {
        // TabRow treats shown.tab as a position among the tabs added below in entries order, so
        // each FollowsState's tab value must equal its position in entries.
        TabRow(selectedTabIndex = shown.tab) {
            FollowsState.entries.forEach { tab ->
                val title = when (tab) {
                    FollowsState.FOLLOWERS -> StringKey.FOLLOWS__TAB_FOLLOWERS
                    FollowsState.FOLLOWINGS -> StringKey.FOLLOWS__TAB_FOLLOWINGS
                    FollowsState.GLOBAL_USERS -> StringKey.FOLLOWS__TAB_GLOBAL_USERS
                }
                // A tap only asks the view model to load with isForce false; the selected tab
                // changes once tabState is updated.
                Tab(
                    selected = tab == shown,
                    onClick = { viewModel.load(tab.tab, isForce = false) },
                    text = { Text(StringResolver.resolve(context, title)) }
                )
            }
        }
        OutlinedTextField(
            value = query,
            onValueChange = {
                fragment.searchQuery.value = it
                // All users are searched on the server, page by page from the first.
                if (shown == FollowsState.GLOBAL_USERS) {
                    viewModel.nickname = it
                    viewModel.getUsers(pageUserId, it)
                }
            },
            leadingIcon = { Icon(painterResource(R.drawable.ic_search_default), contentDescription = null) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
        )
        LazyColumn(Modifier.fillMaxSize()) {
            when (shown) {
                // Matching is a case-insensitive substring test on userName: "an" matches both
                // "Ann" and "Dana", an empty query keeps every row, and a null list shows nothing.
                // Followers are wrapped in a FollowingEntity so one row type serves both tabs,
                // while the follow state still comes from the follower's own isIFollowed.
                FollowsState.FOLLOWERS -> items(followers.orEmpty().filter { it.userName.contains(query, ignoreCase = true) }) {
                    FollowRow(fragment, FollowingEntity(it), it.isIFollowed)
                }
                FollowsState.FOLLOWINGS -> items(followings.orEmpty().filter { it.userName.contains(query, ignoreCase = true) }) {
                    FollowRow(fragment, it, it.isIFollowed)
                }
                // FollowRow gets false as followed here, so every found user shows the add icon
                // and a tap follows at once rather than opening the unfollow dialog.
                FollowsState.GLOBAL_USERS -> items(users.orEmpty()) {
                    // The found users are the ones not followed yet (FollowsViewModel.handleUsers).
                    FollowRow(fragment, FollowingEntity(pageUserId, it, false, false, pageUserId), false)
                }
            }
        }
    }
}

/**
 * One user: avatar, name and experience; the own row has no button.
 */
@Composable
private fun FollowRow(fragment: FollowsFragment, user: FollowingEntity, followed: Boolean) {
    // Tapping anywhere on the row opens the user given by followingId and hands the navigator the
    // fragment's current view state. clickable comes before padding, so the padded area is part of
    // the tap target.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { fragment.navigator.showUser(user.followingId, fragment.view?.toViewState()) }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        AsyncImage(
            model = user.avatar,
            contentDescription = null,
            modifier = Modifier.size(40.dp).clip(CircleShape)
        )
        Column(Modifier.weight(1f)) {
            Text(user.userName)
            Text(user.experience.toString())
        }
        // The own row, marked by isOwner, gets no button.
        if (!user.isOwner) {
            IconButton(onClick = {
                if (followed) {
                    // Unfollowing is confirmed in a dialog hosted by the fragment's child fragment
                    // manager and is given followingId. Following happens at once and is given
                    // userId.
                    UnfollowUserDialogFragment(user.followingId, user.userName, user)
                        .show(fragment.childFragmentManager, "unfollow")
                } else {
                    fragment.viewModel.followUser(user.userId, user)
                }
            }) {
                Icon(
                    painterResource(if (followed) R.drawable.ic_subscribed else R.drawable.ic_add_24),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Collecting with the LiveData's current value as initial avoids an empty first frame when data is
 * already there. It still yields null until a first value is set.
 */
@Composable
private fun <T> LiveData<T>.state() = asFlow().collectAsState(initial = value)
