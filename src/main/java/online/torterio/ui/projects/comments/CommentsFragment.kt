/*
 * Shows a project's comments and lets the user post, answer, like, delete or report them, with
 * nickname suggestions while typing a mention. onCreate binds the view model's result streams to
 * the handle* methods, and onViewCreated reads the project id, requests the comments and wires the
 * views. State is shared across callbacks: answering a comment sets parentId for the next send,
 * and the more button stores deletePosition, which the sheet's delete action and handleDelete both
 * use.
 */
package online.torterio.ui.projects.comments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.regex.Pattern
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import online.torterio.R
import online.torterio.app.App
import online.torterio.data.projects.comments.CommentsEntity
import online.torterio.databinding.FragmentCommentsBinding
import online.torterio.helper.RvAdapterDataObserver
import online.torterio.helper.convertToMention
import online.torterio.helper.onFailure
import online.torterio.domain.base.type.Failure
import online.torterio.helper.onSuccess
import online.torterio.helper.visible
import online.torterio.remote.projects.comments.CommentMentionResponse
import online.torterio.ui.base.BaseActivity
import online.torterio.ui.base.BaseFragment

class CommentsFragment : BaseFragment<FragmentCommentsBinding, CommentsViewModel>() {
    /**
     * Each getter looks the view up again through requireView, so these must only be read while
     * the fragment has a view.
     */
    private val addCommentEt: EditText get() = requireView().findViewById(R.id.addCommentEt)
    private val sendBtn: View get() = requireView().findViewById(R.id.sendBtn)
    private val comments: RecyclerView get() = requireView().findViewById(R.id.comments)
    private val commentsEmptyView: View get() = requireView().findViewById(R.id.commentsEmptyView)
    private val usersByMentionRv: RecyclerView get() = requireView().findViewById(R.id.usersByMentionRv)
    private val container: ViewGroup get() = requireView().findViewById(R.id.container)

    companion object {
        // Sentinel for a missing project; onViewCreated finishes the activity when it sees this
        // value.
        const val ERROR_PROJECT_ID = -1L
        // The nickname after '@' must be longer than this, so "@abc" triggers a lookup and "@ab"
        // hides the suggestions.
        const val MIN_LETTERS_COUNT = 2
    }

    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Id of the comment being answered, or null for a top-level comment; each send consumes it and
     * resets it to null.
     */
    private var parentId: Long? = null

    override val layoutId = R.layout.fragment_comments
    override val titleToolbar = R.string.comments
    override val showToolbar = true

    override lateinit var viewModel: CommentsViewModel

    private val commentsAdapter = CommentsAdapter()

    private var projectId = ERROR_PROJECT_ID

    /**
     * Adapter index of the row whose menu was opened; it stays -1 until the first more-button
     * click.
     */
    private var deletePosition = -1

    override val showResetButton = true

    private var usersByMentionAdapter = UsersByMentionAdapter()

    /**
     * Makes only the first non-null comment list scroll the list toward its end.
     */
    private var isNeedToSmooth = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        // The observers are registered before viewModel is assigned, but the handlers only read
        // viewModel later, once results arrive.
        with(ViewModelProvider(this, viewModelFactory).get(CommentsViewModel::class.java)) {
            onSuccess(commentsData, ::handleComments)
            onSuccess(deleteCommentData, ::handleDelete)
            onSuccess(reportCommentData, ::handleReport)
            onSuccess(usersByMentionData, ::handleUsersByMention)
            onFailure(failureData, this@CommentsFragment::handleFailure)
            viewModel = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.let {
            // The fallback applies only when arguments is null. Nothing here runs if the host is
            // not a BaseActivity.
            projectId = arguments?.getLong("project_id") ?: ERROR_PROJECT_ID
            if (projectId == ERROR_PROJECT_ID) {
                it.finish()
            } else {
                loadComments(projectId)
                initUi()
            }
        }
    }

    private fun initUi() {
        initViews()
        initCommentsRv()
        initBottomSheetDialog()
        initAddCommentEt()
        initUsersByMentionRv()
    }

    private fun initUsersByMentionRv() {
        usersByMentionRv.adapter = usersByMentionAdapter

        // Picking a suggestion replaces the word under the cursor. For example, with "hi @joh" and
        // the cursor at 7, "joh" (4..7) is removed and "john " is appended, giving "hi @john ".
        // The '@' is not a word character, so it stays.
        usersByMentionAdapter.setOnClick({ item, _ ->
            (item as CommentMentionResponse).apply {
                addCommentEt.setText(
                    StringBuilder(getTextWithoutCurrentWord(addCommentEt)).append(nickName).append(" ")
                )
                addCommentEt.setSelection(addCommentEt.length())
                hideUsersByMentionRv()
            }
        })
    }

    private fun initAddCommentEt() {
        addCommentEt.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            // Only the text after the last '@' matters. For "hey @ann" that text is "ann" (3
            // letters > 2), so it is queried. "@an" and any text ending in a space hide the list.
            // Text with no '@', or with a space after the last '@' but not at the end, leaves the
            // list as it is.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                with(text) {
                    if (this?.isNotEmpty() == true) {
                        if ('@' in this) {
                            if (last() != ' ') {
                                if (' ' !in substring(lastIndexOf('@'), length)) {
                                    substring(lastIndexOf('@') + 1, length).let { nickName ->
                                        if (nickName.length > MIN_LETTERS_COUNT) {
                                            viewModel.getUsersByMention(nickName)
                                        } else {
                                            hideUsersByMentionRv()
                                        }
                                    }
                                }
                            } else {
                                hideUsersByMentionRv()
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // no-op
            }

        })
    }

    /**
     * An empty list is what hides the suggestions; the view itself is never made invisible here.
     */
    private fun hideUsersByMentionRv() {
        usersByMentionAdapter.submitList(emptyList())
        usersByMentionAdapter.notifyDataSetChanged()
    }

    /**
     * Removes the first run of word characters whose bounds include the cursor, with both ends
     * inclusive. If none does, for example when the cursor sits between spaces, the text is
     * returned unchanged.
     */
    private fun getTextWithoutCurrentWord(editText: EditText): String {
        val text = editText.text
        val cursorPosition = editText.selectionStart
        val regex = Pattern.compile("\\w+")
        val matcher = regex.matcher(text)
        var result = text.toString()

        while (matcher.find()) {
            val matchStart = matcher.start()
            val matchEnd = matcher.end()

            if(matchStart <= cursorPosition && cursorPosition <= matchEnd) {
                result = result.removeRange(matchStart, matchEnd)
                break
            }
        }

        return result
    }

    private fun initViews() {
        sendBtn.setOnClickListener { btn ->
            if (btn.isClickable) {
                // Blank input is ignored without a request or a progress indicator.
                if (addCommentEt.text.isNotBlank()) {
                    // The button stays unclickable until handleComments or handleFailure runs,
                    // which blocks a second send while the first request is pending.
                    btn.isClickable = false
                    viewModel.addComment(projectId, addCommentEt.text.toString(), parentId)
                    parentId = null
                    showProgress()
                }
            }
        }
    }

    private fun initCommentsRv() {
        comments.adapter = commentsAdapter
        // Runs on every adapter change, switching between the list and the empty view.
        commentsAdapter.registerAdapterDataObserver(RvAdapterDataObserver {
            val isAdapterEmpty = commentsAdapter.currentList.isEmpty()

            comments.visible(!isAdapterEmpty)
            commentsEmptyView.visible(isAdapterEmpty)
        })

        commentsAdapter.setOnClick({ project, _ ->
            (project as? CommentsEntity)?.apply {

            }
        })

        // The more button stores the row position before opening the sheet, so a later delete
        // knows which row to drop. A user click navigates only when the author id is non-null.
        commentsAdapter.setAdditionalClick(
            onLikesClicked = { item, _ ->
                (item as? CommentsEntity)?.let {
                    viewModel.likeComment(it.id)
                }
            },
            onUserClicked = { item, _ ->
                (item as? CommentsEntity)?.let {
                    it.author.id?.let { id -> navigator.showUser(id, view?.findNavController()) }
                }
            },
            onMoreButtonClicked = { item, _, position ->
                deletePosition = position
                openBottomSheetDialog(item as CommentsEntity)
            },
            onAnswerClicked = { item, _ ->
                with(item as CommentsEntity) {
                    answerOnComment(this)
                }
            }
        )
    }

    /**
     * A null author name becomes an empty mention. The cursor is moved to the end so typing
     * continues after the mention, and parentId ties the next send to this comment.
     */
    private fun answerOnComment(commentsEntity: CommentsEntity) {
        convertToMention(commentsEntity.author.name ?: "").let {
            addCommentEt.setText(it)
            addCommentEt.requestFocus()
            showKeyboard(addCommentEt)
            addCommentEt.setSelection(it.length)
        }
        parentId = commentsEntity.id
    }

    private fun initBottomSheetDialog() {
        // The dialog is built once per view. The sheet is inflated against container only for
        // layout params and is not attached to it.
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.bottomDialog)
        val bottomSheetView = layoutInflater.inflate(
            R.layout.bottom_sheet_comment,
            container,
            false
        )
        bottomSheetDialog.setContentView(bottomSheetView)
    }

    private fun openBottomSheetDialog(comment: CommentsEntity) {
        // Owners see only delete and everyone else sees only report.
        setBottomSheetViewsVisibility(comment.isItOwnersComment())
        setBottomSheetClicks(comment)
        bottomSheetDialog.show()
    }

    private fun setBottomSheetViewsVisibility(ownerOfComment: Boolean) {
        with(bottomSheetDialog) {
            findViewById<Button>(R.id.deleteCommentButton)!!.visible(ownerOfComment)
            findViewById<Button>(R.id.reportCommentButton)!!.visible(!ownerOfComment)
        }
    }

    /**
     * Listeners are replaced on every open so each one captures the comment just chosen. The !!
     * assumes these buttons exist in bottom_sheet_comment.
     */
    private fun setBottomSheetClicks(comment: CommentsEntity) {
        with(bottomSheetDialog) {
            findViewById<Button>(R.id.deleteCommentButton)!!.setOnClickListener {
                hide()
                viewModel.deleteComment(projectId, comment.id, deletePosition)
            }
            findViewById<Button>(R.id.reportCommentButton)!!.setOnClickListener {
                hide()
                viewModel.reportComment(comment.id)
            }
            findViewById<Button>(R.id.cancelButton)!!.setOnClickListener {
                hide()
            }
        }
    }

    private fun loadComments(projectId: Long) {
        viewModel.getComments(projectId)
    }

    /**
     * Hides progress, re-enables send and replaces the list, then clears the input and hides the
     * keyboard. This runs for every list the view model emits.
     */
    private fun handleComments(comments: List<CommentsEntity>?) {
        hideProgress()
        sendBtn.isClickable = true
        commentsAdapter.submitList(comments)
        commentsAdapter.notifyDataSetChanged()
        if (comments != null && isNeedToSmooth) {
            comments.size.also {
                this.comments.smoothScrollToPosition(it)
            }
            isNeedToSmooth = false
        }
        addCommentEt.setText("")
        hideSoftKeyboard()
    }

    /**
     * currentList cannot be modified, so the row at deletePosition is removed from a copy that is
     * then submitted. A null id changes nothing.
     */
    private fun handleDelete(id: Long?) {
        if (id != null) {
            ArrayList<CommentsEntity>().apply {
                addAll(commentsAdapter.currentList)
                removeAt(deletePosition)
                commentsAdapter.submitList(this)
            }
            commentsAdapter.notifyDataSetChanged()
            showMessage(getString(R.string.comment_is_deleted))
        }
    }

    override fun handleFailure(failure: Failure?) {
        // Looks the button up through the nullable view instead of the sendBtn getter, so a
        // failure arriving without a view does not throw.
        view?.findViewById<View>(R.id.sendBtn)?.isClickable = true
        super.handleFailure(failure)
    }

    private fun handleReport(id: Long?) {
        if (id != null) {
            showMessage(getString(R.string.comment_is_reported))
        }
    }

    /**
     * Results are shown only while the input still has text, so a response that arrives after the
     * field is cleared is dropped.
     */
    private fun handleUsersByMention(users: List<CommentMentionResponse>?) {
        if (!addCommentEt.text.isNullOrEmpty()) {
            usersByMentionAdapter.submitList(users)
            usersByMentionAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog may never have been created, for example when an invalid project id finished
        // the activity before initUi ran.
        if (::bottomSheetDialog.isInitialized) {
            bottomSheetDialog.dismiss()
        }
    }
}
