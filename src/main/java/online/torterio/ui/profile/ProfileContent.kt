package online.torterio.ui.profile

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import coil.compose.AsyncImage
import online.torterio.R
import localization.StringKey
import localization.StringResolver
import online.torterio.ui.base.navigation.Navigator

/**
 * The own profile: header (avatar, name, level, followers and followings), then the projects and
 * the achievements the view model holds; a challenge picked in the choose-challenges sheet is
 * opened from here.
 */
@Composable
fun ProfileContent(viewModel: ProfileViewModel) {
    val profile = observeAsState(viewModel.profile).value
    val follows = observeAsState(viewModel.follows).value
    val projects = observeAsState(viewModel.projects).value.orEmpty()
    val achievements = observeAsState(viewModel.achievements).value.orEmpty()
    val soleChallengeId = observeAsState(viewModel.soleChallengeData).value

    val view = LocalView.current
    val context = LocalContext.current
    LaunchedEffect(soleChallengeId) {
        if (soleChallengeId != null) {
            viewModel.soleChallengeData.value = null
            val args = Bundle().apply { putLong(Navigator.CHALLENGE_ID_KEY, soleChallengeId) }
            runCatching { view.findNavController() }.getOrNull()?.navigate(R.id.challenge_details_frag, args)
        }
    }

    LazyColumn(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        item {
            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
                AsyncImage(
                    model = profile?.avatarUrl,
                    contentDescription = null,
                    modifier = Modifier.size(96.dp).clip(CircleShape)
                )
                Spacer(Modifier.height(8.dp))
                val name = listOfNotNull(profile?.firstName, profile?.lastName).joinToString(" ")
                Text(text = name.ifBlank { profile?.userName.orEmpty() }, style = MaterialTheme.typography.h6)
                profile?.userName?.let { Text(text = "@$it", style = MaterialTheme.typography.body2) }
                profile?.level?.let { Text(text = StringResolver.resolve(context, StringKey.PROFILE__TV_LEVEL, it), style = MaterialTheme.typography.body2) }
                Spacer(Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier.fillMaxWidth()) {
                    Counter(follows?.followers ?: profile?.followersCount ?: 0, StringResolver.resolve(context, StringKey.PROFILE__TV_FOLLOWERS))
                    Counter(follows?.followings ?: profile?.followingsCount ?: 0, StringResolver.resolve(context, StringKey.PROFILE__TV_FOLLOWINGS))
                }
            }
        }
        if (projects.isNotEmpty()) {
            item { SectionTitle(StringResolver.resolve(context, StringKey.PROFILE__TV_PROJECTS)) }
            items(projects) { project ->
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = 4.dp)) {
                    AsyncImage(model = project.backgroundUrl, contentDescription = null, modifier = Modifier.size(48.dp))
                    Spacer(Modifier.size(8.dp))
                    Text(text = project.name)
                }
            }
        }
        if (achievements.isNotEmpty()) {
            item { SectionTitle(StringResolver.resolve(context, StringKey.PROFILE__TV_ACHIEVEMENTS)) }
            items(achievements) { achievement ->
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = 4.dp)) {
                    AsyncImage(model = achievement.imageUrl, contentDescription = null, modifier = Modifier.size(40.dp))
                    Spacer(Modifier.size(8.dp))
                    Text(text = achievement.name.orEmpty())
                }
            }
        }
    }
}

@Composable
private fun Counter(count: Int, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = count.toString(), style = MaterialTheme.typography.h6)
        Text(text = label, style = MaterialTheme.typography.caption)
    }
}

@Composable
private fun SectionTitle(title: String) {
    Text(text = title, style = MaterialTheme.typography.subtitle1, modifier = Modifier.padding(top = 16.dp, bottom = 4.dp))
}

/** The LiveData's value as Compose state, observed while the composition's lifecycle owner lives. */
@Composable
private fun <T> observeAsState(liveData: LiveData<T>): State<T?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember(liveData) { mutableStateOf(liveData.value) }
    DisposableEffect(liveData, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        liveData.observe(lifecycleOwner, observer)
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}
