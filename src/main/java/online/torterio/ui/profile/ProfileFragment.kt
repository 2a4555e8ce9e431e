/*
 * Profile screen. onCreate gets ProfileViewModel and ProfileHeaderViewModel from viewModelFactory
 * and routes their LiveData back into the profile view model or into onEffect. onViewCreated
 * builds the "more" popup menu, the choose-challenges and add-project bottom sheets, the Compose
 * content and the back callback, then starts the view model's initializer. onResume loads data if
 * none is present and re-emits the list LiveData. onCreate must run before anything reads
 * viewModel, and onViewCreated must run before the public methods use the sheets, because both
 * kinds of field are lateinit.
 */
package online.torterio.ui.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import com.yandex.metrica.YandexMetrica
import app.databinding.AddProjectSheetBinding
import app.databinding.ChallengesBindingBase
import app.databinding.ComposeButtonBinding
import app.common.ErrorMessage
import errors.ErrorMessages
import extensions.activityNavigationHost
import extensions.observe
import app.followlist.FollowsState
import kotlinx.coroutines.launch
import navigation.toNavigationHost
import online.torterio.R
import online.torterio.app.App
import popup.MorePopup
import profileheader.ProfileHeaderViewModel
import providers.AppContextProvider
import scopes.AppCoroutines
import storage.ChallengesHolder
import localization.StringKey
import localization.StringResolver
import com.google.android.material.bottomsheet.BottomSheetDialog

@SuppressLint("LongLogTag")
class ProfileFragment : BaseMvvmFragment<ComposeButtonBinding, ProfileViewModel>() {

    /**
     * Becomes true after the first handleBack call, which loads data. A later call then leaves the
     * screen if the profile still has no last name.
     */
    private var backPressedOnce = false

    /**
     * Contest details last loaded by the view model; the contest details dialog and its binding
     * read them from this fragment.
     */
    val contestDetails get() = viewModel.contestDetailsData.value

    override val layoutId = R.layout.fragment_profile

    override lateinit var viewModel: ProfileViewModel

    private lateinit var moreMenuPopup: MorePopup

    /**
     * These three sheet fields are created again in each onViewCreated. Reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var chooseChallengesBottomDialog: BottomSheetDialog
    private lateinit var addProjectBottomSheet: BottomSheetDialog
    private lateinit var addProjectBottomSheetViewDataBinding: AddProjectSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs before any ViewModelProvider call below.
        App.appComponent.inject(this)

        // The observer lambdas read the viewModel field each time they run, and it is set to this
        // same instance just below.
        val profileViewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        observe(profileViewModel.profile) { viewModel.onProfileLoadingStateChanged(it) }
        observe(profileViewModel.follows) { viewModel.onFollowsLoadingStateChanged(it) }
        observe(profileViewModel.effects) { onEffect(it) }
        viewModel = profileViewModel

        val profileHeaderViewModel = ViewModelProvider(this, viewModelFactory).get(ProfileHeaderViewModel::class.java)
        // Either header result clears the loaded profile, whatever value it emits.
        observe(profileHeaderViewModel.profileUnfollowWhenBlockedState) { viewModel.clearProfile() }
        observe(profileHeaderViewModel.profileUnblockState) { viewModel.clearProfile() }
        observe(profileHeaderViewModel.effects) { onEffect(it) }
    }

    override fun onPause() {
        super.onPause()
        // isPaused is true from onPause until the next onResume.
        viewModel.isPaused = true
    }

    override fun onResume() {
        super.onResume()
        viewModel.isPaused = false
        with(viewModel) {
            // Load only when nothing has been loaded yet, then re-emit the current values
            if (!immFog.value!! && profile.value == null) {
                loadProfileAndFollows(false)
            }
            // setValue notifies observers even when the value is unchanged, so the views bound to
            // follows, projects and achievements receive their current data again.
            follows.setValue(follows.value)
            projects.setValue(projects.value)
            achievements.setValue(achievements.value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel.isUserLogged()) {
            // On a restored instance this first load is skipped. On a fresh one handleBack loads
            // with fromBottomNav false, because backPressedOnce starts false.
            if (savedInstanceState == null) {
                handleBack(false)
            }
        } else {
            // Even after logOut and the error effect, the rest of this method still builds the
            // view.
            navigator.logOut(activityNavigationHost())
            onEffect(ErrorMessages.UNEXPECTED)
        }

        // The popup content has no parent yet, so it is inflated with a null root.
        val moreMenuView = layoutInflater.inflate(R.layout.popup_profile_more, null)
        moreMenuPopup = MorePopup(moreMenuView, resources.getDimension(R.dimen.small_elevation))
        // The settings button opens the menu below itself.
        binding.actionButton.setOnClickListener { moreMenuPopup.showAsDropDown(it) }

        val editProfileButton = moreMenuView.findViewById<Button>(R.id.editProfileBtn)
        // Each menu label comes from StringResolver by key, not from the layout.
        editProfileButton.text = StringResolver.resolve(requireContext(), StringKey.PROFILE__BTN_MORE_EDIT_PROFILE)
        val referralInviteButton = moreMenuView.findViewById<Button>(R.id.referralInviteProfileBtn)
        referralInviteButton.text = StringResolver.resolve(requireContext(), StringKey.PROFILE__BTN_MORE_REFERRAL_INVITE)
        val likesProfileButton = moreMenuView.findViewById<Button>(R.id.likesProfileBtn)
        likesProfileButton.text = StringResolver.resolve(requireContext(), StringKey.PROFILE__BTN_MORE_LIKES)
        val favoriteProfileButton = moreMenuView.findViewById<Button>(R.id.favoriteProfileBtn)
        favoriteProfileButton.text = StringResolver.resolve(requireContext(), StringKey.PROFILE__BTN_MORE_FAVORITE)
        val supportProfileButton = moreMenuView.findViewById<Button>(R.id.supportProfileBtn)
        supportProfileButton.text = StringResolver.resolve(requireContext(), StringKey.PROFILE__BTN_MORE_SUPPORT)
        val aboutAppButton = moreMenuView.findViewById<Button>(R.id.aboutAppProfileBtn)
        aboutAppButton.text = StringResolver.resolve(requireContext(), StringKey.PROFILE__BTN_MORE_ABOUT_APP)
        val logoutProfileButton = moreMenuView.findViewById<Button>(R.id.logoutProfileBtn)
        logoutProfileButton.text = StringResolver.resolve(requireContext(), StringKey.PROFILE__BTN_MORE_LOGOUT)

        moreMenuView.findViewById<Button>(R.id.editProfileBtn).setOnClickListener {
            // Every menu action dismisses the popup before it navigates.
            moreMenuPopup.dismiss()
            navigator.showProfileEditWithBack(requireActivity().supportFragmentManager, requireView().toNavigationHost())
        }

        moreMenuView.findViewById<Button>(R.id.referralInviteProfileBtn).setOnClickListener {
            moreMenuPopup.dismiss()
            navigator.showReferralInvite(requireActivity().supportFragmentManager, requireView().toNavigationHost())
        }

        moreMenuView.findViewById<Button>(R.id.likesProfileBtn).setOnClickListener {
            moreMenuPopup.dismiss()
            navigator.openLikesStats(requireView().toNavigationHost())
        }

        moreMenuView.findViewById<Button>(R.id.favoriteProfileBtn).setOnClickListener {
            moreMenuPopup.dismiss()
            navigator.openFavoriteStats(requireView().toNavigationHost())
        }

        moreMenuView.findViewById<Button>(R.id.supportProfileBtn).setOnClickListener {
            moreMenuPopup.dismiss()
            navigator.openSupport(requireView().toNavigationHost())
        }

        moreMenuView.findViewById<Button>(R.id.aboutAppProfileBtn).setOnClickListener {
            moreMenuPopup.dismiss()
            navigator.showAbout(requireActivity().supportFragmentManager, requireView().toNavigationHost())
        }

        moreMenuView.findViewById<Button>(R.id.logoutProfileBtn).setOnClickListener {
            moreMenuPopup.dismiss()
            viewModel.logout(requireActivity())
        }

        chooseChallengesBottomDialog = BottomSheetDialog(requireContext())
        // Any dismissal restores the bottom navigation view, including the dismiss() calls in the
        // card and button handlers below.
        chooseChallengesBottomDialog.setOnDismissListener {
            viewModel.showSimilarSimpleBottomNavView(requireActivity())
        }
        // composeView only supplies layout params, and the root is then given to the sheet.
        val challengesBinding: ChallengesBindingBase = DataBindingUtil.inflate(
            layoutInflater, R.layout.bottom_sheet_choose_challenges, binding.composeView, false
        )
        chooseChallengesBottomDialog.setContentView(challengesBinding.root)

        challengesBinding.title.text = StringResolver.resolve(requireContext(), StringKey.PROFILE__BS_TITLE_CHOOSE_CHALLENGES)
        challengesBinding.goToChallengesButton.text = StringResolver.resolve(requireContext(), StringKey.PROFILE__BS_BTN_CHOOSE_OTHER_CHALLENGES)

        // getOrNull yields null when fewer challenges exist, so the card's binding variable and
        // its experience argument are both null.
        val challenge1 = ChallengesHolder.getChallenges().getOrNull(0)
        challengesBinding.setVariable(3, challenge1)
        challengesBinding.challengeCardOne.title.text = StringResolver.resolve(requireContext(), StringKey.CHALLENGES__TV_PLUS_EXP, challenge1?.experience)
        val challenge2 = ChallengesHolder.getChallenges().getOrNull(1)
        challengesBinding.setVariable(4, challenge2)
        challengesBinding.challengeCardTwo.title.text = StringResolver.resolve(requireContext(), StringKey.CHALLENGES__TV_PLUS_EXP, challenge2?.experience)

        // Computed once per view creation and captured by the three handlers below. For example, a
        // novice tapping card two reports the map {"first": "Challenge 2"}.
        val fromSection = if (viewModel.isNovice()) "first" else "again"
        challengesBinding.challengeCardOne.root.setOnClickListener {
            YandexMetrica.reportEvent("Novice choose challenge", mapOf(fromSection to "Challenge 1"))
            chooseChallengesBottomDialog.dismiss()
            // The id is looked up again at click time, so it follows ChallengesHolder's list at
            // that moment, not the challenge bound to the card.
            viewModel.openSoleChallenge(ChallengesHolder.getChallenges().getOrNull(0)?.id, fromSection)
        }
        challengesBinding.challengeCardTwo.root.setOnClickListener {
            YandexMetrica.reportEvent("Novice choose challenge", mapOf(fromSection to "Challenge 2"))
            chooseChallengesBottomDialog.dismiss()
            viewModel.openSoleChallenge(ChallengesHolder.getChallenges().getOrNull(1)?.id, fromSection)
        }
        challengesBinding.goToChallengesButton.setOnClickListener {
            YandexMetrica.reportEvent("Novice choose challenge", mapOf(fromSection to "Other challenges"))
            chooseChallengesBottomDialog.dismiss()
            navigator.showChallengesSelection(requireActivity().supportFragmentManager, requireView().toNavigationHost())
        }

        addProjectBottomSheetViewDataBinding = AddProjectSheetBinding.inflate(layoutInflater, binding.composeView)
        addProjectBottomSheet = BottomSheetDialog(requireContext()).apply {
            setContentView(addProjectBottomSheetViewDataBinding.root)
        }

        addProjectBottomSheetViewDataBinding.titleTv.text = StringResolver.resolve(requireContext(), StringKey.ADD_PROJECT__BS_TITLE)
        addProjectBottomSheetViewDataBinding.createProjectBtn.text = StringResolver.resolve(requireContext(), StringKey.ADD_PROJECT__BS_BTN_TITLE)
        addProjectBottomSheetViewDataBinding.addToChallengeBtn.text = StringResolver.resolve(requireContext(), StringKey.ADD_PROJECT__BS_BTN_SUBTITLE)
        // Only this close path restores the bottom navigation view, because this sheet has no
        // dismiss listener.
        addProjectBottomSheetViewDataBinding.closeIv.setOnClickListener {
            addProjectBottomSheet.dismiss()
            viewModel.showSimilarSimpleBottomNavView(requireActivity())
        }
        addProjectBottomSheetViewDataBinding.createProjectBtn.setOnClickListener {
            openCreateProject()
        }
        addProjectBottomSheetViewDataBinding.addToChallengeBtn.setOnClickListener {
            addProjectBottomSheet.dismiss()
            navigator.openAddProject(requireView().toNavigationHost())
        }

        binding.composeView.setContent {
            // ProfileContent receives this fragment itself.
            ProfileContent(this)
        }

        // The callback is tied to viewLifecycleOwner and is always enabled, so system back goes to
        // navigator.back, with a null host if the view is already gone.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigator.back(view?.toNavigationHost())
            }
        })

        val profileViewModel = viewModel
        val applicationContext = requireActivity().applicationContext
        // The initializer gets the application context, not the activity, and its result is passed
        // to onInitialized.
        profileViewModel.initializer.start(AppContextProvider(applicationContext)) {
            profileViewModel.onInitialized(it)
        }
    }

    /**
     * Every effect from either view model, and the UNEXPECTED error on logout, also hides the
     * progress indicator after the base handling.
     */
    override fun onEffect(prevProfileState: ErrorMessage) {
        super.onEffect(prevProfileState)

        hideProgress()
    }

    fun onRefresh() {
        // The refresh runs in AppCoroutines.coroutineScope, not in a lifecycle scope of this
        // fragment.
        AppCoroutines.coroutineScope.launch {
            ProfileEvents.refresh()
        }
    }

    fun shareProfile(fromState: FollowsState) {
        // Nothing is shared while no profile is loaded, and a null last name is sent as an empty
        // string.
        val profile = viewModel.profile.value
        if (profile != null) {
            navigator.shareProfile(profile.lastName ?: "", fromState.source, view?.toNavigationHost())
        }
    }

    /**
     * The create-project button also reaches here, and that closes the add-project sheet first.
     */
    fun openCreateProject() {
        addProjectBottomSheet.dismiss()
        navigator.showCreateProject(navigationHost = view?.toNavigationHost())
    }

    // A repeated call leaves the screen while the profile still has no name
    private fun handleBack(fromBottomNav: Boolean) {
        // Trace: the first call loads and sets the flag. A second call with a last name of null or
        // "" calls onBackPressed. With a non-empty name it loads again.
        val profile = viewModel.profile.value
        val hasEmptyProfile = profile?.lastName.isNullOrEmpty()
        if (hasEmptyProfile && backPressedOnce) {
            activity?.onBackPressed()
        } else {
            viewModel.loadProfileAndFollows(fromBottomNav)
            backPressedOnce = true
        }
    }

    fun showChooseChallengesDialog() {
        // The guard stops a repeated call from reporting the open event twice. fromSection is
        // recomputed on each open, unlike the value the card handlers captured.
        if (!chooseChallengesBottomDialog.isShowing) {
            val fromSection = if (viewModel.isNovice()) "first" else "again"
            YandexMetrica.reportEvent("Novice choose challenge", mapOf(fromSection to "Open choose challenge"))
            chooseChallengesBottomDialog.show()
        }
    }
}
