/*
 * Turns the search screen's generic callbacks into actions. Each instance is fixed to one code and
 * receives untyped arguments, which it casts to the expected item and position; a mismatch drops
 * the tap silently. Project actions start the screen model's like, complaint-reasons and delete
 * use cases with result actions that carry the model. The card sheet reuses SearchCallback with
 * codes 2, 3 and 4, so a sheet choice and a card button follow the same path.
 */
package search

import android.content.Intent
import app.common.Empty
import app.projects.ByIdParams
import app.projects.model.ChallengeProjectData
import app.search.SearchListAction
import app.search.SearchResultAction
import app.search.SearchUserAction
import model.FollowContext
import online.torterio.data.challenges.ChallengeEntity
import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.data.users.UserEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.projects.likes.LikeProjectUseCase
import online.torterio.ui.search.SearchFragment
import localization.StringKey
import localization.StringResolver
import online.torterio.helper.visible
import viewstate.toViewState

/**
 * The search screen's taps, by code: the project cards' actions in the order FeedAdapter.setCallbacks
 * takes them, called with the card's project and adapter position (0 like, 1 comments and 5 open:
 * the project page, 2 share, 3 report: the complaint reasons are loaded, then chosen, 4 delete),
 * and the rows of the other tabs, called with the row's item and view (6 a challenge: its page,
 * 7 a user: their page).
 */
class SearchCallback(private val fragment: SearchFragment, private val code: Int) : (Any?, Any?) -> Unit {

    override fun invoke(item: Any?, second: Any?) {
        val presenter = fragment.viewModel
        when (code) {
            6 -> (item as? ChallengeEntity)?.let { fragment.navigator.showChallengeDetails(it.id, fragment.view?.toViewState()) }
            7 -> (item as? UserEntity)?.let { fragment.navigator.showUser(it.id, fragment.view?.toViewState()) }
            else -> {
                // Every code other than 6 and 7 needs both a ChallengeProjectData and an Int
                // position; without them nothing happens.
                val project = item as? ChallengeProjectData ?: return
                val position = second as? Int ?: return
                when (code) {
                    0 -> {
                        // The like carries the current likes count and the first media's URL as
                        // cover, or an empty cover when the project has no media.
                        val cover = project.media.firstOrNull()?.url.orEmpty()
                        // SearchUserAction, built with the position and 1, receives the like's
                        // result; the cast lets it pass as the typed callback.
                        presenter.likeProjectUseCase.invoke(
                            LikeProjectUseCase.Params(LikedProjectEntity(project.id, project.likesCount, cover)),
                            SearchUserAction(presenter, position, 1) as (Either<Failure, None>) -> Unit
                        )
                    }
                    // Shares the project's name as plain text through the system chooser, which
                    // gets no title.
                    2 -> fragment.startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, project.name),
                            null
                        )
                    )
                    // The reasons load with empty params; SearchListAction receives them together
                    // with the project id.
                    3 -> presenter.complaintReasonsUseCase.execute(Empty(), SearchListAction(presenter, project.id, 1))
                    4 -> {
                        // Both are stored on the model before the request starts, so they are in
                        // place whenever its result arrives.
                        presenter.pendingDeleteId = project.id
                        presenter.pendingDeletePosition = position
                        presenter.deleteProjectUseCase.execute(ByIdParams(project.id), SearchResultAction(presenter, 1))
                    }
                    else -> fragment.navigator.showProjectDetails(project.id, project.author.id.orEmpty(), fragment.view?.toViewState())
                }
            }
        }
    }
}

/**
 * The search screen's taps that also get the tapped view, by code: 0 a project card's author (their
 * page), 1 a card's more button (the card's sheet), 2 and 3 a user row's follow and unfollow
 * button.
 */
class SearchEventCallback(private val fragment: SearchFragment, private val code: Int) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(item: Any?, position: Any?, view: Any?) {
        when (code) {
            // A project without an author id opens nothing.
            0 -> (item as? ChallengeProjectData)?.author?.id?.let { fragment.navigator.showUser(it, fragment.view?.toViewState()) }
            1 -> {
                val project = item as? ChallengeProjectData ?: return
                showMoreSheet(project, position as? Int ?: return)
            }
            else -> {
                val user = item as? UserEntity ?: return
                // A row may arrive without a position. Then it is looked up in the users adapter's
                // current list, which gives -1 if the user is not there.
                val row = position as? Int ?: fragment.usersAdapter.currentList.indexOf(user)
                // Code 2 follows; every other code in this branch, 3 included, unfollows.
                if (code == 2) {
                    fragment.viewModel.onFollowClick(user.id, row, FollowContext.USER_LIST)
                } else {
                    fragment.viewModel.onUnfollowClick(user.id, row, FollowContext.USER_LIST)
                }
            }
        }
    }

    /**
     * The sheet of a card: share, follow or unfollow its author (not on own projects), report, and
     * delete (own projects only); each choice runs the card action of the same name.
     */
    private fun showMoreSheet(project: ChallengeProjectData, position: Int) {
        val sheet = fragment.moreBottomSheetViewBinding
        val dialog = fragment.moreBottomSheet
        val context = fragment.requireContext()
        val presenter = fragment.viewModel
        // The project counts as own when its author id equals the stored user id, with a missing
        // stored id compared as empty.
        val own = project.author.id == presenter.preferenceStore.userId.orEmpty()
        // The follow state is read once, when the sheet opens, and the subscribe button acts on
        // that snapshot.
        val followed = project.author.isFollowed == true
        sheet.shareButton.text = StringResolver.resolve(context, StringKey.FEED__BS_BTN_SHARE)
        sheet.subscribeButton.text = StringResolver.resolve(
            context, if (followed) StringKey.FEED__BS_BTN_UNSUBSCRIBE else StringKey.FEED__BS_BTN_SUBSCRIBE
        )
        sheet.reportButton.text = StringResolver.resolve(context, StringKey.FEED__BS_BTN_REPORT)
        sheet.deleteButton.text = StringResolver.resolve(context, StringKey.FEED__BS_BTN_DELETE)
        sheet.cancelButton.text = StringResolver.resolve(context, StringKey.COMMON_DIALOG__BTN_CANCEL)
        sheet.subscribeButton.visible(!own)
        sheet.reportButton.visible(!own)
        sheet.deleteButton.visible(own)
        // The fragment owns one sheet for all cards. Each opening therefore resets its texts,
        // visibility and listeners for this project and position. Every choice closes the sheet
        // before acting.
        sheet.shareButton.setOnClickListener {
            dialog.dismiss()
            SearchCallback(fragment, 2).invoke(project, position)
        }
        sheet.subscribeButton.setOnClickListener {
            dialog.dismiss()
            val authorId = project.author.id.orEmpty()
            if (followed) {
                // Follow from the sheet uses the PROJECT_AUTHOR context with the card's position,
                // unlike the USER_LIST rows.
                presenter.onUnfollowClick(authorId, position, FollowContext.PROJECT_AUTHOR)
            } else {
                presenter.onFollowClick(authorId, position, FollowContext.PROJECT_AUTHOR)
            }
        }
        sheet.reportButton.setOnClickListener {
            dialog.dismiss()
            SearchCallback(fragment, 3).invoke(project, position)
        }
        sheet.deleteButton.setOnClickListener {
            dialog.dismiss()
            SearchCallback(fragment, 4).invoke(project, position)
        }
        sheet.cancelButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
