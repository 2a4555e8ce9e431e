/*
 * Shows one user's projects as a paged list and offers per-project actions: open, like, comment,
 * edit, delete, report and contacting support for a blocked project. The user id comes from the
 * "user_id" argument. The view model's projectsData, deleteData, reportProjectData and failureData
 * are wired in onCreate, and handleProjects merges each page into projectsList before resubmitting
 * it to the adapter. The isLoading and isQueryExhausted flags gate paging, so only one page
 * request is in flight and requests stop after an empty page. Each item's action sheet is rebuilt
 * for the project held in currentItemId.
 */
package online.torterio.ui.projects

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import online.torterio.R
import online.torterio.app.App
import online.torterio.data.projects.ProjectEntity
import online.torterio.databinding.FragmentProfileProjectsBinding
import online.torterio.domain.base.type.None
import online.torterio.helper.Utils
import online.torterio.helper.onFailure
import online.torterio.helper.onSuccess
import online.torterio.helper.visible
import online.torterio.ui.base.BaseActivity
import online.torterio.ui.base.BaseFragment

class ProfileProjectsFragment : BaseFragment<FragmentProfileProjectsBinding, ProfileProjectsViewModel>() {
    override val layoutId: Int = R.layout.fragment_profile_projects
    public override lateinit var viewModel: ProfileProjectsViewModel
    override val titleToolbar = R.string.projects
    override val showToolbar = true
    private val projectsAdapter = ProfileProjectsAdapter()
    override val showResetButton = true
    /**
     * Starts true so the scroll listener cannot request a page before the first response arrives.
     */
    private var isLoading: Boolean = true
    private val projectsList = ArrayList<ProjectEntity>()
    private var isQueryExhausted = false
    private lateinit var bottomSheetProjectDialog: BottomSheetDialog
    var userId: String? = null
    /**
     * Id of the project whose action sheet was opened last; the edit, report and delete handlers
     * act on it.
     */
    var currentItemId = 0L
    private var deleteProjectDialogFragment: DeleteProjectDialogFragment? = null
    /**
     * Index in projectsList of a project whose like state must be flipped locally when the next
     * projects response arrives; -1 means none is pending.
     */
    private var likedProject = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileProjectsViewModel::class.java).apply {
            onSuccess(projectsData, ::handleProjects)
            onSuccess(deleteData, ::handleDelete)
            onSuccess(reportProjectData, ::handleReport)
            onFailure(failureData, this@ProfileProjectsFragment::handleFailure)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.run {
            // Without a user id the host activity is finished, so initUi never runs and
            // bottomSheetProjectDialog stays uninitialized.
            this@ProfileProjectsFragment.userId = arguments?.getString("user_id")
            this@ProfileProjectsFragment.userId?.let {
                loadProjects(it)
                initUi()
            } ?: this.finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs again after onViewCreated, but loadProjects only requests data while the adapter
        // list is empty, so an already filled list is not reloaded.
        userId?.let {
            loadProjects(it)
        }
    }

    private fun initUi() {
        initProjectsRv()
        bottomSheetProjectDialog = BottomSheetDialog(requireContext(), R.style.bottomDialog)
    }

    private fun initBottomSheet() {
        // The sheet's content is re-inflated every time it opens, so its button visibility and
        // click handlers always match the current currentItemId.
        val container: ViewGroup? = view?.findViewById(R.id.projectsContainer)

        bottomSheetProjectDialog.setContentView(
            layoutInflater.inflate(
                R.layout.bottom_sheet_project,
                container,
                false
            )
        )

        // The viewer owns the list when the shown user id equals the signed-in user's id; this
        // decides between delete/edit and report.
        initBottomSheetButtons(
            userId == viewModel.currentUserId,
            bottomSheetProjectDialog
        )

        bottomSheetProjectDialog.findViewById<Button>(R.id.deleteProjectButton)!!.setOnClickListener {
            bottomSheetProjectDialog.hide()
            deleteProject()
        }

        bottomSheetProjectDialog.findViewById<Button>(R.id.reportButton)!!.setOnClickListener {
            bottomSheetProjectDialog.hide()
            // The progress indicator shown here is hidden in handleReport when the report result
            // arrives.
            showProgress()
            viewModel.reportProject(currentItemId)
        }

        bottomSheetProjectDialog.findViewById<Button>(R.id.shareButton)!!.setOnClickListener {
            bottomSheetProjectDialog.hide()
            val message = "Шаринг не реализовал"
            showMessage(message)
        }


        bottomSheetProjectDialog.findViewById<Button>(R.id.cancelButton)!!.setOnClickListener {
            bottomSheetProjectDialog.hide()
        }

        bottomSheetProjectDialog.findViewById<Button>(R.id.editButton)!!.setOnClickListener {
            bottomSheetProjectDialog.hide()
            // Looks the project up by id in the adapter's current list; if it is no longer there,
            // the tap does nothing.
            projectsAdapter.currentList.find { it.id == currentItemId }?.let {
                navigator.showAddProject(
                    it.name,
                    it.challengeId,
                    controller = view?.findNavController(),
                    isEdit = true,
                    projectId = it.id
                )
            }
        }
    }

    private fun initBottomSheetButtons(isMyProject: Boolean, bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.findViewById<Button>(R.id.deleteProjectButton)!!.visible(isMyProject)
        bottomSheetDialog.findViewById<Button>(R.id.reportButton)!!.visible(!isMyProject)
        // Edit is offered only for the viewer's own project, and only when the adapter holds that
        // project with isEditable set to true.
        bottomSheetDialog.findViewById<Button>(R.id.editButton)!!.visible(
            isMyProject && projectsAdapter.currentList.find { it.id == currentItemId }?.isEditable == true
        )
    }

    private fun deleteProject() {
        deleteProjectDialogFragment = DeleteProjectDialogFragment()
        deleteProjectDialogFragment?.show(childFragmentManager, "dialogFragment")
    }

    private fun initProjectsRv() {
        projectsAdapter.setOnClick({ project, _ ->
            if (project is ProjectEntity) {
                navigator.showProjectDetails(project.id, project.authorId, view?.findNavController())
            }
        })
        with(view?.findViewById<RecyclerView>(R.id.projects)!!) {
            adapter = projectsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lastPosition =
                        (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Request the next page when scrolling down reaches five items before the end (a
                    // layout pass reports dy 0)
                    if (dy > 0 && lastPosition >= projectsList.size - 5 && userId != null && !isLoading && !isQueryExhausted) {
                        projectsAdapter.showLoading()
                        viewModel.loadProjectsNextPage(userId!!)
                        isLoading = true
                        isQueryExhausted = false
                    }
                }
            })
        }
        projectsAdapter.setAdditionalClick(
            { item, _ ->
                if (item is ProjectEntity) {
                    currentItemId = item.id
                    initBottomSheet()
                    bottomSheetProjectDialog.show()
                }
            },
            { item, _ ->
                if (item is ProjectEntity) {
                    viewModel.likeProject(item)
                    // Recorded so that handleProjects flips likedByCurrentUser and adjusts
                    // likesCount at this position when data next arrives.
                    likedProject = projectsList.indexOf(item)
                }
            },
            { item, _ ->
                if (item is ProjectEntity) {
                    navigator.showComments(item.id, view?.findNavController())
                }
            })

        projectsAdapter.setGoToSupportClick { item, blockedProjectReasonTv ->
            if (item is ProjectEntity) {
                initBlockedProjectView(item, blockedProjectReasonTv)
            }
        }
    }

    private fun initBlockedProjectView(project: ProjectEntity, blockedProjectReasonTv: TextView) {
        val blockReason = getString(R.string.blocked_project_reason, project.blockReason)
        // Makes the link part of the blocked-reason text clickable; tapping it opens support with
        // the user's email and the project id.
        Utils.setClickableSubstringAndLoadLink(
            requireActivity(),
            blockedProjectReasonTv,
            blockReason,
            intArrayOf(R.string.blocked_project_reason_link),
            arrayOf({
                navigator.showSupport(
                    viewModel.getUserEmail(),
                    project.id,
                    view?.findNavController()
                )
            })
        )
    }

    private fun loadProjects(userId: String, page: Int = 1) {
        // Acts only on an empty list, so it shows the full-screen loader and resets both paging
        // flags just for the first load.
        if (projectsAdapter.currentList.isNullOrEmpty()) {
            projectsAdapter.showOnlyLoading()
            isLoading = true
            isQueryExhausted = false
            viewModel.getProjects(userId, page)
        }
    }

    private fun handleProjects(projects: List<ProjectEntity>?) {
        projectsAdapter.hideLoading()
        // A first-page response replaces the accumulated list, while later pages are appended
        // after it.
        if (viewModel.projectsPage == 1) {
            projectsList.clear()
        }
        val newProjects = projects as ArrayList<ProjectEntity>
        projectsList.addAll(newProjects)
        isLoading = false
        // An empty page ends paging, and the scroll listener stops requesting more.
        if (newProjects.isEmpty()) {
            isQueryExhausted = true
        }
        // Example: liking a project at index 3 whose likedByCurrentUser was false sets it to true
        // and raises likesCount by one at index 3.
        if (likedProject != -1) {
            projectsList[likedProject].apply {
                likedByCurrentUser = !likedByCurrentUser
                if (likedByCurrentUser) likesCount++ else likesCount--
            }
            likedProject = -1
        }
        // The same projectsList instance is submitted each time, and notifyDataSetChanged makes
        // sure changed rows are rebound.
        projectsAdapter.submitList(projectsList)
        projectsAdapter.notifyDataSetChanged()
    }

    private fun handleDelete(none: None?) {
        val message = getString(R.string.delete_project_success)
        showMessage(message)
        // The screen is left only when projectsList holds no project with an id other than
        // currentItemId.
        if (projectsList.none { it.id != currentItemId }) {
            (activity as? BaseActivity)?.onBackPressed()
        }
    }

    private fun handleReport(reportedEntity: Long?) {
        hideProgress()
        // The success message appears only when the result carries a non-null id.
        reportedEntity?.let {
            val message = getString(R.string.you_report_this_project)
            showMessage(message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog exists only after initUi has run, which needs a user id, so this check stops
        // a lateinit access error.
        if (::bottomSheetProjectDialog.isInitialized) {
            bottomSheetProjectDialog.dismiss()
        }
    }
}
