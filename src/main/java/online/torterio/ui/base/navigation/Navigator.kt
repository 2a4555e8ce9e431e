/*
 * Routes the app between its screens. Most methods put arguments into a Bundle under the
 * companion's keys and hand it to a NavController destination. A few start activities or system
 * intents, or show dialogs. The launch and logout paths ask the Authenticator first, and its
 * callback ends in showHome, which starts MainActivity in a fresh task. The class keeps no state
 * beyond its two injected collaborators, so every call acts only on the Context, Activity or
 * controller it is given. The later open/show wrappers forward to the older show methods, so a
 * change to a destination's arguments belongs in the older method.
 */
package online.torterio.ui.base.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.provider.MediaStore
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import app.navigation.NavigationHelper
import app.prefs.SharedPrefsManager
import model.SupportProvider
import javax.inject.Inject
import javax.inject.Singleton
import online.torterio.R
import online.torterio.data.news.NewsDetailsEntity
import online.torterio.data.social.SocialProfileData
import online.torterio.domain.auth.Authenticator
import online.torterio.helper.Utils
import online.torterio.remote.skills.SkillPart
import online.torterio.remote.achievements.AchievementResponse
import online.torterio.ui.MainActivity
import online.torterio.ui.base.BaseActivity
import online.torterio.ui.welcomeVideo.WelcomeVideoActivity
import online.torterio.ui.base.PermissionManager
import online.torterio.ui.notificationsAndNews.NewsDialogFragment

/**
 * One injected instance serves every screen, which works because no call leaves state behind in
 * it.
 */
@Singleton
class Navigator @Inject constructor(
        private val authenticator: Authenticator,
        val permissionManager: PermissionManager
) {

    /**
     * The receiving fragments read their arguments by these same strings, so changing a value
     * breaks every screen that reads it. Several values differ from their names (TAB_INDEX_KEY is
     * "tab_id_key", USER_BIRTHDAY_YEAR_KEY is "user_year"), so always use the constant, not the
     * literal.
     */
    companion object {
        const val ARGS_KEY = "args"
        const val USER_ID_KEY = "user_id"
        const val USER_GENDER_KEY = "user_gender"
        const val USER_BIRTHDAY_YEAR_KEY = "user_year"
        const val USER_EMAIL_KEY = "user_email"
        const val USER_NAME_KEY = "user_name"
        const val USER_PASSWORD_KEY = "user_password"
        const val CHALLENGE_ID_KEY = "challenge_id"
        const val PROJECT_ID_KEY = "project_id"
        const val SKILL_ID_KEY = "skill_id"
        const val TAB_INDEX_KEY = "tab_id_key"
        const val IS_SOCIAL_KEY = "is_social"
        const val SOCIAL_PROFILE_DATA = "social_profile_data"
        const val USER_ABOUT_KEY = "user_about"
        const val CHALLENGE_SKILLS_KEY = "challenge_skills_key"
        const val PROJECT_NAME_KEY = "project_name"
        const val IS_EDIT_PROJECT_KEY = "is_edit_project_key"
        const val CHALLENGE_EXP_KEY = "challenge_exp_key"
        const val VIDEO_URI = "video_uri"
        const val IS_EMAIL_CONFIRMED = "is_email_confirmed"
        const val USER_REFERRAL_CODE_KEY = "user_referral_code"
        const val ACHIEVEMENT_ID_KEY = "achievement_id"
    }

    /**
     * The login check answers through a callback, so navigation happens whenever the Authenticator
     * calls it, possibly after this method has returned. Both branches end in showHome, because
     * navigateAfterLogIn forwards to it.
     */
    fun launchApp(context: Context) {
        authenticator.userLoggedIn { isUserLoggedIn ->
            if (isUserLoggedIn) {
                navigateAfterLogIn(context)
            } else {
                showHome(context)
            }
        }
    }

    /**
     * The welcome video is shown only when the guest code option is on and a video is stored;
     * otherwise the app launches after the login check, as launchApp does.
     */
    fun showWelcomeVideoOrMain(context: Context) {
        // Reads the private preferences file named after the package name.
        val preferences = SharedPrefsManager(context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE))
        val welcomeVideo = preferences.getPref("welcome_video")
        // The guest option defaults to false when it was never stored, and an empty stored video
        // counts as no video. Either condition failing falls through to launchApp.
        if (preferences.prefs.getBoolean("option_guest_enable_code", false) && welcomeVideo.isNotEmpty()) {
            val intent = Intent(context, WelcomeVideoActivity::class.java)
            // The video is passed on under the same "welcome_video" key it is stored under in the
            // preferences.
            intent.putExtra("welcome_video", welcomeVideo)
            context.startActivity(intent)
            // Returning here keeps launchApp from also starting MainActivity over the video
            // screen.
            return
        }
        launchApp(context)
    }

    /**
     * The Boolean result of popBackStack, which is false when there is nothing to pop, is ignored,
     * so an empty back stack just does nothing.
     */
    fun back(controller: NavController?) {
        controller?.popBackStack()
    }

    /**
     * showHome runs only inside the logout callback, so the home screen opens after the
     * Authenticator reports it has finished, and it clears the task.
     */
    fun logout(context: Context) {
        authenticator.logout {
            showHome(context)
        }
    }

    fun clearAllData() {
        authenticator.clearAllData()
    }

    //auth

    fun showRegister(isSocial: Boolean = false, socialProfileData: SocialProfileData? = null, controller: NavController?) {
        // Bundle accepts a null Parcelable, so a non-social registration still carries
        // SOCIAL_PROFILE_DATA, holding null.
        val args = Bundle()
        args.putBoolean(IS_SOCIAL_KEY, isSocial)
        args.putParcelable(SOCIAL_PROFILE_DATA, socialProfileData)
        controller?.navigate(R.id.register_frag, args)
    }

    /**
     * Opens the same register destination as showRegister, but only the e-mail is set.
     * IS_SOCIAL_KEY is absent, so a getBoolean there yields its default of false.
     */
    fun showRegisterMain(email: String, controller: NavController?) {
        val args = Bundle()
        args.putString(USER_EMAIL_KEY, email)
        controller?.navigate(R.id.register_frag, args)
    }

    fun showRegisterNickname(gender: String, year: Int, controller: NavController?, isSocial: Boolean, socialProfileData: SocialProfileData? = null) {
        val args = Bundle()
        args.putString(USER_GENDER_KEY, gender)
        args.putInt(USER_BIRTHDAY_YEAR_KEY, year)
        args.putBoolean(IS_SOCIAL_KEY, isSocial)
        args.putParcelable(SOCIAL_PROFILE_DATA, socialProfileData)
        controller?.navigate(R.id.register_nickname_frag, args)
    }

    /**
     * showChooseRegister, showRegisterPhone and showRegisterEmail build identical four-value
     * bundles and differ only in the destination id, so a new registration field must be added to
     * all three.
     */
    fun showChooseRegister(gender: String, year: Int, nickname: String, password: String, controller: NavController?) {
        val args = Bundle()
        args.putString(USER_GENDER_KEY, gender)
        args.putInt(USER_BIRTHDAY_YEAR_KEY, year)
        args.putString(USER_NAME_KEY, nickname)
        args.putString(USER_PASSWORD_KEY, password)
        controller?.navigate(R.id.choose_register_frag, args)
    }

    fun showRegisterPhone(gender: String, year: Int, nickname: String, password: String, controller: NavController?) {
        val args = Bundle()
        args.putString(USER_GENDER_KEY, gender)
        args.putInt(USER_BIRTHDAY_YEAR_KEY, year)
        args.putString(USER_NAME_KEY, nickname)
        args.putString(USER_PASSWORD_KEY, password)
        controller?.navigate(R.id.register_phone_frag, args)
    }

    fun showRegisterEmail(gender: String, year: Int, nickname: String, password: String, controller: NavController?) {
        val args = Bundle()
        args.putString(USER_GENDER_KEY, gender)
        args.putInt(USER_BIRTHDAY_YEAR_KEY, year)
        args.putString(USER_NAME_KEY, nickname)
        args.putString(USER_PASSWORD_KEY, password)
        controller?.navigate(R.id.register_email_frag, args)
    }

    fun showSocialNotAttached(controller: NavController?, socialProfileData: SocialProfileData) {
        val args = Bundle()
        args.putParcelable(SOCIAL_PROFILE_DATA, socialProfileData)
        controller?.navigate(R.id.social_not_attached_frag, args)
    }

    fun showWelcomeScreen(controller: NavController?) {
        controller?.navigate(R.id.welcome_frag)
    }

    fun showLogin(controller: NavController?) {
        controller?.navigate(R.id.login_frag)
    }

    fun showLoginToAttachSocial(controller: NavController?, socialProfileData: SocialProfileData) {
        val args = Bundle()
        args.putParcelable(SOCIAL_PROFILE_DATA, socialProfileData)
        controller?.navigate(R.id.login_frag, args)
    }

    fun showForgotPassword(controller: NavController?) {
        controller?.navigate(R.id.forgot_password_frag)
    }

    fun navigateAfterLogIn(context: Context) {
        showHome(context)
    }

    fun showEmailNotFoundDialog(context: Context,
                                email: String) {

        // OK goes on to the e-mail invite, and Cancel has a null listener, so it only dismisses
        // the dialog.
        AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.message_promt_app))
                .setPositiveButton(android.R.string.ok, { _, _ -> showEmailInvite(context, email) })
                .setNegativeButton(android.R.string.cancel, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
    }

    private fun showEmailInvite(context: Context, email: String) {
        val packageName = context.packageName
        // The mailto Uri carries the typed address, so the chosen mail app opens with that
        // recipient filled in.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)).apply {
            putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(R.string.message_subject_promt_app))
            // The package name is appended straight after the store URL string with no separator,
            // so the resource text has to end where an app id can follow.
            putExtra(Intent.EXTRA_TEXT, context.resources.getString(R.string.message_text_promt_app) + " " +
                    context.resources.getString(R.string.url_google_play) + packageName)
        }

        // The chooser lets the user pick which app sends the invite rather than a default one.
        context.startActivity(Intent.createChooser(intent, "Отправить"))
    }

    //challenges

    fun showChallengeDetails(challengeId: Long, controller: NavController?) {
        val args = Bundle()
        args.putLong(CHALLENGE_ID_KEY, challengeId)
        controller?.navigate(R.id.challenge_details_frag, args)
    }

    // skills

    fun showSkillDetails(skillId: Long, controller: NavController?) {
        val args = Bundle()
        args.putLong(SKILL_ID_KEY, skillId)
        controller?.navigate(R.id.skill_details_frag, args)
    }

    // profile

    fun showEditProfile(name: String, about: String? = null, email: String? = null, controller: NavController?, isEmailConfirmed: Boolean) {
        val args = Bundle()
        args.putString(USER_NAME_KEY, name)
        args.putString(USER_ABOUT_KEY, about)
        args.putString(USER_EMAIL_KEY, email)
        args.putBoolean(IS_EMAIL_CONFIRMED, isEmailConfirmed)
        controller?.navigate(R.id.edit_profile_frag, args)
    }

    fun showAddProject(
            projectName: String? = null,
            challengeId: Long? = null,
            skills: ArrayList<SkillPart>? = null,
            controller: NavController?,
            isEdit: Boolean = false,
            projectId: Long? = null,
            challengeExp:Int? = 0) {

        // Nullable values are written only when present, so the add-project screen sees those keys
        // as absent. For example, openAddProject passes only the controller, which yields a bundle
        // with null skills, IS_EDIT_PROJECT_KEY false and CHALLENGE_EXP_KEY 0, and no name,
        // challenge or project id.
        val args = Bundle()
        if (projectName != null) {
            args.putString(PROJECT_NAME_KEY, projectName)
        }
        if (challengeId != null) {
            args.putLong(CHALLENGE_ID_KEY, challengeId)
        }
        // Skills are written even when null, so this key is always present, with a null value when
        // no skills were passed.
        args.putParcelableArrayList(CHALLENGE_SKILLS_KEY, skills)
        args.putBoolean(IS_EDIT_PROJECT_KEY, isEdit)
        if (projectId != null) {
            args.putLong(PROJECT_ID_KEY, projectId)
        }
        // challengeExp defaults to 0, so the key is skipped only when a caller passes null
        // explicitly.
        if(challengeExp != null){
            args.putInt(CHALLENGE_EXP_KEY, challengeExp)
        }
        controller?.navigate(R.id.add_project_frag, args)
    }

    fun showProfileProjects(userId: String, controller: NavController?) {
        val args = Bundle()
        args.putString(USER_ID_KEY, userId)
        controller?.navigate(R.id.profile_projects_frag, args)
    }

    fun showProfileSkills(userId: String, controller: NavController?) {
        val args = Bundle()
        args.putString(USER_ID_KEY, userId)
        controller?.navigate(R.id.profile_skills_frag, args)
    }

    fun showProfileLikes(controller: NavController?) {
        controller?.navigate(R.id.profile_likes_frag)
    }

    //project

    fun showProjectDetails(projectId: Long, userId: String, controller: NavController?) {
        val args = Bundle()
        args.putLong(PROJECT_ID_KEY, projectId)
        args.putString(USER_ID_KEY, userId)
        controller?.navigate(R.id.project_details_frag, args)
    }

    fun showFollows(userId: String, tabIndexToOpen: Int, controller: NavController?) {
        val args = Bundle()
        args.putString(USER_ID_KEY, userId)
        // The index tells the follows screen which of its tabs to select first.
        args.putInt(TAB_INDEX_KEY, tabIndexToOpen)
        controller?.navigate(R.id.follows_frag, args)
    }

    fun showComments(projectId: Long, controller: NavController?) {
        val args = Bundle()
        args.putLong(PROJECT_ID_KEY, projectId)
        controller?.navigate(R.id.comments_frag, args)
    }

    fun showUser(userId: String, controller: NavController?) {
        val args = Bundle()
        args.putString(USER_ID_KEY, userId)
        controller?.navigate(R.id.user_frag, args)
    }

    fun showProjectsByChallenge(challengeId: Long, controller: NavController?) {
        val args = Bundle()
        args.putLong(CHALLENGE_ID_KEY, challengeId)
        controller?.navigate(R.id.projects_by_challenge_frag, args)
    }

    fun showAboutApp(controller: NavController?) {
        controller?.navigate(R.id.about_app_frag)
    }

    fun showNewsDetailsDialogForTest(context: Context, news: NewsDetailsEntity) {

        val alert: AlertDialog.Builder = AlertDialog.Builder(context)
        alert.setTitle(news.title)

        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.loadDataWithBaseURL(null, news.htmlText, "text/html", "utf-8", null)

        alert.setView(webView)
        alert.show()
    }

    fun showNewsDetailsDialog(news: NewsDetailsEntity, childFragmentManager: FragmentManager) {

        // The news entity is set as a property before show. The child FragmentManager holds the
        // dialog under the tag "dialogFragment".
        val dialogFragment = NewsDialogFragment()
        dialogFragment.newsEntity = news
        dialogFragment.show(childFragmentManager, "dialogFragment")
    }

    fun showDeleteMessageDialog(context: Context, onPositive: () -> Unit) {
        // No-op.
    }

    fun showPickFromDialog(activity: AppCompatActivity, onPick: (isCamera: Boolean) -> Unit) {
        // The same two strings are fetched again in the when below, so the picked item is matched
        // by text. If both resources resolved to the same text, the camera branch would always
        // win.
        val options = arrayOf<CharSequence>(activity.getString(R.string.camera), activity.getString(R.string.gallery))
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.pick))

        // setItems reports only the index of the tapped item, which is turned back into its label
        // before the branches compare labels.
        builder.setItems(options) { _, which ->
            val option = options[which]
            when (option) {
                activity.getString(R.string.camera) -> {
                    // onPick(true) runs only from the PermissionManager callback, so the camera is
                    // chosen only once that check lets it through.
                    permissionManager.checkCameraPermission(activity, {
                        onPick(true)
                    })
                }
                activity.getString(R.string.gallery) -> {
                    // The storage checks are nested, write and then read, so onPick(false) runs
                    // only after both callbacks have fired.
                    permissionManager.checkWriteExternalStoragePermission(activity, {
                        permissionManager.checkReadExternalStoragePermission(activity, {
                            onPick(false)
                        })
                    })
                }

            }
        }

        builder.show()
    }

    fun showFavoriteChallenges(controller: NavController?) {
        controller?.navigate(R.id.favorite_challenges_frag)
    }

    fun showImageDialog(context: Context, image: Drawable) {
        // No-op.
    }

    fun showCamera(activity: AppCompatActivity, uri: Uri) {
        // With EXTRA_OUTPUT the camera app writes the photo to the given uri rather than returning
        // it in the result. The caller learns the outcome in onActivityResult under request code
        // 10004.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        activity.startActivityForResult(intent, 10004)
    }

    fun chooseMediaFromGallery(activity: AppCompatActivity) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The persistable flag lets the receiving activity call takePersistableUriPermission
            // so it can reopen the document later.
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        }
        // Uses the same request code, 10005, as chooseAvatarFromGallery, so a result from either
        // picker arrives under one code.
        activity.startActivityForResult(intent, 10005)
    }

    fun chooseAvatarFromGallery(activity: AppCompatActivity) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        }
        activity.startActivityForResult(intent, 10005)
    }

    /**
     * The projectId default of -1 is always stored, so the support screen gets -1 when no project
     * is involved. A null e-mail is stored as null.
     */
    fun showSupport(email: String? = null, projectId: Long = -1, controller: NavController?) {
        val args = Bundle()
        args.putString(USER_EMAIL_KEY, email)
        args.putLong(PROJECT_ID_KEY, projectId)
        controller?.navigate(R.id.support_frag, args)
    }

    fun showLikes(projectId: Long, controller: NavController?) {
        val args = Bundle()
        args.putLong(PROJECT_ID_KEY, projectId)
        controller?.navigate(R.id.likes_frag, args)
    }

    fun showEmailSender(context: Context) {
        // The address comes from a string resource, not from the user's profile.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + context.getString(R.string.round_email)))
        try {
            context.startActivity(intent)
        } catch (_: Exception) {
            Toast.makeText(context, R.string.error_mail_app_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    fun showVideoPreview(videoUri: Uri, controller: NavController?) {
        val args = Bundle()
        // The Uri is Parcelable, so it travels in the bundle as is.
        args.putParcelable(VIDEO_URI, videoUri)
        controller?.navigate(R.id.video_preview_frag, args)
    }

    fun showBankAchievements(userId: String, controller: NavController?) {
        val args = Bundle()
        args.putString(USER_ID_KEY, userId)
        controller?.navigate(R.id.bank_achievements_frag, args)
    }

    // navigation helpers of the newer screens

    fun navigateUp(viewState: NavController?) {
        viewState?.navigateUp()
    }

    fun navigateTo(controller: NavController?, command: NavigationCommand) {
        // The when is a statement, so any command other than NavigationCommand.To does nothing
        // here.
        when (command) {
            is NavigationCommand.To -> controller?.navigate(command.directions)
        }
    }

    /**
     * Navigates only when the current destination has the action, so a second tap during the
     * transition (when the destination has already changed) does nothing instead of throwing.
     */
    fun safeNavigate(view: View, directions: NavDirections) {
        val controller = view.findNavController()
        // currentDestination is null before a graph is set, and the safe call then skips
        // navigation as well.
        if (controller.currentDestination?.getAction(directions.actionId) != null) {
            controller.navigate(directions)
        }
    }

    /**
     * Pops every screen down to and including the start destination, so the next navigate call
     * opens its destination alone on the back stack.
     */
    fun clearBackStack(controller: NavController) {
        // The true flag is inclusive, so the start destination itself is popped too and the stack
        // is left empty.
        controller.popBackStack(controller.graph.startDestinationId, true)
    }

    fun openWelcome(controller: NavController?) {
        showWelcomeScreen(controller)
    }

    /**
     * Logs out and opens the welcome screen once logout has finished.
     */
    fun logOut(navigationHost: NavController?) {
        // Unlike logout, this stays inside the current navigation host instead of restarting
        // MainActivity. A null host still logs out but navigates nowhere.
        authenticator.logout {
            navigationHost?.navigate(R.id.welcome_frag)
        }
    }

    /**
     * Starts the app again from its first screen after logging out (the employee registration's
     * back button).
     */
    fun restart(context: Context) {
        // Goes through logout, so the Authenticator finishes first and showHome then clears the
        // task.
        logout(context)
    }

    /**
     * Leaves the welcome video for the app's first screen.
     */
    fun detach(activity: Activity) {
        // Since an Activity is passed, showHome also finishes it after starting MainActivity.
        showHome(activity)
    }

    /**
     * After registration ends, the app opens as after a login.
     */
    fun openNextScreen(context: Context) {
        navigateAfterLogIn(context)
    }

    /**
     * Registration must be continued as an employee: the employee registration opens on the host's
     * navigation graph, once (the start's loads each answer that registration must be continued), in
     * place of the screens whose loads answer so, as access denied does: Back leaves the app.
     */
    fun openContinueRegister(activity: BaseActivity) {
        // Skipping when already on the employee e-mail screen keeps repeated answers from popping
        // and rebuilding it. Clearing first leaves it alone on the stack, which is why Back leaves
        // the app.
        if (activity.navController.currentDestination?.id != R.id.register_employee_email_frag) {
            clearBackStack(activity.navController)
            activity.navController.navigate(R.id.register_employee_email_frag)
        }
    }

    fun navigateToRegisterPhone(controller: NavController?, year: Int, nickname: String, password: String, referralCode: String?) {
        // This variant carries no gender, unlike showRegisterPhone, which opens the same
        // destination. USER_GENDER_KEY is then absent there, and getString returns null for it.
        val args = Bundle()
        args.putInt(USER_BIRTHDAY_YEAR_KEY, year)
        args.putString(USER_NAME_KEY, nickname)
        args.putString(USER_PASSWORD_KEY, password)
        // A null referral code is stored as null, so the key is present either way.
        args.putString(USER_REFERRAL_CODE_KEY, referralCode)
        controller?.navigate(R.id.register_phone_frag, args)
    }

    fun navigateToSignUpEmail(controller: NavController?, year: Int, nickname: String, password: String, referralCode: String?) {
        val args = Bundle()
        args.putInt(USER_BIRTHDAY_YEAR_KEY, year)
        args.putString(USER_NAME_KEY, nickname)
        args.putString(USER_PASSWORD_KEY, password)
        args.putString(USER_REFERRAL_CODE_KEY, referralCode)
        controller?.navigate(R.id.register_email_frag, args)
    }

    fun openAbout(viewState: NavController?) {
        showAboutApp(viewState)
    }

    fun showAbout(fragmentManager: FragmentManager, navigationHost: NavController?) {
        showAboutApp(navigationHost)
    }

    fun openSupport(viewState: NavController?) {
        // The e-mail is read from the stored profile when the call is made, and projectId keeps
        // its default of -1.
        showSupport(email = authenticator.prefsManager.profile.email, controller = viewState)
    }

    /** Opens the edit screen with the stored profile's nickname, about, e-mail and its confirmation. */
    fun openEditProfile(viewState: NavController?) {
        val profile = authenticator.prefsManager.profile
        // A missing nickname becomes an empty string, and a missing confirmation flag counts as
        // confirmed. For example, a profile with userName null and isEmailConfirmed null opens the
        // screen with "" and true.
        showEditProfile(profile.userName.orEmpty(), profile.about, profile.email, viewState, profile.isEmailConfirmed ?: true)
    }

    fun showProfileEditWithBack(fragmentManager: FragmentManager, navigationHost: NavController?) {
        openEditProfile(navigationHost)
    }

    fun openReferralInvite(viewState: NavController?) {
        viewState?.navigate(R.id.invite_friend_frag)
    }

    fun showReferralInvite(fragmentManager: FragmentManager, navigationHost: NavController?) {
        navigationHost?.navigate(R.id.invite_friend_frag)
    }

    fun openLikesStats(viewState: NavController?) {
        showProfileLikes(viewState)
    }

    fun openFavoriteStats(viewState: NavController?) {
        showFavoriteChallenges(viewState)
    }

    /**
     * The category ("first" or "again") tells only which button was used; the challenges screen
     * opens the same way for both.
     */
    fun openChallenges(category: String, viewState: NavController?) {
        viewState?.navigate(R.id.challenges_frag)
    }

    fun showChallengesSelection(fragmentManager: FragmentManager, navigationHost: NavController?) {
        navigationHost?.navigate(R.id.challenges_frag)
    }

    fun openAddProject(viewState: NavController?) {
        showAddProject(controller = viewState)
    }

    fun showCreateProject(navigationHost: NavController?) {
        showAddProject(controller = navigationHost)
    }

    fun openFollows(userId: String, tabIndexToOpen: Int, viewState: NavController?) {
        showFollows(userId, tabIndexToOpen, viewState)
    }

    fun openProjectRoot(projectId: Long, userId: String, viewState: NavController?) {
        showProjectDetails(projectId, userId, viewState)
    }

    /**
     * Opens the receivers of the achievement.
     */
    fun openAchievements(achievement: AchievementResponse, viewState: NavController?) {
        val args = Bundle()
        // A null achievement id is sent as -1, so the receivers screen must treat -1 as no
        // achievement.
        args.putLong(ACHIEVEMENT_ID_KEY, achievement.id ?: -1)
        viewState?.navigate(R.id.receivers_frag, args)
    }

    fun openSupportByTypeWithCopy(id: Long, supportProvider: SupportProvider, email: String, subject: String, body: String, context: Context) {
        // Delegates entirely to NavigationHelper, which does the actual work.
        NavigationHelper.openSupportByTypeWithCopy(id, supportProvider, email, subject, body, context)
    }

    /**
     * Shares the profile's name and source through the system chooser.
     */
    fun shareProfile(name: String, source: String, navigationHost: NavController?) {
        // The controller only supplies a Context. With a null controller nothing is shared and no
        // error is raised.
        val context = navigationHost?.context ?: return
        // Name and source are joined with a single space, so "A" and "B" share "A B".
        Utils.shareMessage(context, "$name $source")
    }

    private fun showHome(context: Context) {
        Intent(context, MainActivity::class.java)
                .apply {
                    // NEW_TASK lets a non-Activity Context start the activity. Together with
                    // CLEAR_TASK, MainActivity becomes the only activity in its task, so Back
                    // cannot return to a login or logout screen.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra(ARGS_KEY, null as? Bundle)
                }
                .also {
                    context.startActivity(it)
                    // A plain Context has no finish, so only an Activity caller is closed here.
                    if (context is Activity) context.finish()
                }
    }
}
