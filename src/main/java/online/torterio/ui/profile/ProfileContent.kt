/*
 * Compose UI for profiles. ProfileContent observes the view model's LiveData through
 * observeAsState and works out what the header shows from the profile and from preference flags.
 * Its navigation callbacks look up the NavController only at click time. ProfileHeader only draws
 * what it is given and reports clicks, so another user's page can reuse it with a follow slot. A
 * challenge id set on soleChallengeData is consumed once and opens the challenge screen.
 */
package online.torterio.ui.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TextButton
import app.followlist.FollowsState
import online.torterio.data.skills.SkillEntity
import online.torterio.remote.achievements.AchievementResponse
import online.torterio.remote.profile.reference.ReferenceResponse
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
import androidx.compose.runtime.neverEqualPolicy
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
 * The own profile: the header (ProfileHeader: avatar, counters, name, references, about, level and
 * experience, skills and achievements), then the projects the view model holds; a challenge picked
 * in the choose-challenges sheet is opened from here.
 */
@Composable
fun ProfileContent(fragment: ProfileFragment) {
    val viewModel = fragment.viewModel
    // Every value is null until its LiveData has one, so the header code below falls back for each
    // field.
    val profile = observeAsState(viewModel.profile).value
    val follows = observeAsState(viewModel.follows).value
    // Null project, skill and achievement lists are drawn as empty.
    val projects = observeAsState(viewModel.projects).value.orEmpty()
    val projectsCount = observeAsState(viewModel.projectsCountData).value
    val skills = observeAsState(viewModel.skillsData).value.orEmpty()
    val achievements = observeAsState(viewModel.achievements).value.orEmpty()
    val soleChallengeId = observeAsState(viewModel.soleChallengeData).value

    val view = LocalView.current
    val context = LocalContext.current
    // Keyed on Unit, so skills are requested once when the content enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.getSkills() }
    LaunchedEffect(soleChallengeId) {
        if (soleChallengeId != null) {
            // Clearing the value first makes the effect restart with null and do nothing; it also
            // lets the same id, picked again later, count as a change and navigate again.
            viewModel.soleChallengeData.value = null
            // The id goes under Navigator.CHALLENGE_ID_KEY as a Long.
            val args = Bundle().apply { putLong(Navigator.CHALLENGE_ID_KEY, soleChallengeId) }
            // findNavController throws when the view has no NavController, and the navigation is
            // then skipped.
            runCatching { view.findNavController() }.getOrNull()?.navigate(R.id.challenge_details_frag, args)
        }
    }
    // Looked up on each click; it gives null when no NavController is found, and that null is what
    // the navigator receives.
    val nav = { runCatching { view.findNavController() }.getOrNull() }
    // Before the profile loads, the stored user id is used.
    val userId = profile?.id ?: viewModel.prefsManager.userId
    val prefs = viewModel.preferenceStore.prefs

    LazyColumn(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        item {
            // Full name and place need option_user_profile_personal_data, the balance needs
            // option_coins_enable_code and the references need option_user_profile_social; each
            // flag counts as off when unset. Employee profile fields win over the profile's own.
            // Progress is levelExperience divided by deltaExperience: 30 of 120 gives 0.25, while
            // a delta that is 0 or missing gives NaN or infinity, which ProfileHeader draws as 0.
            ProfileHeader(
                avatarUrl = profile?.avatarUrl, userName = profile?.userName,
                fullName = if (prefs.getBoolean("option_user_profile_personal_data", false)) fullName(profile?.employeeProfile?.firstName ?: profile?.firstName, profile?.employeeProfile?.lastName ?: profile?.lastName) else null,
                place = if (prefs.getBoolean("option_user_profile_personal_data", false)) listOfNotNull(profile?.employeeProfile?.localityName ?: profile?.geo?.locality?.localityName, profile?.institution?.shortName ?: profile?.institution?.name).joinToString("\n") else null,
                about = profile?.about, level = profile?.level ?: 0, experience = profile?.experience ?: 0,
                levelProgress = (profile?.levelExperience ?: 0).toFloat() / (profile?.deltaExperience ?: 0),
                balance = if (prefs.getBoolean("option_coins_enable_code", false)) profile?.purse?.balance else null,
                projectsCount = projectsCount, followers = follows?.followers ?: profile?.followersCount ?: 0,
                followings = follows?.followings ?: profile?.followingsCount ?: 0,
                references = if (prefs.getBoolean("option_user_profile_social", false)) profile?.reference else null,
                skills = skills, achievements = achievements,
                onProjectsClicked = { fragment.navigator.showProfileProjects(userId, nav()) },
                onFollowersClicked = { fragment.navigator.openFollows(userId, FollowsState.FOLLOWERS.tab, nav()) },
                onFollowingsClicked = { fragment.navigator.openFollows(userId, FollowsState.FOLLOWINGS.tab, nav()) },
                onAllAchievementsClicked = { fragment.navigator.showBankAchievements(userId, nav()) },
                onExpClicked = { fragment.showChooseChallengesDialog() },
                onLinkClicked = { openLink(context, it) },
                onSkillClicked = { fragment.navigator.showProfileSkills(userId, nav()) },
                onAchievementClicked = { fragment.navigator.openAchievements(it, nav()) }
            )
        }
        // Each project after the header is a row holding its 48dp background image and its name.
        items(projects) { project ->
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = 4.dp)) {
                AsyncImage(model = project.backgroundUrl, contentDescription = null, modifier = Modifier.size(48.dp))
                Spacer(Modifier.size(8.dp))
                Text(text = project.name)
            }
        }
    }
}

/**
 * The header of a profile, the own one or another user's: avatar, the projects, followers and
 * followings counters, the follow and chat buttons on another user's page ([follow] set), the full
 * name and place (when the personal-data option is on), the social references, the about text, the
 * level and experience (the coin balance when given), the skills strip, the achievements with
 * "show all", and the projects title when there are projects.
 */
@Composable
fun ProfileHeader(
    avatarUrl: String?, userName: String?, fullName: String?, place: String?, about: String?, level: Int, experience: Int,
    levelProgress: Float, balance: Int?, projectsCount: Int?, followers: Int, followings: Int, references: ReferenceResponse?,
    skills: List<SkillEntity>, achievements: List<AchievementResponse>,
    onProjectsClicked: () -> Unit, onFollowersClicked: () -> Unit, onFollowingsClicked: () -> Unit,
    onAllAchievementsClicked: () -> Unit, onExpClicked: () -> Unit, onLinkClicked: (String) -> Unit,
    onSkillClicked: (SkillEntity) -> Unit, onAchievementClicked: (AchievementResponse) -> Unit,
    follow: (@Composable () -> Unit)? = null
) {
    // Context for StringResolver, which supplies every label below from a StringKey.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            AsyncImage(model = avatarUrl, contentDescription = null, modifier = Modifier.size(96.dp).clip(CircleShape))
            Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
                Row(horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier.fillMaxWidth()) {
                    // A null project count shows as 0.
                    Counter(projectsCount ?: 0, StringResolver.resolve(context, StringKey.PROFILE__TV_PROJECTS), onProjectsClicked)
                    Counter(followers, StringResolver.resolve(context, StringKey.PROFILE__TV_FOLLOWERS), onFollowersClicked)
                    Counter(followings, StringResolver.resolve(context, StringKey.PROFILE__TV_FOLLOWINGS), onFollowingsClicked)
                }
                // ProfileContent leaves this null, so the own profile shows no follow controls.
                follow?.invoke()
            }
        }
        userName?.let { Text(text = "@$it", style = MaterialTheme.typography.body2, modifier = Modifier.padding(top = 8.dp)) }
        fullName?.let { Text(text = it, style = MaterialTheme.typography.h6) }
        references?.let { links ->
            Row {
                // Only non-blank VK and OK links get a button, VK first, and each button reports
                // its own link.
                listOfNotNull(links.vkLink?.takeIf { it.isNotBlank() }?.let { "VK" to it }, links.okLink?.takeIf { it.isNotBlank() }?.let { "OK" to it }).forEach { (network, link) ->
                    TextButton(onClick = { onLinkClicked(link) }) { Text(text = network) }
                }
            }
        }
        // Hidden when blank, for example when neither a locality nor an institution is known and
        // the joined text is empty.
        place?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = MaterialTheme.typography.body2) }
        about?.takeIf { it.isNotEmpty() }?.let { text ->
            Text(text = text, style = MaterialTheme.typography.body2, modifier = Modifier.clickable {
                // A tap on the about text opens only its first http or https address, taken up to
                // the next whitespace; text without such an address ignores taps.
                Regex("https?://\\S+").find(text)?.let { onLinkClicked(it.value) }
            })
        }
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 16.dp)) {
            Box(contentAlignment = Alignment.Center) {
                // Non-finite progress, which comes from a zero experience delta, is drawn as 0.
                CircularProgressIndicator(progress = levelProgress.takeIf { it.isFinite() } ?: 0f, modifier = Modifier.size(40.dp))
                Text(text = StringResolver.resolve(context, StringKey.PROFILE__TV_LEVEL, level), style = MaterialTheme.typography.caption)
            }
            Text(text = StringResolver.resolve(context, StringKey.PROFILE__TV_LEVEL_TEXT), modifier = Modifier.padding(start = 8.dp))
            // Experience and balance both call onExpClicked, which ProfileContent wires to the
            // choose-challenges dialog.
            Text(text = StringResolver.resolve(context, StringKey.PROFILE__TV_EXP, experience), modifier = Modifier.padding(start = 16.dp).clickable(onClick = onExpClicked))
            // The balance shows only when it is given, which ProfileContent does only with the
            // coins option on.
            balance?.let { Text(text = "$it", modifier = Modifier.padding(start = 16.dp).clickable(onClick = onExpClicked)) }
        }
        // The skills strip scrolls sideways and is left out when there are no skills.
        if (skills.isNotEmpty()) {
            Row(modifier = Modifier.padding(top = 16.dp).horizontalScroll(rememberScrollState())) {
                // Tapping any skill reports that skill, but ProfileContent opens the user's whole
                // skills list whichever skill was tapped.
                skills.forEach { skill ->
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(end = 8.dp).clickable { onSkillClicked(skill) }) {
                        AsyncImage(model = skill.image, contentDescription = null, modifier = Modifier.size(32.dp))
                        Text(text = skill.name)
                    }
                }
            }
        }
        // The achievements title, with its show-all link, and the strip appear only when there are
        // achievements.
        if (achievements.isNotEmpty()) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
                Text(text = StringResolver.resolve(context, StringKey.PROFILE__TV_ACHIEVEMENTS), style = MaterialTheme.typography.h6)
                Spacer(Modifier.weight(1f))
                Text(text = StringResolver.resolve(context, StringKey.PROFILE__TV_SHOW_ALL), modifier = Modifier.clickable(onClick = onAllAchievementsClicked))
            }
            Row(modifier = Modifier.padding(top = 16.dp).horizontalScroll(rememberScrollState())) {
                // Tapping an achievement reports that achievement, which ProfileContent opens
                // through the navigator.
                achievements.forEach { achievement ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(end = 8.dp).clickable { onAchievementClicked(achievement) }) {
                        AsyncImage(model = achievement.imageUrl, contentDescription = null, modifier = Modifier.size(48.dp))
                        Text(text = achievement.name.orEmpty(), style = MaterialTheme.typography.caption)
                    }
                }
            }
        }
        // The projects title appears only for a positive count, and a null count counts as 0.
        if ((projectsCount ?: 0) > 0) {
            Text(text = StringResolver.resolve(context, StringKey.PROFILE__TV_PROJECTS), style = MaterialTheme.typography.h6, modifier = Modifier.padding(top = 16.dp, bottom = 8.dp))
        }
    }
}

/** The full name as the profile shows it; null when neither part is given. */
fun fullName(firstName: String?, lastName: String?): String? =
    listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ").ifBlank { null }

/** Opens a link of the profile (a reference or one in the about text) in the browser. */
fun openLink(context: Context, link: String) {
    // startActivity throws when no app can handle the link; the failure is swallowed, so the tap
    // does nothing.
    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
}

/**
 * A counter is the number above its label, and the whole column takes the click.
 */
@Composable
private fun Counter(count: Int, label: String, onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.clickable(onClick = onClick)) {
        Text(text = count.toString(), style = MaterialTheme.typography.h6)
        Text(text = label, style = MaterialTheme.typography.caption)
    }
}

/**
 * The LiveData's value as Compose state, observed while the composition's lifecycle owner lives (the
 * own profile and another user's page).
 */
@Composable
internal fun <T> observeAsState(liveData: LiveData<T>): State<T?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    // A value set again (the same object, changed in place) is drawn again too.
    val state = remember(liveData) { mutableStateOf(liveData.value, neverEqualPolicy()) }
    // Restarts when the LiveData or the owner changes. observe delivers values only while the
    // owner is at least started and drops the observer when the owner is destroyed, and onDispose
    // removes it sooner when the composable leaves.
    DisposableEffect(liveData, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        liveData.observe(lifecycleOwner, observer)
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}
