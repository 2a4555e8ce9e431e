/*
 * Shows one challenge's projects in a paged, pull-to-refresh list and wires each row's like,
 * comment, detail, support and overflow-menu actions to the view model and navigator. The
 * challenge id comes from the fragment arguments, and a load starts in onStart. Results come back
 * through the view model's data streams to handleProjects, handleReport and
 * handleLikeProjectIndex. Pages are appended to projectsList, which is resubmitted to the adapter
 * each time. The isLoading and isQueryExhausted flags are shared with
 * ProjectsByChallengeScrollListener, which requests further pages and sets isLoading itself so
 * that it does not ask for a page twice.
 */
package online.torterio.ui.projects.projectsByChallenge

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import online.torterio.R
import online.torterio.app.App
import online.torterio.data.projects.ProjectEntity
import online.torterio.databinding.FragmentProjectsByChallengeBinding
import online.torterio.helper.Utils
import online.torterio.helper.onFailure
import online.torterio.helper.onSuccess
import online.torterio.helper.visible
import online.torterio.ui.base.BaseActivity
import online.torterio.ui.base.BaseFragment
import online.torterio.ui.projects.DeleteProjectDialogFragment
import online.torterio.ui.projects.ProfileProjectsAdapter

class ProjectsByChallengeFragment :
    BaseFragment<FragmentProjectsByChallengeBinding, ProjectsByChallengeViewModel>() {

    public override lateinit var viewModel: ProjectsByChallengeViewModel

    override val layoutId: Int
        get() = R.layout.fragment_projects_by_challenge

    /**
     * Starts true so the scroll listener requests nothing until the first page has been handled;
     * handleProjects clears it and both loadProjects and the scroll listener set it.
     */
    var isLoading = true
    /**
     * Set once a page comes back empty, which stops the scroll listener asking for more; a new
     * load or a refresh resets it.
     */
    var isQueryExhausted = false
    var challengeId: Long? = null
    val projectsAdapter = ProfileProjectsAdapter()
    private lateinit var bottomSheetProjectDialog: BottomSheetDialog
    private var deleteProjectDialogFragment: DeleteProjectDialogFragment? = null

    /**
     * Id of the project whose overflow menu was last opened; the bottom sheet's report, edit and
     * visibility logic read it, and it stays 0 until a menu is opened.
     */
    var currentItemId: Long = 0
    /**
     * Holds every page received since the last page-1 result, in arrival order, and is the list
     * handed to the adapter.
     */
    val projectsList = ArrayList<ProjectEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ProjectsByChallengeViewModel::class.java]

        // Handlers are registered here, before any view exists, so results that arrive during a
        // reload reach the same handlers.
        onSuccess(viewModel.projectsData) { handleProjects(it) }
        onSuccess(viewModel.reportProjectData) { handleReport(it) }
        onSuccess(viewModel.likedProjectIndexData) { handleLikeProjectIndex(it) }
        onFailure(viewModel.failureData) { handleFailure(it) }
    }

    override val titleToolbar: Int = R.string.all_challenge_projects

    override val showToolbar: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.let { activity ->
            val challengeId = arguments?.getLong("challenge_id")
            this.challengeId = challengeId
            if (challengeId != null) {
                initUi()
            } else {
                // Nothing is set up here if the activity is not a BaseActivity, so challengeId
                // stays null and onStart skips loading.
                activity.finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (challengeId != null) {
            // Because loadProjects only fetches when the adapter is empty, returning to this
            // screen with rows already shown does not fetch again.
            loadProjects(challengeId!!)
        }
    }

    private fun initUi() {
        initProjectsRv()
        initSwipeRefreshLayout()
        bottomSheetProjectDialog =
            BottomSheetDialog(requireContext(), R.style.bottomDialog)
    }


    private fun initSwipeRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                val challengeId = challengeId
                if (challengeId != null) {
                    loadProjects(challengeId, needToRefresh = true)
                }
            }
    }

    private fun initProjectsRv() {
        requireView().findViewById<RecyclerView>(R.id.projectsRv).adapter = projectsAdapter
        projectsAdapter.setOnClick(click = { item, _ ->
            val project = item as? ProjectEntity
            if (project != null) {
                navigator.showProjectDetails(
                    project.id,
                    project.authorId,
                    this.view?.let {
                        it.findNavController()
                    })
            }
        })

        requireView().findViewById<RecyclerView>(R.id.projectsRv).apply {
            adapter = projectsAdapter
            addOnScrollListener(ProjectsByChallengeScrollListener(this, this@ProjectsByChallengeFragment))
        }

        projectsAdapter.setAdditionalClick(
            onMoreClicked = { item, _ ->
                val project = (item as? ProjectEntity)
                if (project != null) {
                    currentItemId = project.id
                    // Called before initBottomSheet, which reads viewModel.isItCurrentUser to
                    // decide which buttons to show for this author.
                    viewModel.isItCurrentUser(project.authorId)
                    initBottomSheet()
                    bottomSheetProjectDialog.show()
                }
            },
            onLikesClicked = { item, _ ->
                val project = (item as? ProjectEntity)
                if (project != null) {
                    viewModel.likeProject(project, projectsAdapter.currentList.indexOf(project))

                }
            },
            onCommentsClicked = { item, _ ->
                val id = (item as? ProjectEntity)?.id
                if (id != null) {
                    navigator.showComments(
                        projectId = id,
                        controller = this.view?.let {
                            it.findNavController()
                        }
                    )
                }
            })

        projectsAdapter.setGoToSupportClick(onGoToSupportClick = { item, blockedProjectReasonTv ->
            val project = item as? ProjectEntity
            if (project != null) {
                initBlockedProjectView(
                    project = project,
                    blockedProjectReasonTv = blockedProjectReasonTv
                )
            }
        })
    }

    private fun initBottomSheet() {
        val rootView = view?.findViewById<ViewGroup>(R.id.swipeRefreshLayout)
        // A fresh sheet layout is inflated on every open, so listeners and visibility are rebuilt
        // for the current project; passing false uses rootView only for layout params and does not
        // attach the sheet to it.
        bottomSheetProjectDialog.setContentView(
            layoutInflater.inflate(
                R.layout.bottom_sheet_project,
                rootView, false
            )
        )
        initBottomSheetButtons(viewModel.isItCurrentUser, bottomSheetProjectDialog)
        bottomSheetProjectDialog.findViewById<Button>(R.id.shareButton)!!
            .setOnClickListener {
                bottomSheetProjectDialog.hide()
                showMessage("Шаринг не реализовал")
            }
        bottomSheetProjectDialog.findViewById<Button>(R.id.cancelButton)!!
            .setOnClickListener {
                bottomSheetProjectDialog.hide()
            }
        bottomSheetProjectDialog.findViewById<Button>(R.id.reportButton)!!
            .setOnClickListener {
                bottomSheetProjectDialog.hide()
                showProgress()
                viewModel.reportProject(currentItemId)
            }
        bottomSheetProjectDialog.findViewById<Button>(R.id.deleteProjectButton)!!
            .setOnClickListener {
                bottomSheetProjectDialog.hide()
                deleteProject()
            }
        bottomSheetProjectDialog.findViewById<Button>(R.id.editButton)!!
            .setOnClickListener {
                bottomSheetProjectDialog.hide()
                // The edit action is looked up again by currentItemId; if the project has left the
                // list since the menu opened, nothing happens.
                projectsAdapter.currentList.find {
                    it.id == currentItemId
                }?.let { currentProject ->
                    navigator.showAddProject(
                        projectName = currentProject.name,
                        challengeId = currentProject.challengeId,
                        controller = this@ProjectsByChallengeFragment.view?.let {
                            it.findNavController()
                        },
                        isEdit = true,
                        projectId = currentProject.id
                    )
                }
            }

    }

    /**
     * An own project shows Delete and hides Report, while another user's project shows only
     * Report. Edit appears only for an own project whose entry is editable, so an own project with
     * isEditable false shows Delete alone.
     */
    private fun initBottomSheetButtons(
        isMyProject: Boolean,
        bottomSheetDialog: BottomSheetDialog
    ) {
        bottomSheetDialog.findViewById<Button>(R.id.deleteProjectButton)!!.visible(isMyProject)
        bottomSheetDialog.findViewById<Button>(R.id.reportButton)!!
            .visible(!isMyProject)
        bottomSheetDialog.findViewById<Button>(R.id.editButton)!!
            .visible(
                isMyProject && (projectsAdapter.currentList.find {
                    it.id == currentItemId
                }?.isEditable ?: false)
            )
    }

    private fun initBlockedProjectView(project: ProjectEntity, blockedProjectReasonTv: TextView) {
        val activity = requireActivity()
        val text = getString(R.string.blocked_project_reason, project.blockReason)
        // The link ids and click actions are filled in parallel, one entry each, so the link text
        // at position 0 gets the support action at position 0.
        val linkIds = ArrayList<Int>()
        linkIds.add(R.string.blocked_project_reason_link)
        val onClicks = ArrayList<(() -> Unit)>()
        onClicks.add {
            navigator.showSupport(
                viewModel.getUserEmail(),
                projectId = project.id,
                controller = this@ProjectsByChallengeFragment.view?.let { it.findNavController() }
            )
        }
        Utils.setClickableSubstringAndLoadLink(
            activity,
            blockedProjectReasonTv,
            text,
            linkIds.toIntArray(),
            onClicks.toTypedArray()
        )
    }

    private fun deleteProject() {
        deleteProjectDialogFragment = DeleteProjectDialogFragment()
        deleteProjectDialogFragment?.show(childFragmentManager, "dialogFragment")
    }

    /**
     * Fetches only when nothing is shown yet or on a refresh, and puts the adapter in its
     * loading-only state first. For example, onStart with 30 rows already shown does nothing,
     * while a swipe-refresh requests page 1 again.
     */
    private fun loadProjects(
        challengeId: Long, page: Int = 1,
        needToRefresh: Boolean = false
    ) {
        if (projectsAdapter.currentList.isEmpty() || needToRefresh) {
            projectsAdapter.showOnlyLoading()
            isLoading = true
            isQueryExhausted = false
            viewModel.getProjects(challengeId, page = page)
        }
    }

    private fun handleProjects(projects: List<ProjectEntity>?) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        projectsAdapter.hideLoading()
        // Page 1 means a first load or a refresh, so earlier rows are dropped; later pages append.
        // For example, 20 rows plus a 20-row page 2 give 40.
        if(viewModel.page == 1) projectsList.clear()
        // The cast requires the view model to deliver an ArrayList.
        val newProjects = projects as ArrayList<ProjectEntity>
        projectsList.addAll(newProjects)
        isLoading = false
        // An empty page marks the end, so the scroll listener stops asking for more even though
        // isLoading is now false.
        if (newProjects.isEmpty()) {
            isQueryExhausted = true
        }
        // The same accumulated list is submitted every time, and notifyDataSetChanged then redraws
        // all rows.
        projectsAdapter.submitList(projectsList)
        projectsAdapter.notifyDataSetChanged()
    }

    private fun handleReport(l: Long?) {
        hideProgress()
        if (l != null) {
            showMessage(getString(R.string.you_report_this_project))
        }
    }

    private fun handleLikeProjectIndex(likedIndex: Int?) {
        if (likedIndex != null) {
            projectsList[likedIndex].apply {
                likedByCurrentUser = !likedByCurrentUser
                if (likedByCurrentUser) {
                    likesCount++
                } else {
                    likesCount--
                }
            }
            projectsAdapter.submitList(projectsList)
            projectsAdapter.notifyItemChanged(likedIndex)
            // The handler ignores null, so clearing the value means a later delivery of it changes
            // no row.
            viewModel.likedProjectIndexData.value = null
        }
    }
    override val showResetButton: Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // The sheet is created only in initUi, which is skipped when the challenge id is missing,
        // so the check avoids touching an uninitialised property.
        if (::bottomSheetProjectDialog.isInitialized) {
            bottomSheetProjectDialog.dismiss()
        }
    }
}
