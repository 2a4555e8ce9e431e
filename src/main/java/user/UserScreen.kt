/*
 * Reads every part of the user page from the fragment's view-model live data through
 * observeAsState, so a new value draws the page again. Most taps write to other view-model live
 * data, such as follows, challenges, rating or support, for the fragment to act on, instead of
 * acting here. One-shot reactions to logout, a chosen challenge or a shared achievement run in
 * LaunchedEffect blocks keyed on those values. The blocks for the chosen challenge and the shared
 * achievement reset the value they used. The report dialog shows while its flag is true and keeps
 * its own selection.
 */
package user

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import app.followlist.FollowsState
import coil.compose.AsyncImage
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import online.torterio.ui.MainActivity
import online.torterio.ui.base.navigation.Navigator
import online.torterio.ui.profile.ProfileHeader
import online.torterio.ui.profile.fullName
import online.torterio.ui.profile.observeAsState
import online.torterio.ui.profile.openLink
import online.torterio.ui.users.UserFragment
import online.torterio.ui.users.UserViewModel
import online.torterio.ui.users.followers.UnfollowUserDialogFragment

/**
 * The user page (another user's or the own one): header with avatar, name, level and the
 * followers/followings counters, the follow and "more" buttons, then the user's skills, projects
 * and achievements as the fragment's view model holds them. Taps go back to the fragment through
 * the view model's events; pulling down reloads through the fragment's listener holder.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UserScreen(fragment: UserFragment) {
    val viewModel = fragment.viewModel
    val user = observeAsState(viewModel.userLiveData).value
    // Read out here: the view model changes the user in place, and the page is drawn again only for
    // a changed value.
    val subscribed = user?.subscription == true
    // orEmpty lets the lists draw empty, rather than null, before the first load.
    val skills = observeAsState(viewModel.skillsData).value.orEmpty()
    val projects = observeAsState(viewModel.projectsData).value.orEmpty()
    val projectsCount = observeAsState(viewModel.projectsCountData).value
    val achievements = observeAsState(viewModel.achievementsData).value.orEmpty()
    val chosenChallengeId = observeAsState(viewModel.chosenChallengeData).value
    val sharedAchievement = observeAsState(viewModel.sharedLiveData).value

    val view = LocalView.current
    val context = LocalContext.current
    // Read on each composition; it decides the follow row, the balance and the own-profile buttons
    // below.
    val isOwnProfile = viewModel.isOwnProfile()

    // The layout's settings button opens the "more" menu below itself.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the listener is set once each time this composable enters the
        // composition, not on every redraw.
        fragment.binding.settingsButton.setOnClickListener { fragment.morePopup.showAsDropDown(it) }
    }
    // Null and false both count as logged in.
    val isLoggedOut = observeAsState(viewModel.loggedOutData).value == true
    LaunchedEffect(isLoggedOut) {
        if (isLoggedOut) {
            val activity = fragment.requireActivity()
            // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task and drops every
            // activity of the old one, so back cannot return to this page.
            activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
            activity.finish()
        }
    }
    LaunchedEffect(chosenChallengeId) {
        if (chosenChallengeId != null) {
            // Reset before navigating, so choosing the same id later is a change again and fires
            // this effect once more.
            viewModel.chosenChallengeData.value = null
            val args = Bundle().apply { putLong(Navigator.CHALLENGE_ID_KEY, chosenChallengeId) }
            // findNavController throws when the view has no controller; runCatching turns that
            // into no navigation.
            runCatching { view.findNavController() }.getOrNull()?.navigate(R.id.challenge_details_frag, args)
        }
    }
    LaunchedEffect(sharedAchievement) {
        if (sharedAchievement != null) {
            viewModel.sharedLiveData.value = null
            // Name and description go on separate lines, and a null part is left out instead of
            // being printed.
            val text = listOfNotNull(sharedAchievement.name, sharedAchievement.description).joinToString("\n")
            val send = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
            }
            // A chooser with no title lets the user pick the app to share the text with.
            context.startActivity(Intent.createChooser(send, null))
        }
    }

    val isReporting = observeAsState(viewModel.reportUserLiveData).value == true
    // The dialog stays composed while the flag is true; its dismissal sets the flag false.
    if (isReporting) {
        ReportUserDialog(viewModel)
    }

    // refreshing is always false, so the indicator follows only the pull and never stays spinning;
    // the reload is whatever the fragment's listener holder notifies.
    val refreshState = rememberPullRefreshState(refreshing = false, onRefresh = { fragment.listenerHolder.notifyListener() })
    Box(modifier = Modifier.fillMaxSize().pullRefresh(refreshState)) {
        LazyColumn(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            item {
                Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
                    // Sends the view model a Unit on showNewsLiveData; nothing is shared from
                    // here.
                    TextButton(onClick = { viewModel.showNewsLiveData.value = Unit }) {
                        Text(text = StringResolver.resolve(context, StringKey.SHARE__PROFILE))
                    }
                }
                // Looked up on each tap, so a missing nav controller gives null there instead of
                // failing while drawing.
                val nav = { runCatching { view.findNavController() }.getOrNull() }
                // Falls back to the view model's id while the user is not loaded, so the header
                // taps have an id from the start.
                val userId = user?.userId ?: viewModel.userId
                val prefs = viewModel.prefStore().prefs
                // Each option flag defaults to false, so name, place and social links stay hidden
                // unless the preference is set, and the balance also needs the own profile.
                // Employee-profile names and locality win over the user's own fields when present,
                // and place joins locality and institution on two lines, leaving out a null one.
                // levelExperience 30 of deltaExperience 120 gives a progress of 0.25. follow is
                // null for the own profile, an unloaded user or a blocked one, and the header then
                // gets no follow row.
                ProfileHeader(
                    avatarUrl = user?.avatarUrl, userName = user?.userName,
                    fullName = if (prefs.getBoolean("option_user_profile_personal_data", false)) fullName(user?.employeeProfile?.firstName ?: user?.firstName, user?.employeeProfile?.lastName ?: user?.lastName) else null,
                    place = if (prefs.getBoolean("option_user_profile_personal_data", false)) listOfNotNull(user?.employeeProfile?.localityName ?: user?.geo?.locality?.localityName, user?.institution?.shortName ?: user?.institution?.name).joinToString("\n") else null,
                    about = user?.about, level = user?.level ?: 0, experience = user?.experience ?: 0,
                    levelProgress = (user?.levelExperience ?: 0).toFloat() / (user?.deltaExperience ?: 0),
                    balance = if (isOwnProfile && prefs.getBoolean("option_coins_enable_code", false)) user?.purse?.balance else null,
                    projectsCount = projectsCount, followers = user?.followersCount ?: 0, followings = user?.followingsCount ?: 0,
                    references = if (prefs.getBoolean("option_user_profile_social", false)) user?.reference else null,
                    skills = skills, achievements = achievements,
                    onProjectsClicked = { fragment.navigator.showProfileProjects(userId, nav()) },
                    onFollowersClicked = { viewModel.followsLiveData.value = FollowsState.FOLLOWERS },
                    onFollowingsClicked = { viewModel.followsLiveData.value = FollowsState.FOLLOWINGS },
                    onAllAchievementsClicked = { fragment.navigator.showBankAchievements(userId, nav()) },
                    onExpClicked = { if (isOwnProfile) viewModel.challengesLiveData.value = true },
                    onLinkClicked = { openLink(context, it) },
                    onSkillClicked = { fragment.navigator.showProfileSkills(userId, nav()) },
                    onAchievementClicked = { viewModel.achievementLiveData.value = it },
                    follow = if (isOwnProfile || user == null || user.isBlocked) null else ({
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // subscribed was read at the top of this composition, so the button
                            // matches the user as last observed.
                            if (subscribed) {
                                // Unfollowing is confirmed in the unfollow dialog, which calls the view model.
                                OutlinedButton(modifier = Modifier.weight(1f), onClick = {
                                    UnfollowUserDialogFragment(user.userId, user.userName).show(fragment.childFragmentManager, "dialog")
                                }) {
                                    Text(text = StringResolver.resolve(context, StringKey.USER__BTN_UNSUBSCRIBE))
                                }
                            } else {
                                // Following needs no confirmation and goes straight to the view
                                // model.
                                Button(modifier = Modifier.weight(1f), onClick = { viewModel.followUser() }) {
                                    Text(text = StringResolver.resolve(context, StringKey.USER__BTN_SUBSCRIBE))
                                }
                            }
                            // The chat button sits beside the follow button only when chat is
                            // available, and it opens the messages screen with this user's id.
                            if (viewModel.isChatAvailable()) {
                                Spacer(Modifier.size(8.dp))
                                OutlinedButton(onClick = { nav()?.navigate(R.id.messages_frag, Bundle().apply { putString(Navigator.USER_ID_KEY, user.userId) }) }) {
                                    Text(text = StringResolver.resolve(context, StringKey.USER__BTN_CHAT))
                                }
                            }
                        }
                    })
                )
                // Own profile only: the first button sets ratingLiveData, and the second sets
                // challengesLiveData, the same flag the experience tap sets.
                if (isOwnProfile) {
                    Row(horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier.fillMaxWidth()) {
                        Button(onClick = { viewModel.ratingLiveData.value = true }) {
                            Text(text = StringResolver.resolve(context, StringKey.ADD_PROJECT__BS_TITLE))
                        }
                        OutlinedButton(onClick = { viewModel.challengesLiveData.value = true }) {
                            Text(text = StringResolver.resolve(context, StringKey.PROFILE__BS_TITLE_CHOOSE_CHALLENGES))
                        }
                    }
                }
            }
            item {
                // The heading is a tap target only on the own profile with no projects yet; there
                // it sets chooseLiveData.
                Text(
                    text = StringResolver.resolve(context, StringKey.PROFILE__TV_PROJECTS),
                    style = MaterialTheme.typography.subtitle1,
                    modifier = Modifier.padding(top = 16.dp, bottom = 4.dp).clickable(enabled = isOwnProfile && projects.isEmpty()) {
                        viewModel.chooseLiveData.value = true
                    }
                )
            }
            // One row per project; a tap anywhere on it calls openProject.
            items(projects) { project ->
                Column(modifier = Modifier.padding(vertical = 4.dp).clickable { viewModel.openProject(project) }) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AsyncImage(model = project.backgroundUrl, contentDescription = null, modifier = Modifier.size(48.dp))
                        Spacer(Modifier.size(8.dp))
                        Text(text = project.name)
                    }
                    // A blocked project's reason link shows only to its owner and sends the
                    // project id to supportLiveData.
                    if (isOwnProfile && project.blockReason != null) {
                        Text(
                            text = StringResolver.resolve(context, StringKey.PROFILE__TV_BLOCKED_PROJECT_REASON_LINK),
                            style = MaterialTheme.typography.caption,
                            modifier = Modifier.clickable { viewModel.supportLiveData.value = project.id }
                        )
                    }
                }
            }
        }
        // Drawn after the list, so it sits above it at the top centre.
        PullRefreshIndicator(refreshing = false, state = refreshState, modifier = Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Asks what the user is reported for (the server's complaint reasons) and, optionally, in what
 * words; sending closes it when the report is taken.
 */
@Composable
private fun ReportUserDialog(viewModel: UserViewModel) {
    // Empty until the reasons arrive, which leaves only the text field.
    val reasons = observeAsState(viewModel.complaintReasonsData).value.orEmpty()
    // Runs once each time the dialog enters the composition, so reopening it requests the reasons
    // again.
    LaunchedEffect(Unit) { viewModel.loadComplaintReasons() }
    // Kept with remember, so a newly shown dialog starts with no reason chosen and empty text.
    val selected = remember { mutableStateOf<String?>(null) }
    val details = remember { mutableStateOf("") }
    // Dismissing only clears the flag and sends nothing. Sending stays disabled until a reason is
    // chosen, and it passes that reason's code with the text.
    AlertDialog(
        onDismissRequest = { viewModel.reportUserLiveData.value = false },
        text = {
            Column {
                // The row and its radio button both select by the reason's code, so either tap
                // picks it.
                reasons.forEach { reason ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth().clickable { selected.value = reason.userComplaintReason }
                    ) {
                        RadioButton(selected = selected.value == reason.userComplaintReason, onClick = { selected.value = reason.userComplaintReason })
                        Text(text = reason.text.orEmpty())
                    }
                }
                // The text is optional: blank text is sent as null.
                OutlinedTextField(value = details.value, onValueChange = { details.value = it }, modifier = Modifier.fillMaxWidth())
            }
        },
        confirmButton = {
            TextButton(
                enabled = selected.value != null,
                onClick = { selected.value?.let { viewModel.reportUser(it, details.value.ifBlank { null }) } }
            ) {
                Text(text = StringResolver.resolve(LocalContext.current, StringKey.USER__BTN_MORE_REPORT))
            }
        }
    )
}
