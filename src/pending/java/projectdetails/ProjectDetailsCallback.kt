/*
 * Adapts one handler, chosen by index, into a single-argument Kotlin function object, so that
 * observers in ProjectDetailsFragment, ProjectDetailsViewModel and LikedProjectsViewModel can all
 * be wired through one class. The constructor builds a FunctionReferenceImpl whose owner class,
 * name and JVM descriptor are all picked from the index. invoke casts its argument and branches on
 * the same index. Some branches do the work inline (added file, project, report, success flag,
 * liked comment, likes, new comment), and the rest go to handleList, handleFailure,
 * handleCompletion or handleUser. The target is stored as the receiver and cast to the owner that
 * the index implies, so index and target must agree or a ClassCastException follows.
 */
package projectdetails

import android.util.Log
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.MutableLiveData
import base.FragmentClickListener
import app.common.Empty
import app.common.ErrorMessage
import callbacks.IndexedAction
import app.challenge.entity.ChallengeEntity
import challengetype.ChallengeDifficulty
import challengetype.ChallengeSpeed
import comments.CommentEntity
import content.ContentTextKt
import dialogs.ReasonsDialog
import dialogs.ReasonsDialogAction
import dialogs.ReasonsDialogDismissAction
import drawables.DrawableResolver
import extensions.SelectedReasonHolder
import extensions.ViewBindingAdapters
import formatting.TextFormatter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import likes.LikedUsersEntity
import localization.LocalizedStrings
import localization.StringKey
import media.PresentationEntity
import app.navigation.NavigationHelper
import online.torterio.R
import online.torterio.remote.media.ImageResponse
import online.torterio.remote.projects.comments.CommentResponse
import online.torterio.ui.projects.projectDetails.ProjectDetailsFragment
import projectdetails.ChallengeClickListener
import projectdetails.ProjectDetailsAction
import projectdetails.ProjectDetailsViewModel
import projectdetails.ReasonSelectedAction
import projectdetails.ShowCommentsTask
import projectdetails.SupportClickAction
import app.projects.model.ProjectDetailsEntity
import app.model.profile.UserEntity

/**
 * Bound reference to one of the handlers of ProjectDetailsFragment, ProjectDetailsViewModel
 * or LikedProjectsViewModel; [index] selects the handler.
 */
class ProjectDetailsCallback(
    val index: Int,
    target: Any?
) : FunctionReferenceImpl(
    1,
    target,
    when (index) {
        in 1..12 -> ProjectDetailsFragment::class.java
        in 13..29 -> ProjectDetailsViewModel::class.java
        else -> LikedProjectsViewModel::class.java
    },
    when (index) {
        // The name and descriptor tables only describe the reference to the Kotlin runtime, for
        // things such as equality and toString; invoke does not read them and dispatches on index
        // by itself. Several indices share a name because the same handler exists on more than one
        // owner.
        1, 23 -> "handleProjectComplaintReasons"
        2 -> "handleAddedFile"
        // handleFailure covers eleven indices: 3 on the fragment and ten on
        // ProjectDetailsViewModel.
        3, 13, 15, 16, 18, 20, 22, 24, 25, 27, 29 -> "handleFailure"
        4 -> "handleProject"
        5, 26 -> "handleUser"
        6 -> "handleReport"
        7 -> "handleDelete"
        8 -> "handleSuccess"
        9, 21 -> "handleComments"
        10, 28 -> "handleUsersByMention"
        11 -> "handleLikedCommentIndex"
        12 -> "handleLike"
        14 -> "handleAddComment"
        17 -> "handleDeleteProject"
        19 -> "handleSubscribeEvent"
        else -> "handleLikes"
    },
    when (index) {
        // Each descriptor must line up with the name chosen for the same index above, so a new
        // index needs an entry in all three tables.
        1, 23 -> "handleProjectComplaintReasons(Ljava/util/List;)V"
        2 -> "handleAddedFile(Lonline/torterio/data/media/PresentationEntity;)V"
        3, 13, 15, 16, 18, 20, 22, 24, 25, 27, 29 -> "handleFailure(Lonline/torterio/domain/base/type/Failure;)V"
        4 -> "handleProject(Lonline/torterio/data/projects/ProjectDetailsEntity;)V"
        5, 26 -> "handleUser(Lonline/torterio/data/users/UserEntity;)V"
        6 -> "handleReport(Ljava/lang/Long;)V"
        7 -> "handleDelete(Lonline/torterio/domain/base/type/None;)V"
        8 -> "handleSuccess(Ljava/lang/Boolean;)V"
        9, 21 -> "handleComments(Ljava/util/List;)V"
        10, 28 -> "handleUsersByMention(Ljava/util/List;)V"
        11 -> "handleLikedCommentIndex(Ljava/lang/Integer;)V"
        12 -> "handleLike(Lonline/torterio/data/projects/likes/LikedUsersEntity;)V"
        14 -> "handleAddComment(Lonline/torterio/remote/projects/comments/CommentResponse;)V"
        17 -> "handleDeleteProject(Lonline/torterio/domain/base/type/None;)V"
        19 -> "handleSubscribeEvent(Lonline/torterio/domain/base/type/None;)V"
        else -> "handleLikes(Ljava/util/List;)V"
    },
    0
), (Any?) -> Any {

    // Index 3 passes the failure to the fragment unchanged, null included. Every other index
    // reaching here targets ProjectDetailsViewModel and asserts non-null, so a null failure throws
    // a NullPointerException there.
    fun handleFailure(failure: ErrorMessage?) {
        when (index) {
            3 -> (receiver as ProjectDetailsFragment).handleFailure(failure)
            else -> (receiver as ProjectDetailsViewModel).handleFailure(failure!!)
        }
    }

    // Handles the argument-less completion events: index 7 for project deletion seen by the
    // fragment, 17 for the view model's deletion result and 19 for a subscribe event.
    fun handleCompletion(none: Empty?) {
        when (index) {
            7 -> {
                val fragment = receiver as ProjectDetailsFragment
                fragment.dismissLoading()
                // Loading is dismissed before navigating up, so the indicator does not stay over
                // the screen being left.
                NavigationHelper.navigateUp(ViewBindingAdapters.findNavController(fragment))
            }
            // Index 17 requires a non-null argument; a null one throws at the assertion.
            17 -> (receiver as ProjectDetailsViewModel).projectDeleted.k(none!!)
            else -> (receiver as ProjectDetailsViewModel).handleSubscribeEvent()
        }
    }

    // Casts p1 to the type implied by index, so a wrong type throws ClassCastException. The result
    // is always Unit, which satisfies the (Any?) -> Any contract.
    override fun invoke(p1: Any?): Any {
        when (index) {
            // List results all go through handleList: 0 is the paged liked-projects list, 1 and 23
            // are complaint reasons, 9 and 21 are comments, and 10 and 28 are mention suggestions.
            0, 1, 9, 10, 21, 23, 28 -> handleList(p1 as List<*>?)
            2 -> {
                val file = p1 as PresentationEntity?
                val fragment = receiver as ProjectDetailsFragment
                // A null file leaves the added-file views exactly as they were.
                if (file != null) {
                    ViewBindingAdapters.setVisible(fragment.binding.addedFileView, true)
                    // The extension is upper-cased for display, so "pdf" is shown as "PDF".
                    fragment.binding.fileExtensionTv.text = file.extension.uppercase()
                    fragment.binding.fileNameTv.text = TextFormatter.formatFileName(file.name)
                    fragment.binding.fileSizeTv.text =
                        TextFormatter.formatFileSize(fragment.requireContext(), file.size)
                    fragment.binding.fileView.setOnClickListener(FragmentClickListener(fragment, 6, file))
                }
            }
            // Index 29 is missing from this list but still reaches handleFailure through the final
            // else branch.
            3, 13, 15, 16, 18, 20, 22, 24, 25, 27 -> handleFailure(p1 as ErrorMessage?)
            4 -> {
                val project = p1 as ProjectDetailsEntity?
                val fragment = receiver as ProjectDetailsFragment
                // Progress is hidden before any null check, so a null project still clears the
                // spinner.
                fragment.hideProgress()
                // Sharing is offered only when privacy.canShare is true; a null project or null
                // privacy hides the button.
                ViewBindingAdapters.setVisible(fragment.binding.share, project?.privacy?.canShare == true)
                // Only an exactly empty description hides the view; a null or whitespace-only
                // description leaves it visible.
                ViewBindingAdapters.setVisible(fragment.binding.description, project?.description != "")
                fragment.binding.description.text = project?.description
                ViewBindingAdapters.setOnTextClick(fragment.binding.description, ProjectDetailsAction(fragment, 0))
                // This first assignment uses the view model's position. The later one, after the
                // media list is submitted, uses the fragment's own mediaPosition.
                fragment.binding.mediaPager.currentItem = fragment.viewModel.mediaPosition
                fragment.project = project
                if (project != null) {
                    val challengeId = project.challengeId
                    // A challengeId of -1 marks a project with no challenge, and the challenge
                    // card is hidden in that case.
                    if (challengeId != -1L) {
                        fragment.binding.challengeLayout.root.setOnClickListener(
                            ChallengeClickListener(fragment, challengeId)
                        )
                        ViewBindingAdapters.setVisible(fragment.binding.challengeLayout.root, true)
                        // Once a challenge is present, challengeTitle, challengeDifficulty and
                        // challengeExp must be non-null, or these assertions throw.
                        val title = project.challengeTitle!!
                        val imageUrl = project.challengeImage
                        val difficulty = project.challengeDifficulty!!
                        val exp = project.challengeExp!!
                        val isArchived = project.challengeArchived
                        val state = project.challengeState
                        // The card expects an image object, so the bare URL is wrapped in an
                        // ImageResponse.
                        val image = ImageResponse(url = imageUrl)
                        // variable 2 of the binding holds the challenge card
                        fragment.binding.setVariable(
                            2,
                            ChallengeEntity(
                                challengeId, title, image, emptyList(),
                                ChallengeDifficulty.fromValue(difficulty),
                                ChallengeDifficulty.fromValue(difficulty).name,
                                exp, emptyList(), 0, 0, false, "", ChallengeSpeed.FAST, emptyList(),
                                null, state, isArchived
                            )
                        )
                        // The archive, completed and exp labels are set on every project update,
                        // whether or not those labels end up shown.
                        fragment.binding.challengeLayout.archiveTv.text = LocalizedStrings.getString(
                            fragment.requireContext(), StringKey.PROJECT_DETAILS__TV_CHALLENGE_IN_ARCHIVE
                        )
                        fragment.binding.challengeLayout.completedTv.text = LocalizedStrings.getString(
                            fragment.requireContext(), StringKey.PROJECT_DETAILS__TV_CHALLENGE_IS_COMPLETED
                        )
                        fragment.binding.challengeLayout.expTv.text = LocalizedStrings.getString(
                            fragment.requireContext(), StringKey.PROJECT_DETAILS__TV_PLUS_EXP, exp
                        )
                    } else {
                        ViewBindingAdapters.setVisible(fragment.binding.challengeLayout.root, false)
                    }
                    // Members are submitted only for a non-null project; a null project keeps the
                    // previous list.
                    fragment.membersAdapter.submitList(project.members)
                }
                if (project != null) {
                    val media = project.media
                    if (media != null) {
                        val items = media.toMutableList()
                        // The dots and the counter appear only for two or more items. For example,
                        // with 4 items and the adapter at position 0, the counter is built from 1
                        // and 4. A single item hides the counter but does not change the dots
                        // here.
                        if (items.size > 1) {
                            ViewBindingAdapters.setVisible(fragment.binding.dotsMedia, true)
                            fragment.binding.dotsMedia.setDotsCount(media.size, 0)
                            ViewBindingAdapters.setVisible(fragment.binding.mediaCountTv, true)
                            fragment.binding.mediaCountTv.text = TextFormatter.formatCounter(
                                fragment.projectDetailsPagerAdapter.currentPosition + 1, media.size
                            )
                        } else {
                            ViewBindingAdapters.setVisible(fragment.binding.mediaCountTv, false)
                        }
                        fragment.projectDetailsPagerAdapter.submitList(items)
                        // The stored position is re-applied only when it is in range. With 3
                        // items, position 2 is restored and position 5 is skipped.
                        if (fragment.mediaPosition < media.size) {
                            fragment.binding.mediaPager.currentItem = fragment.mediaPosition
                        }
                    }
                }
                if (project != null) {
                    // Branches on the status ordinal: ordinal 1 shows nothing, ordinal 2 shows the
                    // blocked message and its controls, and any other ordinal shows the moderation
                    // message.
                    val ordinal = project.status.ordinal
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            fragment.showMessage(
                                title = LocalizedStrings.getString(
                                    fragment.requireContext(), StringKey.PROJECT_DETAILS__MSG_ON_MODERATION
                                ),
                                topMargin = fragment.resources.getDimensionPixelSize(R.dimen.toolbar_button_size_old),
                                duration = 0
                            )
                        } else {
                            val blockComment = project.blockComment
                            val blockReason = project.blockReason
                            // A blank or null block comment picks the string that takes only the
                            // reason; otherwise the string that takes both the reason and the
                            // comment is used.
                            val message = if (blockComment.isNullOrBlank()) {
                                LocalizedStrings.getString(
                                    fragment.requireContext(),
                                    StringKey.PROJECT_DETAILS__PROJECT_BLOCKED_MSG_TEXT,
                                    blockReason
                                )
                            } else {
                                LocalizedStrings.getString(
                                    fragment.requireContext(),
                                    StringKey.PROJECT_DETAILS__MSG_PROJECT_BLOCKED_TEXT_WITH_COMMENT,
                                    blockReason,
                                    blockComment
                                )
                            }
                            fragment.showMessage(
                                title = LocalizedStrings.getString(
                                    fragment.requireContext(), StringKey.PROJECT_DETAILS__MSG_PROJECT_BLOCKED_TITLE
                                ),
                                message = message,
                                buttonText = LocalizedStrings.getString(
                                    fragment.requireContext(), StringKey.PROJECT_DETAILS__BTN_SUPPORT
                                ),
                                onButtonClick = SupportClickAction(fragment, 0),
                                topMargin = fragment.resources.getDimensionPixelSize(R.dimen.toolbar_button_size_old),
                                duration = 10000
                            )
                            // In the blocked state, the second app-bar button is enabled with
                            // action 1 and the comment input is hidden.
                            fragment.binding.appBar.setButton2Visible(true)
                            fragment.binding.appBar.setOnButton2ClickListener(ProjectDetailsAction(fragment, 1))
                            ViewBindingAdapters.setVisible(fragment.binding.inputView, false)
                            // The first app-bar button becomes a trash button with action 2 unless
                            // the viewer is the owner and the project has an appeal.
                            if (!fragment.viewModel.isOwner() || !project.hasAppeal) {
                                val deleteButton =
                                    fragment.binding.appBar.findViewById<ImageButton>(R.id.appBarButton1)
                                deleteButton.setImageDrawable(
                                    DrawableResolver.getDrawable(
                                        fragment.resources,
                                        R.drawable.ic_trash,
                                        fragment.requireContext().theme
                                    )
                                )
                                fragment.binding.appBar.setOnButton1ClickListener(ProjectDetailsAction(fragment, 2))
                            }
                        }
                    }
                }
                val arguments = fragment.arguments
                // show_comments is a one-shot flag. It is reset to false after launching
                // ShowCommentsTask, so later project updates on the same fragment do not open the
                // comments again.
                if (arguments != null && arguments.getBoolean("show_comments")) {
                    // ShowCommentsTask is started as a coroutine through the scope returned for
                    // this fragment.
                    com.bumptech.glide.d_2.x(fragment).launch(block = ShowCommentsTask(fragment, null))
                    fragment.arguments?.putBoolean("show_comments", false)
                }
            }
            5, 26 -> handleUser(p1 as UserEntity?)
            6 -> {
                val number = p1 as Long?
                val fragment = receiver as ProjectDetailsFragment
                // Progress is cleared for a null report result too, but the confirmation message
                // needs a non-null number.
                fragment.hideProgress()
                if (number != null) {
                    Log.d("AppDebug", "Report number: $number")
                    fragment.showMessage(
                        title = LocalizedStrings.getString(
                            fragment.requireContext(), StringKey.COMMON__MSG_REPORT_PROJECT
                        )
                    )
                }
            }
            // Indices 7, 17 and 19 carry completion events with no payload, and handleCompletion
            // tells them apart by index.
            7, 17, 19 -> handleCompletion(p1 as Empty?)
            8 -> {
                val success = p1 as Boolean?
                val fragment = receiver as ProjectDetailsFragment
                // Only true reloads the project; null and false do nothing. After the reload,
                // false is handed to success.k.
                if (success == true) {
                    fragment.reloadProject()
                    fragment.viewModel.success.k(false)
                }
            }
            11 -> {
                val position = p1 as Int?
                val fragment = receiver as ProjectDetailsFragment
                // Only the changed row is refreshed, which avoids rebinding the whole comment
                // list.
                if (position != null) {
                    fragment.commentsAdapter.notifyItemChanged(position)
                }
            }
            12 -> {
                val likes = p1 as LikedUsersEntity?
                val fragment = receiver as ProjectDetailsFragment
                if (likes != null) {
                    // The text starts empty. For zero users or more than three, it stays empty and
                    // the whole likes block is hidden.
                    var text = ""
                    val count = likes.totalCount
                    ViewBindingAdapters.setVisible(fragment.binding.likesCl, true)
                    val users = likes.users
                    when (users.size) {
                        1 -> {
                            text = LocalizedStrings.getString(
                                fragment.requireContext(), StringKey.PROJECT_DETAILS__TV_LIKES_1, users[0].name
                            )
                            ViewBindingAdapters.setVisible(fragment.binding.likerImage1, true)
                            ViewBindingAdapters.setVisible(fragment.binding.likerImage2, false)
                            ViewBindingAdapters.setVisible(fragment.binding.likerImage3, false)
                        }
                        2 -> {
                            text = LocalizedStrings.getString(
                                fragment.requireContext(), StringKey.PROJECT_DETAILS__TV_LIKES,
                                users[0].name, count - 1
                            )
                            // With two users the third avatar is hidden. likerImage1 is not
                            // touched in this branch or the next.
                            ViewBindingAdapters.setVisible(fragment.binding.likerImage2, true)
                            ViewBindingAdapters.setVisible(fragment.binding.likerImage3, false)
                        }
                        3 -> {
                            text = LocalizedStrings.getString(
                                fragment.requireContext(), StringKey.PROJECT_DETAILS__TV_LIKES,
                                users[0].name, count - 1
                            )
                            ViewBindingAdapters.setVisible(fragment.binding.likerImage2, true)
                            ViewBindingAdapters.setVisible(fragment.binding.likerImage3, true)
                        }
                        else -> ViewBindingAdapters.setVisible(fragment.binding.likesCl, false)
                    }
                    fragment.binding.likesTv.text = text
                }
            }
            14 -> {
                // The cast is non-null, so a null response throws here.
                val response = p1 as CommentResponse
                val viewModel = receiver as ProjectDetailsViewModel
                var position = 0
                val parentId = response.parentId
                val comments = viewModel.comments
                if (parentId != null) {
                    val current = comments.d()
                    if (current != null) {
                        // A reply goes right after its parent. With comments [A, B, C] and
                        // parentId equal to B's id, B is at index 1 and the reply lands at 2. A
                        // top-level comment (parentId null) goes to position 0.
                        val parent = comments.d()!!.firstOrNull { it.id == response.parentId }
                        position = current.indexOf(parent) + 1
                    }
                }
                val updated = comments.d()?.toMutableList()
                val project = viewModel.project
                if (updated != null) {
                    // A project that is not available yet gives projectId 0 for the new entity.
                    val projectId = project.d()?.id ?: 0L
                    val userId = viewModel.session.userId
                    updated.add(position, CommentEntity(projectId, response, userId))
                }
                // updated is handed on even when it is null, which happens when the comments value
                // was null and nothing was inserted.
                comments.k(updated)
                val entity = project.d()
                if (entity != null) {
                    val latest = project.d()
                    // The count grows by one, for example from 4 to 5. The count is written back
                    // onto the project entity before being read again for commentsCount.
                    entity.commentsCount = if (latest != null) 1 + latest.commentsCount else 1
                }
                viewModel.commentsCount.k(project.d()?.commentsCount)
            }
            else -> handleFailure(p1 as ErrorMessage?)
        }
        return Unit
    }

    // Routes list results by index. Indices 0, 1, 9 and 10 are handled here for the liked-projects
    // view model and the fragment, and the rest are forwarded to ProjectDetailsViewModel with a
    // non-null assertion.
    fun handleList(list: List<*>?) {
        when (index) {
            0 -> {
                // Index 0 requires a non-null list; null throws at the assertion.
                val items = list!!
                val viewModel = receiver as LikedProjectsViewModel
                viewModel.isLoading = false
                if (items.isEmpty()) {
                    // An empty page marks the end of paging, so no further pages are requested
                    // once isLastPage is set.
                    viewModel.isLastPage = true
                }
                val projects = viewModel.projects
                // Page 1 starts a fresh list and later pages append. For example, 20 existing
                // items plus a page of 20 gives 40, while page 1 with 20 items replaces everything
                // with those 20.
                val result = if (viewModel.page == 1) {
                    ArrayList<Any?>()
                } else {
                    projects.d() as List<*>?
                }
                (result as ArrayList<Any?>).addAll(items)
                projects.k(result)
            }
            1 -> {
                val fragment = receiver as ProjectDetailsFragment
                fragment.hideProgress()
                if (list != null) {
                    val projectId = fragment.reportedProjectId
                    // The dialog opens only when reasons arrived and a project was recorded as
                    // being reported.
                    if (projectId != null) {
                        val dialog = ReasonsDialog()
                        // The same holder instance goes to both the selection action and the
                        // confirm action, which links the picked reason to the confirmation.
                        val selectedReason = SelectedReasonHolder()
                        dialog.title = LocalizedStrings.getString(
                            fragment.requireContext(), StringKey.COMPLAINT_PROJECT_REASON_DIALOG__TITLE
                        )
                        dialog.cancelText = LocalizedStrings.getString(
                            fragment.requireContext(), StringKey.COMPLAINT_PROJECT_REASON_DIALOG__BTN_CANCEL
                        )
                        dialog.confirmText = LocalizedStrings.getString(
                            fragment.requireContext(), StringKey.COMPLAINT_PROJECT_REASON_DIALOG__BTN_COMPLAINT
                        )
                        // showInput is false, so the dialog offers only the listed reasons and no
                        // free-text field.
                        dialog.showInput = false
                        dialog.items = MutableLiveData(ContentTextKt.toReasonItems(list))
                        // Loading is turned off at once because the reasons are already present.
                        dialog.isLoading.value = false
                        dialog.onCancel = ReasonsDialogAction(dialog, 4)
                        dialog.onDismiss = ReasonsDialogAction(dialog, 5)
                        dialog.onConfirm = IndexedAction(15, selectedReason, fragment, dialog)
                        dialog.onReasonSelected = ReasonSelectedAction(dialog, selectedReason, 0)
                        dialog.onClose = ReasonsDialogDismissAction(dialog, 3)
                        dialog.show(fragment.childFragmentManager, "dialog")
                    }
                }
            }
            9 -> {
                val fragment = receiver as ProjectDetailsFragment
                fragment.hideProgress()
                // The comment input is re-enabled whenever a comments result arrives, whether or
                // not the list is null.
                fragment.binding.inputView.setEnable(true)
                fragment.commentsAdapter.submitList(list)
                fragment.updateCommentsHeader()
                if (list != null) {
                    fragment.binding.emptyCommentsTv.text = LocalizedStrings.getString(
                        fragment.requireContext(), StringKey.PROJECT_DETAILS__EMPTY_TITLE
                    )
                    // The empty-state image and texts show only for an empty list; a null list
                    // leaves them unchanged.
                    ViewBindingAdapters.setVisible(fragment.binding.emptyCommentsIv, list.isEmpty())
                    ViewBindingAdapters.setVisible(fragment.binding.emptyCommentsTv, list.isEmpty())
                    fragment.binding.writeFirstTv.text = LocalizedStrings.getString(
                        fragment.requireContext(), StringKey.PROJECT_DETAILS__EMPTY_SUBTITLE
                    )
                    ViewBindingAdapters.setVisible(fragment.binding.writeFirstTv, list.isEmpty())
                    // INVISIBLE rather than GONE keeps the list's layout space when there are no
                    // comments.
                    fragment.binding.commentsList.visibility =
                        if (list.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                }
                // scrollToComments is a one-shot request. It scrolls to the top of the comments
                // anchor and is then cleared, so later comment updates do not scroll again.
                if (fragment.scrollToComments) {
                    val commentsTop = fragment.binding.commentsAnchor.y.toInt()
                    fragment.binding.scrollView.smoothScrollTo(0, commentsTop)
                    fragment.scrollToComments = false
                }
            }
            10 -> {
                val fragment = receiver as ProjectDetailsFragment
                val text = fragment.binding.inputView.editText.text
                // Mention suggestions matter only while the input has text; an empty input ignores
                // the result.
                if (!text.isNullOrEmpty()) {
                    // An empty or null result hides the mention panel. Otherwise the input actions
                    // give way to the panel.
                    if (list.isNullOrEmpty()) {
                        fragment.hideMentions()
                    } else {
                        fragment.showInputActions(false)
                        ViewBindingAdapters.setVisible(fragment.binding.mentionLayout.root, true)
                        val adapter = fragment.mentionsAdapter
                        adapter.submitList(list)
                        // notifyDataSetChanged after submitList forces every row to rebind, even
                        // rows the adapter considers unchanged.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            // Indices 21, 23 and 28 all assert a non-null list before forwarding it to the view
            // model; index 28 reaches the final else branch.
            21 -> (receiver as ProjectDetailsViewModel).handleComments(list!!)
            23 -> (receiver as ProjectDetailsViewModel).complaintReasons.k(list!!)
            else -> (receiver as ProjectDetailsViewModel).mentionUsers.k(list!!)
        }
    }

    // Index 5 on the fragment ignores the user and hides the unsubscribe button. Any other index,
    // which is 26, forwards the user to ProjectDetailsViewModel.user.k and throws if the user is
    // null.
    fun handleUser(user: UserEntity?) {
        when (index) {
            5 -> {
                val fragment = receiver as ProjectDetailsFragment
                ViewBindingAdapters.setVisible(fragment.binding.unsubscribe, false)
            }
            else -> (receiver as ProjectDetailsViewModel).user.k(user!!)
        }
    }
}
