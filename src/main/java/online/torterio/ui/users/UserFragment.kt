/*
 * Runs the user profile screen: onCreate ties each UserViewModel stream to a navigation call,
 * dialog or sheet, and onViewCreated reads a user id or name from the arguments, builds the
 * more-popup and two bottom sheets, and hands the rest of the page to the Compose UserScreen. The
 * loaded user in viewModel.userLiveData is the state shared by the popup, follows, share and
 * fragment-result code, which do nothing while it is null. The sheets are created in onViewCreated
 * and are later shown by the challengesLiveData and ratingLiveData observers. Lifecycle hooks
 * switch viewModel.isVisible and clear one-shot streams so they are not replayed.
 */
package online.torterio.ui.users

import online.torterio.helper.visible
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import base.subscribe
import app.databinding.AchievementItemBinding
import app.databinding.AddProjectSheetBinding
import app.databinding.ChallengesBindingBase
import app.databinding.ComposeSettingsBinding
import storage.ChallengesHolder
import clipboard.copyToClipboard
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yandex.metrica.YandexMetrica
import dialogs.NoProjectsDialog
import app.common.ErrorMessage
import app.common.TokenError
import extensions.observe
import app.followlist.FollowsState
import listeners.ListenerHolder
import model.NoProjectsDialogType
import app.parsing.OptionEnumParser
import online.torterio.R
import online.torterio.app.App
import online.torterio.remote.achievements.AchievementResponse
import online.torterio.ui.base.BaseActivity
import popup.MorePopup
import app.projects.model.ProjectEntity
import localization.StringKey.*
import localization.StringResolver.resolve
import user.UserScreen
import viewstate.toViewState

/**
 * Screen for the fragment_user layout, bound through ComposeSettingsBinding to a UserViewModel.
 */
class UserFragment : BaseMvvmFragment<ComposeSettingsBinding, UserViewModel>() {

    /**
     * Passed to subscribe in onViewCreated, whose callback reloads the profile with isReset =
     * true.
     */
    val listenerHolder = ListenerHolder()

    /**
     * Taken from a ViewModelProvider scoped to this fragment, so the same instance and its loaded
     * user outlive a configuration change.
     */
    override lateinit var viewModel: UserViewModel

    /**
     * Replaced on every showMoreMenu call; click handlers read this field when clicked, so they
     * act on the popup built last.
     */
    lateinit var morePopup: MorePopup

    /**
     * Built in onViewCreated and shown when challengesLiveData emits true; each dismissal reports
     * chooseChallengesHandled.
     */
    lateinit var chooseChallengesBottomDialog: BottomSheetDialog

    /**
     * Built in onViewCreated and shown when ratingLiveData emits true; both of its buttons lead to
     * dismissAddProjectSheet.
     */
    lateinit var addProjectBottomSheet: BottomSheetDialog

    lateinit var addProjectBottomSheetViewDataBinding: AddProjectSheetBinding

    override val layoutId: Int = R.layout.fragment_user

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs before viewModelFactory is read on the next line.
        App.appComponent.inject(this)

        val userViewModel = ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]
        // Each user emission rebuilds the popup with the real blocked flag; a null user is treated
        // as not blocked.
        observe(userViewModel.userLiveData) { user ->
            showMoreMenu(user?.isBlocked == true)
        }
        observe(userViewModel.supportLiveData) { projectId ->
            projectId?.let { sendSupportEmail(this, it) }
        }
        observe(userViewModel.actionLiveData) { project ->
            project?.let { handleSupportState(this, it) }
        }
        observe(userViewModel.followsLiveData) { state ->
            state?.let { applyUserAction(it) }
        }
        // Only true opens the sheet; null and false are ignored, which lets onStop clear the value
        // without a reopen.
        observe(userViewModel.challengesLiveData) { show ->
            if (show == true) chooseChallengesBottomDialog.show()
        }
        observe(userViewModel.achievementLiveData) { achievement ->
            achievement?.let { showAchievementSheet(this, it) }
        }
        observe(userViewModel.ratingLiveData) { show ->
            if (show == true) addProjectBottomSheet.show()
        }
        observe(userViewModel.chooseLiveData) { show ->
            if (show == true) showNoProjectsDialog(this)
        }
        // The emitted value is not read; any emission copies the share link.
        observe(userViewModel.showNewsLiveData) {
            shareProfileLink(this)
        }
        // The newer API's failures (user by id or name, block, unblock, report) come as ErrorMessage.
        observe(userViewModel.errors) { error -> error?.let { onEffect(it) } }
        viewModel = userViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs only when a user is already loaded. It passes that user's id and subscription state
        // under the `feed_user_id` and `feed_user_follow` keys to the screen shown next (the feed),
        // once this page's own result listener has gone with its view.
        viewModel.userLiveData.value?.let {
            requireActivity().supportFragmentManager.setFragmentResult("fragment_result",
                bundleOf("feed_user_id" to it.userId, "feed_user_follow" to it.subscription)
            )
        }
    }

    override fun onEffect(e: ErrorMessage) {
        // Errors with no text resource are dropped without a dialog.
        e?.textResId?.run {
            showDialog(message = getString(this))
        }
    }

    /**
     * Closes the sheet first, then opens the add-project screen.
     */
    fun dismissAddProjectSheet() {
        addProjectBottomSheet.dismiss()
        navigator.openAddProject(viewState = view?.toViewState())
    }

    /**
     * Builds the popup from one of two layouts: the own-profile menu, or the report/block/unblock
     * menu for another user. For another user, isBlocked decides visibility: with isBlocked = true
     * only Unblock shows; with false, Report and Block show and Unblock is hidden.
     */
    fun showMoreMenu(isBlocked: Boolean) {
        val elevation = resources.getDimension(R.dimen.small_elevation)
        val contentView: View = if (viewModel.isOwnProfile()) {

            layoutInflater.inflate(R.layout.popup_profile_more, null).apply {
                morePopup = MorePopup(this, elevation)
                findViewById<Button>(R.id.editProfileBtn).setText(
                    resolve(requireContext(), PROFILE__BTN_MORE_EDIT_PROFILE)
                )
                findViewById<Button>(R.id.referralInviteProfileBtn).setText(
                    resolve(requireContext(), PROFILE__BTN_MORE_REFERRAL_INVITE)
                )
                findViewById<Button>(R.id.likesProfileBtn).setText(
                    resolve(requireContext(), PROFILE__BTN_MORE_LIKES)
                )
                findViewById<Button>(R.id.favoriteProfileBtn).setText(
                    resolve(requireContext(), PROFILE__BTN_MORE_FAVORITE)
                )
                findViewById<Button>(R.id.supportProfileBtn).setText(
                    resolve(requireContext(), PROFILE__BTN_MORE_SUPPORT)
                )
                findViewById<Button>(R.id.aboutAppProfileBtn).setText(
                    resolve(requireContext(), PROFILE__BTN_MORE_ABOUT_APP)
                )
                findViewById<Button>(R.id.logoutProfileBtn).setText(
                    resolve(requireContext(), PROFILE__BTN_MORE_LOGOUT)
                )
                findViewById<Button>(R.id.editProfileBtn).setOnClickListener {
                    morePopup.dismiss()
                    navigator.openEditProfile(viewState = view?.toViewState())
                }
                // Referral, likes and favourite navigate without dismissing the popup.
                findViewById<Button>(R.id.referralInviteProfileBtn).setOnClickListener {
                    navigator.openReferralInvite(viewState = view?.toViewState())
                }
                findViewById<Button>(R.id.likesProfileBtn).setOnClickListener {
                    navigator.openLikesStats(viewState = view?.toViewState())
                }
                findViewById<Button>(R.id.favoriteProfileBtn).setOnClickListener {
                    navigator.openFavoriteStats(viewState = view?.toViewState())
                }
                findViewById<Button>(R.id.supportProfileBtn).setOnClickListener {
                    morePopup.dismiss()
                    navigator.openSupport(viewState = view?.toViewState())
                }
                findViewById<Button>(R.id.aboutAppProfileBtn).setOnClickListener {
                    morePopup.dismiss()
                    navigator.openAbout(viewState = view?.toViewState())
                }
                findViewById<Button>(R.id.logoutProfileBtn).setOnClickListener {
                    morePopup.dismiss()
                    // Logout is left to the view model.
                    viewModel.logout()
                }
            }

        } else {

            (layoutInflater.inflate(R.layout.popup_user_more, null)).apply {
                findViewById<Button>(R.id.reportUserBtn).setText(
                    resolve(requireContext(), USER__BTN_MORE_REPORT)
                )
                findViewById<Button>(R.id.blockUserBtn).setText(
                    resolve(requireContext(), USER__BTN_MORE_BLOCK)
                )
                findViewById<Button>(R.id.unblockUserBtn).setText(
                    resolve(requireContext(), USER__BTN_MORE_UNBLOCK)
                )
                findViewById<Button>(R.id.reportUserBtn)
                    .apply {
                        visible(!isBlocked)
                        setOnClickListener {
                            morePopup.dismiss()
                            // Reporting is requested by posting true to reportUserLiveData, not by
                            // a direct view-model call.
                            viewModel.reportUserLiveData.value = true
                        }
                    }
                findViewById<Button>(R.id.blockUserBtn)
                    .apply {
                        visible(!isBlocked)
                        setOnClickListener {
                            morePopup.dismiss()
                            viewModel.blockUser()
                        }
                    }
                findViewById<Button>(R.id.unblockUserBtn)
                    .apply {
                        visible(isBlocked)
                        setOnClickListener {
                            morePopup.dismiss()
                            viewModel.unblockUser()
                        }
                    }
            }
        }

        // The popup wraps whichever layout was built above, raised by the small_elevation
        // dimension, and replaces any earlier one.
        morePopup = MorePopup(contentView, elevation)
    }

    /**
     * Loads when isReset is true or no user is loaded yet. Example: isReset = false with a user
     * already present makes no request; isReset = true always reloads.
     */
    fun loadProfile(isReset: Boolean) {
        if (!isReset && viewModel.userLiveData.value == null || isReset) {
            viewModel.loadProfile()
        }
    }


    /**
     * Opens the follows list of the loaded user at the state's tab; with no user loaded the event
     * is dropped.
     */
    fun applyUserAction(state: FollowsState) {
        viewModel.userLiveData.value?.run {
            navigator.openFollows(userId, state.tab, viewState = view?.toViewState())
        }
    }

    override fun onPause() {
        super.onPause()
        // Lets the view model know the screen is no longer in front.
        viewModel.isVisible = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.isVisible = true
        // Re-evaluates these streams on every return to the foreground, after isVisible is set
        // back to true.
        viewModel.actionLiveData.refresh()
        viewModel.followsLiveData.refresh()
        viewModel.sharedLiveData.refresh()
    }

    override fun onStop() {
        super.onStop()
        // Clearing both values stops the achievement sheet and the challenges sheet from opening
        // again when the fragment restarts and the last value is delivered again.
        viewModel.achievementLiveData.value = null
        viewModel.challengesLiveData.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Signed-out users are sent back and shown a token error instead of the profile.
        if (viewModel.isAuthorized()) {
            // Without a BaseActivity host nothing below runs, so the popup and both sheets are
            // never built.
            val hostActivity = activity as? BaseActivity ?: return

            val userName = arguments?.getString("user_name")
            val userId = arguments?.getString("user_id")
            // user_id wins over user_name; with neither, the host activity is closed.
            when {
                userId != null -> {
                    viewModel.userId = userId
                    // After recreation the load is skipped; the retained view model still holds
                    // the user.
                    if (savedInstanceState == null) {
                        loadProfile(isReset = false)
                    }
                }
                userName != null -> viewModel.loadByName(userName)
                else -> hostActivity.finish()
            }

            hostActivity.hideProgressBar()

            // First build assumes not blocked; the userLiveData observer rebuilds it once the user
            // is known.
            showMoreMenu(isBlocked = false)

            subscribe(listenerHolder) {
                // Any event through the listener holder forces a fresh profile load.
                loadProfile(isReset = true)
            }

            addProjectBottomSheetViewDataBinding = AddProjectSheetBinding.inflate(layoutInflater, binding.composeView)
            addProjectBottomSheet = BottomSheetDialog(requireContext())
            addProjectBottomSheet.setContentView(addProjectBottomSheetViewDataBinding.root)

            // Sheet labels come from the string resolver, not from layout resources.
            addProjectBottomSheetViewDataBinding.titleTv.text = resolve(requireContext(), ADD_PROJECT__BS_TITLE)
            addProjectBottomSheetViewDataBinding.createProjectBtn.text = resolve(requireContext(), ADD_PROJECT__BS_BTN_TITLE)
            addProjectBottomSheetViewDataBinding.addToChallengeBtn.text = resolve(requireContext(), ADD_PROJECT__BS_BTN_SUBTITLE)

            addProjectBottomSheetViewDataBinding.closeIv.setOnClickListener {
                addProjectBottomSheet.dismiss()
            }
            addProjectBottomSheetViewDataBinding.createProjectBtn.setOnClickListener {
                dismissAddProjectSheet()
            }
            addProjectBottomSheetViewDataBinding.addToChallengeBtn.setOnClickListener {
                dismissAddProjectSheet()
            }


            // The dismiss listener fires on every close path (card click, go-to button, swipe or
            // outside tap), so chooseChallengesHandled runs for each.
            chooseChallengesBottomDialog = BottomSheetDialog(requireContext())
            chooseChallengesBottomDialog.setOnDismissListener {
                viewModel.chooseChallengesHandled()
            }
            val chooseChallengesSheetBinding: ChallengesBindingBase = DataBindingUtil.inflate(
                layoutInflater, R.layout.bottom_sheet_choose_challenges, binding.composeView, false
            )
            chooseChallengesBottomDialog.setContentView(chooseChallengesSheetBinding.root)

            val sheetTitle = resolve(requireContext(), PROFILE__BS_TITLE_CHOOSE_CHALLENGES)
            chooseChallengesSheetBinding.title.setText(sheetTitle)

            val goToButtonTitle = resolve(requireContext(), PROFILE__BS_BTN_CHOOSE_OTHER_CHALLENGES)
            chooseChallengesSheetBinding.goToChallengesButton.setText(goToButtonTitle)


            // getOrNull gives null when fewer challenges are held, so the card is bound to null
            // and the experience argument is null.
            val firstChallenge = ChallengesHolder.getChallenges().getOrNull(0)
            chooseChallengesSheetBinding.setVariable(3, firstChallenge)
            chooseChallengesSheetBinding.challengeCardOne.title.setText(
                resolve(
                    requireContext(),
                    CHALLENGES__TV_PLUS_EXP,
                    firstChallenge?.experience
                )
            )

            val secondChallenge = ChallengesHolder.getChallenges().getOrNull(1)
            chooseChallengesSheetBinding.setVariable(4, secondChallenge)
            chooseChallengesSheetBinding.challengeCardTwo.title.setText(
                resolve(
                    requireContext(),
                    CHALLENGES__TV_PLUS_EXP,
                    secondChallenge?.experience
                )
            )

            val chooseChallengesDialog = chooseChallengesBottomDialog
            // Computed once per view creation; later clicks reuse this value even if isFirstChoice
            // would now answer differently.
            val buttonCategory =
                if (viewModel.isFirstChoice()) "first"
                else "again"
            chooseChallengesSheetBinding.challengeCardOne.root.setOnClickListener {
                // Indexes 0 and 1 match the challenges bound to the first and second card.
                viewModel.chooseChallenge(0, buttonCategory)
                chooseChallengesDialog.dismiss()
            }
            chooseChallengesSheetBinding.challengeCardTwo.root.setOnClickListener {
                viewModel.chooseChallenge(1, buttonCategory)
                chooseChallengesDialog.dismiss()
            }

            chooseChallengesSheetBinding.goToChallengesButton.setOnClickListener {
                chooseChallengesDialog.dismiss()
                navigator.openChallenges(buttonCategory, viewState = view?.toViewState())
            }

            binding.composeView.setContent {
                // The Compose screen receives the fragment itself.
                UserScreen(this)
            }

            // Listener lives on the activity's fragment manager but is tied to viewLifecycleOwner,
            // so it is removed with this view; any result under this key reloads the profile.
            requireActivity().supportFragmentManager.setFragmentResultListener("fragment_result", viewLifecycleOwner) { _, _ ->
                loadProfile(isReset = true)
            }
        } else {
            // Here view is the non-null parameter, unlike the view? reads elsewhere.
            navigator.navigateUp(viewState = view.toViewState())
            onEffect(TokenError.INSTANCE)
        }
    }

    companion object {
        const val defaultState = 0

        /**
         * Secret projects are ignored; any other opens the project root by project id and author
         * id.
         */
        fun handleSupportState(userFragment: UserFragment, projectEntity: ProjectEntity) {
            if (!projectEntity.isSecret) {
                userFragment.navigator.openProjectRoot(
                    projectEntity.projectId,
                    projectEntity.authorId,
                    viewState = userFragment.view?.toViewState()
                )
            }
        }

        /**
         * Needs a loaded user with a userName, otherwise nothing happens. On the own profile the
         * link is wrapped in the SHARE__PROFILE text; the result is copied to the clipboard and an
         * analytics event records the id under "profile id" or "user id".
         */
        fun shareProfileLink(userFragment: UserFragment) {
            userFragment.viewModel.userLiveData.value?.let { userEntity ->
                userEntity.userName?.let { userName ->
                    var link = userFragment.getString(R.string.profile_or_user_link_for_share, "https://share.example/", userName)
                    val isProfile = userFragment.viewModel.isOwnProfile()
                    if (isProfile) {
                        link = userFragment.getString(R.string.text_and_link_for_share, resolve(userFragment.requireContext(), SHARE__PROFILE), link)
                    }
                    copyToClipboard(userFragment.requireContext(), link)

                    YandexMetrica.reportEvent(
                        "Button share - user or profile",
                        mapOf((if (isProfile) "profile id" else "user id") to userFragment.viewModel.userId)
                    )
                }
            }
        }

        /**
         * Builds a one-off sheet for one achievement: tapping it opens the achievements screen,
         * the action button shares it, and the receivers row shows up to three names.
         */
        fun showAchievementSheet(userFragment: UserFragment, achievement: AchievementResponse) {
            val dialog = BottomSheetDialog(userFragment.requireContext())
            dialog.setContentView(userFragment.layoutInflater.inflate(R.layout.bottom_sheet_achievement, null, false))

            val sheetBinding = DataBindingUtil.inflate<AchievementItemBinding>(userFragment.layoutInflater, R.layout.bottom_sheet_achievement, userFragment.binding.composeView, false)

            dialog.setContentView(sheetBinding.root)

            sheetBinding.setVariable(1, achievement)
            // Dismisses before navigating so the sheet does not stay over the next screen.
            sheetBinding.achievementLayout.root.setOnClickListener {
                dialog.dismiss()
                userFragment.navigator.openAchievements(achievement, viewState = userFragment.view?.toViewState())
            }

            // The title falls back in order: the level, then the first objective's title,
            // then an empty string.
            sheetBinding.levelTv.text = achievement.level?.run {
                resolve(
                    userFragment.requireContext(),
                    BANK_ACHIEVEMENTS__TV_LEVEL,
                    value
                )
            } ?: achievement.objectives?.getOrNull(0)?.title ?: ""

            // Sharing goes through the view model after the sheet closes.
            sheetBinding.actionButton.setOnClickListener {
                dialog.dismiss()
                userFragment.viewModel.shareAchievement(achievement)
            }

            sheetBinding.receiversTv.setOnClickListener {
                dialog.dismiss()
            }

            // The receivers section is filled only when a receivers list exists.
            achievement.receivers?.run {
                sheetBinding.receiversTv.visible(true)
                sheetBinding.fireIv.visible(false)
                val receiverCount = achievement.receiversCount
                // Branches on receiversCount but reads names from the receivers list, so the list
                // must hold at least as many entries as the branch reads.
                when (receiverCount) {
                    // A count of 0 shows the empty string resource.
                    0 -> {
                        userFragment.getString(R.string.empty_string)
                    }
                    1 -> {
                        sheetBinding.receiverImage2.visible(false)
                        sheetBinding.receiverImage3.visible(false)
                        // On the own profile, a single receiver must be the owner: the fire icon
                        // and the "only you" text replace the avatar and name.
                        if (userFragment.viewModel.isOwnProfile()) {
                            sheetBinding.fireIv.visible(true)
                            sheetBinding.receiverImage1.visible(false)
                            resolve(
                                userFragment.requireContext(),
                                BANK_ACHIEVEMENTS__BS_TV_RECEIVER_ONLY_YOU
                            )
                        } else {
                            sheetBinding.receiverImage1.visible(true)
                            resolve(
                                userFragment.requireContext(),
                                BANK_ACHIEVEMENTS__BS_TV_RECEIVER_1,
                                get(0).name
                            )
                        }
                    }
                    2 -> {
                        sheetBinding.receiverImage1.visible(true)
                        sheetBinding.receiverImage2.visible(true)
                        sheetBinding.receiverImage3.visible(false)
                        resolve(
                            userFragment.requireContext(),
                            BANK_ACHIEVEMENTS__BS_TV_RECEIVER_2,
                            get(0).name,
                            get(1).name
                        )
                    }
                    3 -> {
                        sheetBinding.receiverImage1.visible(true)
                        sheetBinding.receiverImage2.visible(true)
                        sheetBinding.receiverImage3.visible(true)
                        resolve(
                            userFragment.requireContext(),
                            BANK_ACHIEVEMENTS__BS_TV_RECEIVER_3,
                            get(0).name,
                            get(1).name,
                            get(2).name
                        )
                    }
                    else -> {
                        sheetBinding.receiverImage1.visible(true)
                        sheetBinding.receiverImage2.visible(true)
                        sheetBinding.receiverImage3.visible(true)
                        resolve(
                            userFragment.requireContext(),
                            BANK_ACHIEVEMENTS__BS_TV_RECEIVER_MORE,
                            get(0).name,
                            get(1).name,
                            get(2).name,
                            (achievement.receiversCount ?: 0) - size
                        )
                    }
                }.let {
                    // Whichever text the branch produced becomes the receivers line.
                    sheetBinding.receiversTv.text = it
                }
            }

            dialog.show()
        }

        /**
         * Shows nothing until the locale is applied; the option_coins_enable_code preference
         * (false by default) picks the market variant of the no-projects dialog.
         */
        fun showNoProjectsDialog(userFragment: UserFragment) {
            if (userFragment.isLocaleApplied()) {
                NoProjectsDialog(when (userFragment.viewModel.prefStore().prefs.getBoolean("option_coins_enable_code", false)) {
                    true -> NoProjectsDialogType.NO_PROJECTS_WITH_MARKET_FIRST_DIALOG
                    else -> NoProjectsDialogType.NO_PROJECTS_FIRST_DIALOG
                }).show(userFragment.parentFragmentManager, "dialog")
            }
        }

        /**
         * Opens support for a project: the provider is parsed from a stored preference, and the
         * message body carries the project id, the profile's user name (empty when no profile is
         * loaded) and the stored user email.
         */
        fun sendSupportEmail(userFragment: UserFragment, projectId: Long) {
            userFragment.navigator.openSupportByTypeWithCopy(
                projectId,
                OptionEnumParser.parseSupportProvider(
                    userFragment.viewModel.prefStore().getPref("option_support_project_provider")
                ),
                userFragment.viewModel.prefStore().getPref("option_support_project_value"),
                resolve(
                    userFragment.requireContext(),
                    PROJECT__SUPPORT_EMAIL_SUBJECT
                ),
                resolve(
                    userFragment.requireContext(),
                    PROJECT__SUPPORT_EMAIL_TEXT,
                    projectId,
                    userFragment.viewModel.profileLiveData.value?.userName.orEmpty(),
                    userFragment.viewModel.prefStore().getPref("user_email")
                ),
                userFragment.requireContext()
            )
        }
    }
}
