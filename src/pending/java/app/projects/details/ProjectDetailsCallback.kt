/*
 * Routes taps on comments, skills, mentions and links from the project details screen to the
 * fragment, its view model, its input view or navigation. Callers use the two-argument function
 * form: invoke passes kinds 4 and 5 to onLinkAction with the second argument as a String, and
 * every other kind to onViewAction with it as a View. The first argument is passed along as the
 * tapped item. Most branches cast the fragment's binding to ProjectDetailBinding.
 */
package app.projects.details

import actions.FragmentAction
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.comments.CommentsEntity
import app.core2.DimenResources
import app.databinding.ProjectDetailBinding
import app.navigation.NavigationHelper
import core.ComposableLambdaBase
import core.ViewBindingAdapters
import online.torterio.R
import online.torterio.remote.projects.comments.CommentMentionResponse
import online.torterio.remote.skills.SkillPart
import online.torterio.ui.projects.projectDetails.ProjectDetailsFragment
import text.StringUtils
import widgets.ChipGroupUtils

// One callback class serves several fragment actions; `kind` selects which one runs.
class ProjectDetailsCallback(
    val fragment: ProjectDetailsFragment,
    val kind: Int,
) : ComposableLambdaBase(2), Function2<Any?, Any?, Any?> {
    /**
     * The view parameter is never read. Kinds 0, 1, 3 and 6 use as?, so an item of the wrong type
     * does nothing. Kinds 2 and 7 use a hard cast and throw on a wrong type.
     */
    fun onViewAction(view: View, obj: Any?) {
        when (kind) {
            0 ->
                (obj as? CommentsEntity)?.let {
                    ProjectDetailsFragment.DETAILS_ID
                    fragment.showCommentActions(it)
                }

            1 -> {
                (obj as? CommentsEntity)?.let {
                    // Wraps the comment in a FragmentAction with code 25 and hands it to the view
                    // model, which decides what that code does.
                    fragment.getViewModel().dispatch(
                        FragmentAction(
                            fragment,
                            25,
                            it
                        )
                    )
                }
            }
            // reply: prefill the input with the author's mention and focus it
            2 -> {
                val comment = obj as CommentsEntity
                ProjectDetailsFragment.DETAILS_ID
                // If the author has no username, the string is empty, so the input is cleared and
                // the cursor is set to 0.
                val str = comment.author.username?.let { ViewBindingAdapters.toMention(it) } ?: ""
                (
                    fragment.getBinding() as ProjectDetailBinding
                ).inputView.setText(str)
                (fragment.getBinding() as ProjectDetailBinding).inputView.inputEditText.requestFocus()
                fragment.showKeyboardFor((fragment.getBinding() as ProjectDetailBinding).inputView.findViewById(R.id.inputEt))
                (fragment.getBinding() as ProjectDetailBinding).inputView.setSelection(str.length)
                // Records on the fragment which comment is being replied to. This callback only
                // sets the value.
                fragment.replyCommentId = comment.commentId
            }
            3 ->
                (obj as? CommentsEntity)?.let {
                    ProjectDetailsFragment.DETAILS_ID
                    fragment.showCommentActions(it)
                }
            // open the skill's details
            6 -> {
                (obj as? SkillPart)?.let {
                    fragment.getNavigator()
                    // A missing skill id falls back to 0L. A fragment with no view passes null
                    // instead of a controller.
                    val skillId = it.skillId ?: 0L
                    val view = fragment.view
                    NavigationHelper.openSkillDetails(skillId, view?.let { DimenResources.controllerFor(it) })
                }
            }
            // insert the chosen mention in place of the word being typed
            7 -> {
                val item = obj as CommentMentionResponse
                // The new text is the input without the word being typed, followed by the username
                // and a trailing space.
                val str =
                    StringUtils.concat(
                        ProjectDetailsFragment.bindingOf(fragment).inputView.getTextWithoutCurrentWord(),
                        item.username, " "
                    )
                (fragment.getBinding() as ProjectDetailBinding).inputView.setText(str)
                val inputView = (fragment.getBinding() as ProjectDetailBinding).inputView
                // Puts the cursor at the end of the new text, after the trailing space.
                inputView.setSelection(inputView.inputEditText.length())
                fragment.onMentionSelected()
            }
            else -> {
                // Runs for any kind outside 0 to 7. It casts the pager's first child to
                // RecyclerView, which throws if that child is something else. It then calls F with
                // the comments position and acts only on a SendMessageUseCase holder.
                ProjectDetailsFragment.DETAILS_ID
                (ChipGroupUtils.childAt(
                    (fragment.getBinding() as ProjectDetailBinding).vpProjectDetails,
                    0
                ) as RecyclerView).F(
                    fragment.projectDetailsPagerAdapter.commentsPosition
                )?.let { holder ->
                    when (holder) {
                        is SendMessageUseCase -> {
                            holder.sendMessage()
                            // The fragment is notified only after sendMessage returns.
                            fragment.onMessageSent()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Kind 4 treats str as a deep link, and every other kind treats it as a user to open. Both
     * branches require a CommentsEntity item but never read it.
     */
    fun onLinkAction(str: String, obj: Any?) {
        when (kind) {
            // open a link from a comment
            4 ->
                (obj as? CommentsEntity)?.let {
                    fragment.getNavigator()
                    NavigationHelper.openDeepLink(
                        fragment.childFragmentManager,
                        ViewBindingAdapters.navigatorOf(fragment),
                        str
                    )
                }
            // open a user's profile from a comment
            else ->
                (obj as? CommentsEntity)?.let {
                    fragment.getNavigator()
                    NavigationHelper.openUserProfile(str, ViewBindingAdapters.navigatorOf(fragment))
                }
        }
    }

    /**
     * Always returns Unit.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (kind) {
            4 -> onLinkAction(obj2 as String, obj)
            5 -> onLinkAction(obj2 as String, obj)
            0 -> onViewAction(obj2 as View, obj)
            1 -> onViewAction(obj2 as View, obj)
            2 -> onViewAction(obj2 as View, obj)
            3 -> onViewAction(obj2 as View, obj)
            6 -> onViewAction(obj2 as View, obj)
            7 -> onViewAction(obj2 as View, obj)
            else -> onViewAction(obj2 as View, obj)
        }
        return Unit
    }
}
