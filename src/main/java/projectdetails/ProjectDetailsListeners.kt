/*
 * Gathers the small callback classes of the project details screen. Each holds a
 * ProjectDetailsFragment, its view model or a lambda, and often an integer code that picks the
 * branch of a when to run. The objects are handed to the screen's views, adapters, player and
 * LiveData, and they call back into the fragment's public members: binding, viewModel, the
 * adapters and mediaIndex. State is never kept in the listeners, only on the fragment and its view
 * model, so each one acts on whatever the fragment holds at the moment it fires.
 */
package projectdetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.extractor.ExtractorsFactory
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import app.common.ErrorMessage
import app.navigation.NavigationHelper
import app.projects.details.ProfileStateHolder
import app.projects.model.ProjectDetailsEntity
import app.model.profile.UserEntity
import online.torterio.data.projects.comments.CommentsEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.helper.Utils
import online.torterio.helper.views.CommentInputView
import online.torterio.ui.projects.projectDetails.ProjectDetailsFragment
import online.torterio.ui.projects.comments.CommentsAdapter
import online.torterio.remote.skills.SkillPart

/** Media pages of the details screen; [onMediaClick] gets the tapped page's position. */
class ProjectDetailsPagerAdapter(
    val dataSourceFactory: DataSource.Factory,
    val extractorsFactory: ExtractorsFactory,
    val player: ExoPlayer,
    pageCallback: (Int) -> Unit,
) : online.torterio.ui.projects.projectDetails.ProjectDetailsPagerAdapter(pageCallback) {
    /**
     * This stays null until the screen sets it. PagerCallback calls it through a safe call, so a
     * tap made before then is ignored.
     */
    var onMediaClick: ((Any?) -> Unit)? = null
}

/** Page taps of the media pager: [code] 1 forwards the page to the pager's media click. */
class PagerCallback(private val fragment: ProjectDetailsFragment, private val code: Int) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The adapter is looked up on the fragment at each tap, and the page position is passed on
        // as the click's item.
        fragment.projectDetailsPagerAdapter.onMediaClick?.invoke(position)
    }
}

/** Wraps a screen action as the pager's media-click handler. */
class ContentDispatcher(private val action: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(item: Any?) = action(item)
}

/** Keeps the selected media index and starts the page's video on the screen's player. */
class PagerScrollListener(private val fragment: ProjectDetailsFragment, private val player: ExoPlayer) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The index is saved first, so it is kept even when the page has no media.
        // ObserverCallback reads it to restore the pager position after new project data arrives.
        fragment.mediaIndex = position
        // A null media list or an index past its end returns here without touching the player.
        val media = fragment.projectDetailsPagerAdapter.media?.getOrNull(position) ?: return
        // The previous page's video is stopped before switching. A page without a url leaves the
        // player stopped.
        player.stop()
        media.url?.let {
            player.setMediaItem(androidx.media3.common.MediaItem.fromUri(it))
            player.prepare()
            // Playback starts by itself only when the fragment allows sound. Otherwise the video
            // is prepared and waits.
            player.playWhenReady = fragment.isSoundAllowed
        }
    }
}

/** The screen's player events: when a video ends it starts over. */
class PlayerStateListener(private val fragment: ProjectDetailsFragment, private val code: Int, private val player: ExoPlayer) :
    Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            // Seeking to 0 and setting playWhenReady loops the video. It restarts on its own even
            // if it was first prepared without autoplay.
            player.seekTo(0)
            player.playWhenReady = true
        }
    }
}

/** Observers of the screen's LiveData; [code] names the LiveData (see ProjectDetailsFragment.onCreate). */
class ObserverCallback(private val code: Int, private val fragment: ProjectDetailsFragment) : androidx.lifecycle.Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Changes that arrive while the fragment has no view are dropped, so binding is only used
        // while the view exists.
        if (fragment.view == null) return
        val binding = fragment.binding
        when (code) {
            2 -> (value as String?)?.let {
                Utils.shareMessage(fragment.requireContext(), it)
                // Clearing the value after sharing makes it a one-shot event, so an observer
                // attached later, for example after the view is recreated, does not share again.
                fragment.viewModel.shareLiveData.value = null
            }
            // Only an explicit false shows the footer; true and null do nothing.
            3 -> if (value == false) fragment.showFooter()
            4 -> (value as ProjectDetailsEntity?)?.let { project ->
                fragment.projectDetailsPagerAdapter.media = project.media
                fragment.projectDetailsPagerAdapter.notifyDataSetChanged()
                binding.pager.setCurrentItem(fragment.mediaIndex, false)
                binding.description.text = project.description
                // A null or empty description hides the text view.
                binding.description.isVisible = !project.description.isNullOrEmpty()
            }
            // The buttons change only for another user's profile; when userId equals ownerId
            // nothing is touched. Otherwise exactly one of the two is visible.
            5 -> (value as UserEntity?)?.takeIf { it.userId != it.ownerId }?.let {
                binding.subscribe.isVisible = !it.subscription
                binding.unsubscribe.isVisible = it.subscription
            }
            // submitList with null clears the list.
            7 -> fragment.commentsAdapter.submitList(value as List<CommentsEntity>?)
            8 -> fragment.tagsAdapter.submitList(value as List<SkillPart>?)
            // The same rule comes from a plain boolean here: true shows unsubscribe, false shows
            // subscribe, and null leaves both as they are.
            10 -> (value as Boolean?)?.let {
                binding.subscribe.isVisible = !it
                binding.unsubscribe.isVisible = it
            }
            // Only true leaves the screen.
            11 -> if (value == true) NavigationHelper.navigateUp(fragment.findNavController())
            12 -> (value as ErrorMessage?)?.let { fragment.onEffect(it) }
        }
    }
}

/** Comments request result: fills the comments and the paging flags, or the error. */
class CommentsLoadCallback(private val viewModel: ProfileStateHolder, private val code: Int) :
    (Either<Failure, List<CommentsEntity>>) -> Unit {
    override fun invoke(result: Either<Failure, List<CommentsEntity>>) {
        // A failure only stops paging and leaves the shown comments as they are. A success
        // replaces the whole list with the received comments and keeps paging while the page is
        // not empty: a page of 20 gives hasMore true, an empty page gives false.
        result.fold({ viewModel.hasMore = false }, { comments ->
            viewModel.commentsLiveData.value = comments
            viewModel.hasMore = comments.isNotEmpty()
        })
    }
}

/** Clicks of the screen's buttons; [code] as set in ProjectDetailsFragment.onViewCreated/onEffect. */
class ProjectDetailsClickListener(private val fragment: ProjectDetailsFragment, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val vm = fragment.viewModel
        when (code) {
            0 -> vm.likeProject()
            1 -> fragment.scrollToMedia()
            2 -> vm.shareProject()
            3 -> fragment.openSupport(false)
            // Both codes need the loaded project's author, so before the project arrives a tap
            // does nothing. Code 4 opens the author's profile and code 12 follows the author.
            4, 12 -> vm.projectLiveData.value?.authorId?.let {
                if (code == 4) NavigationHelper.openUserProfile(it, fragment.findNavController()) else vm.followUser(it)
            }
            5, 7 -> fragment.updateVolumeVisibility()
            6 -> fragment.toggleSound()
            8 -> fragment.binding.markedIcon.isVisible = false
            9, 10, 11 -> NavigationHelper.navigateUp(fragment.findNavController())
            13 -> vm.projectLiveData.value?.authorId?.let { vm.unfollowUser(it) }
            14 -> {
                // Blank text, including text of only spaces, is not sent and stays in the input.
                // Sent text clears the input.
                val text = fragment.binding.commentInput.getText()
                if (text.isNotBlank()) {
                    vm.addComment(text)
                    fragment.binding.commentInput.setText("")
                }
            }
        }
    }
}

/** Toolbar buttons: 3 the more menu, 4 back. */
class ToolbarClickListener(private val fragment: ProjectDetailsFragment, private val code: Int) : () -> Unit {
    override fun invoke() {
        // Any code other than 3 navigates up.
        if (code == 3) fragment.openSupport(false) else NavigationHelper.navigateUp(fragment.findNavController())
    }
}

/** Remembers whether the details panel is expanded; an expanded panel stops the media. */
class MotionTransitionListener(private val fragment: ProjectDetailsFragment) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // Every finished transition, in either direction, hides the comment menu. Start, progress
        // and trigger events do nothing.
        fragment.hideCommentMenu()
    }
    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
}

/** Screen actions run from adapters; [code] as set in ProjectDetailsFragment.onViewCreated. */
class ProjectDetailsActions(private val fragment: ProjectDetailsFragment, private val code: Int) : (Any?) -> Unit, () -> Unit {
    /**
     * The no-argument form runs the same switch with a null item. The comment branches then do
     * nothing, and only codes 6, 7 and 8, which ignore the item, act.
     */
    override fun invoke() = invoke(null)
    override fun invoke(item: Any?) {
        when (code) {
            // The item branches act only on a CommentsEntity; any other item is ignored.
            0, 5 -> (item as? CommentsEntity)?.let { fragment.showCommentMenu(it) }
            1 -> (item as? CommentsEntity)?.let { fragment.viewModel.likeComment(it) }
            2 -> (item as? CommentsEntity)?.let { NavigationHelper.openUserProfile(it.author.id, fragment.findNavController()) }
            // The input's text is replaced by a mention of the author plus a space: author Ann
            // gives "@Ann ".
            3 -> (item as? CommentsEntity)?.let { fragment.binding.commentInput.setText("@" + it.author.name + " ") }
            // The tags row is visible only while its adapter holds at least one tag.
            6 -> fragment.binding.tagsList.isVisible = fragment.tagsAdapter.itemCount > 0
            // The panel transition is enabled only while the footer adapter is empty.
            7 -> fragment.setTransitionEnabled(fragment.footerAdapter.itemCount == 0)
            8 -> fragment.updateVolumeVisibility()
        }
    }
}

/** The comment menu's buttons: 0 close, 1 report, 2 delete. */
class CommentMenuClickListener(private val fragment: ProjectDetailsFragment, private val comment: CommentsEntity, private val code: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            1 -> fragment.viewModel.reportComment(comment.id)
            2 -> fragment.viewModel.deleteComment(comment.id)
        }
        // Every button calls showCommentMenu with the same comment after its own action; code 0
        // has no action of its own.
        fragment.showCommentMenu(comment)
    }
}

/** Comment list row taps. */
class ItemClickListener(private val fallback: (Any?) -> Unit, private val action: (Any?) -> Unit) : (Any?) -> Unit {
    /**
     * Non-null items go to action and null goes to fallback, so fallback only ever receives null.
     */
    override fun invoke(item: Any?) = if (item != null) action(item) else fallback(item)
}

object DefaultActions {
    /**
     * A shared do-nothing handler for places that must hold some action.
     */
    val EMPTY: (Any?) -> Unit = {}
}

/** Comment row actions: open (the author), like, user, answer, likes, more. */
class CommentActionHandler(
    val open: (Any?) -> Unit,
    val like: (Any?) -> Unit,
    val user: (Any?) -> Unit,
    val answer: (Any?) -> Unit,
    val likes: (Any?) -> Unit,
    val more: (Any?) -> Unit,
)

/** Opens a comment's author. */
class CommentOpenAction(private val code: Int, private val fragment: ProjectDetailsFragment) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        (item as? CommentsEntity)?.let { NavigationHelper.openUserProfile(it.author.id, fragment.findNavController()) }
    }
}

/** The comments of the details screen with the row listeners the screen sets. */
class CommentsListAdapter : CommentsAdapter() {
    var itemClickedListener: ((Any?) -> Unit)? = null
    var actionListener: CommentActionHandler? = null
        set(value) {
            // Setting null stores null but returns before setAdditionalClick, so handlers
            // installed earlier stay in place.
            field = value
            value ?: return
            // Only like, user, more and answer are wired to the rows. Each handler drops the
            // adapter's extra arguments and passes on just the item.
            setAdditionalClick({ item, _ -> value.like(item) }, { item, _ -> value.user(item) }, { item, _, _ -> value.more(item) },
                { item, _ -> value.answer(item) })
        }
}

/** The comment input's text changes go to [callback]. */
class CommentTextWatcher(private val input: CommentInputView, private val callback: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Only the final text is reported, and a null Editable is reported as an empty string.
     */
    override fun afterTextChanged(s: Editable?) = callback(s?.toString() ?: "")
}

/** While typing a comment the details panel stays put and the comment menu is hidden. */
class CommentTextCallback(private val code: Int, private val fragment: ProjectDetailsFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.hideCommentMenu()
        // The panel can move again only once the input is empty.
        fragment.setTransitionEnabled(text.isEmpty())
    }
}

/** Focus on the comment input expands the details panel. */
class CommentFocusListener(private val code: Int, private val fragment: ProjectDetailsFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only gaining focus acts; losing it does nothing.
        if (hasFocus) fragment.scrollToMedia()
    }
}

/** The scroll position of the details: near the end it asks for the next comments page. */
class ScrollChangedListener(private val code: Int, private val fragment: ProjectDetailsFragment) :
    android.view.ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // Returns at once when the fragment has no view, since binding is used next.
        val view = fragment.view ?: return
        val scroll = fragment.binding.scrollView
        // Any scroll away from the top counts as scrolled; the flag becomes false again only at
        // scrollY 0.
        fragment.isCommentsScrolled = scroll.scrollY > 0
    }
}

/** Results other screens hand back (a deleted or changed project): the project is loaded again. */
class FragmentResultCallback(private val code: Int, private val fragment: ProjectDetailsFragment) :
    androidx.fragment.app.FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing key gives 0, and only a positive id counts as a deletion. Any other result is
        // ignored here.
        val deleted = result.getLong("profile_project_deleted_id", 0L)
        if (deleted > 0L) {
            fragment.viewModel.deletedProjectId = deleted
            NavigationHelper.navigateUp(fragment.findNavController())
        }
    }
}
