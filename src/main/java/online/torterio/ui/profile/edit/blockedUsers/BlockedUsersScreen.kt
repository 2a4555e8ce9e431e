/*
 * Renders the blocked-user list from the view model's LiveData: local state is seeded with the
 * current value, then updated by an observer for as long as the view model and lifecycle owner
 * stay the same. Each row's unblock button calls the view model, and the list redraws only when
 * the LiveData publishes a new list.
 */
package online.torterio.ui.profile.edit.blockedUsers

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import blocked.BlockedUsersViewModel
import coil.compose.AsyncImage
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import online.torterio.remote.users.BlockedUserResponse

/**
 * The blocked users: back arrow and title, then one row per user (avatar, nickname, unblock).
 */
@Composable
fun BlockedUsersScreen(viewModel: BlockedUsersViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // Starts from the LiveData's current value (empty when there is none) so the first frame
    // already shows known users while the observer is attached.
    var users by remember { mutableStateOf(viewModel.users.value.orEmpty()) }
    // Keyed on view model and owner: if either changes, onDispose removes the old observer before
    // a new one is attached, so no observer is left behind.
    DisposableEffect(viewModel, owner) {
        val observer = Observer<List<BlockedUserResponse>> { users = it }
        viewModel.users.observe(owner, observer)
        onDispose { viewModel.users.removeObserver(observer) }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_back_grey),
                contentDescription = null,
                modifier = Modifier.clickable { onBack() }
            )
            Text(
                StringResolver.resolve(context, StringKey.EDIT_PROFILE__BTN_BLOCKED_USERS),
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        LazyColumn {
            items(users) { user ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null avatar url leaves the 40dp circle empty, since no placeholder is
                    // given.
                    AsyncImage(
                        model = user.avatarUrl,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp).clip(CircleShape)
                    )
                    // A null nickname shows as empty text; the weight pushes the unblock button to
                    // the row's end.
                    Text(user.nickName ?: "", modifier = Modifier.weight(1f).padding(start = 12.dp))
                    // The row doesn't remove itself: it disappears only when the view model
                    // publishes an updated list.
                    TextButton(onClick = { viewModel.unblock(user) }) {
                        Text(stringResource(R.string.blocked_users__btn_unblock))
                    }
                }
            }
        }
    }
}
