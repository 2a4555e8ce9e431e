/*
 * Shows a user's achievements in two tabs, by skills and by actions, and opens a detail bottom
 * sheet for a chosen achievement. onCreate registers observers on the view model's LiveData, reads
 * the user_id argument and asks the view model to load. onViewCreated inflates both tab pages,
 * checks their required views, and wires two adapters seeded with whatever data the view model
 * already holds. The selected tab survives pause and resume through the view model. The adapters
 * outlive the view and are emptied when it goes away.
 */
package online.torterio.ui.profile.achievements

import online.torterio.helper.visible
import localization.StringResolver
import localization.StringKey
import androidx.navigation.fragment.findNavController
import achievements.AchievementAction
import achievements.AchievementActionListener
import achievements.AchievementAdapterCallback
import achievements.AchievementHandlers
import achievements.ActionsAdapter
import achievements.SkillsAdapter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AchievementItemBinding
import app.databinding.TabsScreenBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import online.torterio.app.App
import extensions.ViewBindingAdapters
import app.core.PolymorphicHolder
import online.torterio.remote.achievements.SkillAchievementsResponse
import mvvm.AdapterExtensions
import app.settings.sync.BaseMvvmFragment
import navigation.ItemClickWrapper
import observers.AchievementsObserver
import online.torterio.R
import online.torterio.remote.achievements.AchievementLevelResponse
import online.torterio.remote.achievements.AchievementResponse
import online.torterio.remote.achievements.AchievementSkillResponse
import online.torterio.remote.achievements.SkillAchievementResponse
import tabs.TabSelectedListener
import androidx.viewbinding.ViewBindings

class BankAchievementsFragment : BaseMvvmFragment<TabsScreenBinding, BankAchievementsViewModel>() {
    override lateinit var viewModel: BankAchievementsViewModel

    override val layoutId = R.layout.fragment_bank_achievements
    /**
     * The later casts read the empty-state TextView back through holder and the RecyclerView
     * through target.
     */
    lateinit var achievementsBySkillsViewBinding: PolymorphicHolder
    lateinit var achievementsByActionsViewBinding: PolymorphicHolder
    /**
     * The adapters are created with the fragment rather than the view, so they persist across view
     * recreation and are cleared in onDestroyView.
     */
    val skillsAdapter: SkillsAdapter = SkillsAdapter()

    val actionsAdapter: ActionsAdapter = ActionsAdapter()
    private lateinit var tabs: TabLayout
    private var skillsTab: TabLayout.Tab? = null
    private var actionsTab: TabLayout.Tab? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        App.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BankAchievementsViewModel::class.java)

        // The observers are registered before the load request below, so the first result reaches
        // them. They follow the fragment's lifecycle, not the view's, and differ only by the
        // integer code passed in.
        viewModel.skillsAchievements.observe(this, AchievementsObserver(16, this))
        viewModel.actionsAchievements.observe(this, AchievementsObserver(17, this))
        viewModel.failureData.observe(this, AchievementsObserver(18, this))

        // A missing argument leaves the screen at once. A blank one keeps it open but requests
        // nothing.
        val string = arguments?.getString("user_id")
        if (string == null) {
            navigator.back(this.findNavController())
        } else {
            // Bank achievements load only for a non-blank id.
            if (!string.isBlank()) {
                viewModel.getBankAchievements(string)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters drop their lists while no view exists, and onViewCreated refills them from
        // the view model.
        skillsAdapter.setItems(null)
        actionsAdapter.setItems(null)
    }

    override fun onPause() {
        super.onPause()
        // Storing the position in the view model keeps the tab across view recreation, and
        // onResume reads it back. tabs is assigned in onViewCreated, which runs earlier in the
        // lifecycle.
        viewModel.selectedTabPosition = tabs.selectedTabPosition
    }

    override fun onResume() {
        super.onResume()
        // getTabAt returns null for a position beyond the tab count.
        tabs.selectTab(tabs.getTabAt(viewModel.selectedTabPosition), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleView.setTitle(StringResolver.resolve(requireContext(), StringKey.BANK_ACHIEVEMENTS__TITLE))
        binding.titleView.setOnBackClickListener { goBack() }

        // Both pages are inflated against appBar for layout params but are not attached. Only the
        // skills page is added below.
        val skillsLayout = layoutInflater.inflate(R.layout.fragment_bank_achievements_by_skills, binding.appBar, false)
        // Id reported when a required child view is missing from the skills layout
        var missingViewId = R.id.achievementsBySkillsRv
        val recyclerView = ViewBindings.findChildViewById<View>(skillsLayout, R.id.achievementsBySkillsRv) as RecyclerView?
        if (recyclerView != null) {
            // This is advanced once the list is found, so the error names the first missing view.
            // If the RecyclerView exists but emptyView does not, emptyView is reported.
            missingViewId = R.id.emptyView
            val textView = ViewBindings.findChildViewById<View>(skillsLayout, R.id.emptyView) as TextView?
            if (textView != null) {
                this.achievementsBySkillsViewBinding = PolymorphicHolder(skillsLayout as ConstraintLayout, recyclerView, textView, 19)
                val actionsLayout = layoutInflater.inflate(R.layout.fragment_bank_achievements_by_actions, binding.appBar, false)
                val recyclerView2 = ViewBindings.findChildViewById<View>(actionsLayout, R.id.achievementsByActionRv) as RecyclerView?
                if (recyclerView2 != null) {
                    val textView2 = ViewBindings.findChildViewById<View>(actionsLayout, R.id.emptyView) as TextView?
                    if (textView2 != null) {
                        this.achievementsByActionsViewBinding = PolymorphicHolder(actionsLayout as ConstraintLayout, recyclerView2, textView2, 18)
                        val achievementTabs = binding.achievementTabs
                        this.tabs = achievementTabs
                        // Tabs are taken at fixed indices 0 and 1. If a tab is absent, its field
                        // stays null and its text and tag are skipped.
                        skillsTab = achievementTabs.getTabAt(0)
                        actionsTab = tabs.getTabAt(1)
                        skillsTab?.setText(StringResolver.resolve(requireContext(), StringKey.BANK_ACHIEVEMENTS__TAB_BY_SKILLS))
                        actionsTab?.setText(StringResolver.resolve(requireContext(), StringKey.BANK_ACHIEVEMENTS__TAB_BY_ACTIONS))

                        skillsTab?.tag = "by_skills"
                        actionsTab?.tag = "by_actions"
                        tabs.addOnTabSelectedListener(TabSelectedListener(3, this))
                        ViewBindingAdapters.styleTabs(tabs)
                        // Only the skills page is attached at this point. The actions page is held
                        // only in achievementsByActionsViewBinding.
                        binding.appBar.addView(achievementsBySkillsViewBinding.getLayout())
                        (achievementsBySkillsViewBinding.holder as TextView).setText(
                            StringResolver.resolve(requireContext(), StringKey.BANK_ACHIEVEMENTS__EMPTY_TITLE_BY_SKILLS))
                        (achievementsBySkillsViewBinding.target as RecyclerView).adapter = skillsAdapter
                        // Seeding from the LiveData's current value refills the list right after
                        // view recreation. The value may be null before any load result arrives.
                        skillsAdapter.setItems(viewModel.skillsAchievements.value)
                        skillsAdapter.setOnItemClick(ItemClickWrapper(AchievementAction(this, 1)))
                        // Skills items get three handlers plus an attached callback. The actions
                        // adapter below gets only a click wrapper and one callback.
                        skillsAdapter.handlers = AchievementHandlers(AchievementAdapterCallback(this, 1), AchievementAdapterCallback(this, 2), AchievementAdapterCallback(this, 3))
                        AdapterExtensions.attachCallback(skillsAdapter, AchievementAdapterCallback(this, 4))
                        (achievementsByActionsViewBinding.holder as TextView).setText(
                            StringResolver.resolve(requireContext(), StringKey.BANK_ACHIEVEMENTS__EMPTY_TITLE_BY_ACTIONS))
                        (achievementsByActionsViewBinding.target as RecyclerView).adapter = actionsAdapter
                        actionsAdapter.setItems(viewModel.actionsAchievements.value)
                        actionsAdapter.setOnItemClick(ItemClickWrapper(AchievementAction(this, 0)))
                        AdapterExtensions.attachCallback(actionsAdapter, AchievementAdapterCallback(this, 0))
                        // The complete setup returns here, and every fall-through below reports a
                        // missing view.
                        return
                    }
                    val resourceName = actionsLayout.getResources().getResourceName(R.id.emptyView)
                    // A missing view fails fast with a NullPointerException naming its resource
                    // entry.
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
                val resourceName2 = actionsLayout.getResources().getResourceName(R.id.achievementsByActionRv)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName2))
            }
        }
        // This is reached when either skills view is missing, and missingViewId decides which one
        // is named.
        val resourceName3 = skillsLayout.getResources().getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName3))
    }

    /**
     * Builds a new dialog on each call. The sheet's binding is inflated against contentLayout only
     * for layout params, then bound to the achievement through setVariable.
     */
    fun showAchievementBottomSheet(achievement: AchievementResponse) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val sheetBinding = DataBindingUtil.inflate<AchievementItemBinding>(
            layoutInflater, R.layout.bottom_sheet_achievement, binding.contentLayout, false)
        bottomSheetDialog.setContentView(sheetBinding.root)
        sheetBinding.setVariable(1, achievement)

        sheetBinding.achievementLayout.root.setOnClickListener(AchievementActionListener(achievement, bottomSheetDialog, this))
        val subtitle = achievement.level
        // For example, a level with value 3 fills BANK_ACHIEVEMENTS__TV_LEVEL with 3. With no
        // level, the first objective's title is shown, or an empty string if objectives is null or
        // empty.
        sheetBinding.levelTv.setText(if (subtitle != null) {
            StringResolver.resolve(requireContext(), StringKey.BANK_ACHIEVEMENTS__TV_LEVEL, subtitle.value)
        } else {
            achievement.objectives?.getOrNull(0)?.title ?: ""
        })
        // The button and the receiver text use one listener class, told apart by the trailing 1 or
        // 2. The receiver text gets its listener even when the receiver block below is skipped.
        sheetBinding.actionButton.setOnClickListener(AchievementActionListener(bottomSheetDialog, this, achievement, 1))
        val receiverTv = sheetBinding.receiversTv
        receiverTv.setOnClickListener(AchievementActionListener(bottomSheetDialog, this, achievement, 2))
        val itemList = achievement.receivers
        // With receivers null, the receiver text keeps its layout visibility and no avatar is
        // touched.
        if (itemList != null) {
            receiverTv.visible(true)
            val fireIv = sheetBinding.fireIv
            fireIv.visible(false)
            val receiversCount = achievement.receiversCount
            val image1 = sheetBinding.receiverImage1
            val image2 = sheetBinding.receiverImage2
            val image3 = sheetBinding.receiverImage3
            // Receiver text and avatars depend on how many users earned the achievement
            receiverTv.setText(when (receiversCount) {
                // A count of 0 leaves every avatar's visibility as laid out.
                0 -> getString(R.string.empty_string)
                1 -> {
                    image2.visible(false)
                    image3.visible(false)
                    val currentViewModel = viewModel
                    // The only-you text applies when the shown user's id equals the stored user
                    // id, and the fire icon then replaces the first avatar.
                    if (currentViewModel.userId == currentViewModel.preferenceStore.userId) {
                        fireIv.visible(true)
                        image1.visible(false)
                        StringResolver.resolve(requireContext(), StringKey.BANK_ACHIEVEMENTS__BS_TV_RECEIVER_ONLY_YOU)
                    } else {
                        image1.visible(true)
                        StringResolver.resolve(requireContext(), StringKey.BANK_ACHIEVEMENTS__BS_TV_RECEIVER_1,
                            itemList[0].name)
                    }
                }
                2 -> {
                    image1.visible(true)
                    image2.visible(true)
                    image3.visible(false)
                    StringResolver.resolve(requireContext(), StringKey.BANK_ACHIEVEMENTS__BS_TV_RECEIVER_2,
                        itemList[0].name, itemList[1].name)
                }
                3 -> {
                    image1.visible(true)
                    image2.visible(true)
                    image3.visible(true)
                    StringResolver.resolve(requireContext(), StringKey.BANK_ACHIEVEMENTS__BS_TV_RECEIVER_3,
                        itemList[0].name, itemList[1].name, itemList[2].name)
                }
                else -> {
                    image1.visible(true)
                    image2.visible(true)
                    image3.visible(true)
                    // For example, a count of 7 with 3 listed receivers shows those three names
                    // and 4 more. A null count with 3 names gives max(0 - 3, 0) = 0. Absent names
                    // become empty strings.
                    StringResolver.resolve(requireContext(), StringKey.BANK_ACHIEVEMENTS__BS_TV_RECEIVER_MORE,
                        itemList.getOrNull(0)?.name ?: "", itemList.getOrNull(1)?.name ?: "",
                        itemList.getOrNull(2)?.name ?: "",
                        ((achievement.receiversCount ?: 0) - itemList.size).coerceAtLeast(0))
                }
            })
        }
        bottomSheetDialog.show()
    }

    companion object {
        /**
         * Turns a skill achievement at the given position into an AchievementResponse carrying the
         * skill's name, then opens the bottom sheet. The graph's skill achievement has a title,
         * subtitle, icon and level, and no objectives, receivers or skill id.
         */
        fun openSkillAchievement(
            dialogFragment: BankAchievementsFragment,
            dataSource: SkillAchievementsResponse,
            position: Int,
        ) {
            // Throws IndexOutOfBoundsException if the skill has no achievement at this position.
            val achievement = dataSource.achievements.orEmpty()[position]
            val dataSourceLevel = achievement.level
            // The level object passed here is constructed, never null, so the sheet takes its
            // level text branch instead of the objectives fallback.
            dialogFragment.showAchievementBottomSheet(
                AchievementResponse(null, achievement.name, achievement.subtitle,
                    achievement.icon, null,
                    AchievementLevelResponse(dataSourceLevel,
                        AchievementSkillResponse(null, dataSource.skillName, null)),
                    null))
        }
    }
}
