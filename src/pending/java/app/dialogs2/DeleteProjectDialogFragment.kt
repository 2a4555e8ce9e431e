/*
 * Sets up a confirmation dialog for deleting a project. Both click listeners are
 * DeleteProjectDialogClickListener instances that differ only by the integer passed with this
 * dialog. B picks the callback from v by type, and P fills the title, subtitle and both button
 * texts from StringResolver keys.
 */
package app.dialogs2

import android.os.Bundle
import android.view.View
import app.settings.sync.BaseMvvmFragment
import app.settings.sync.CommonDialogFragment
import online.torterio.ui.feed.FeedFragment
import online.torterio.ui.projects.projectDetails.ProjectDetailsFragment
import online.torterio.ui.search.SearchFragment
import strings.StringKey
import strings.StringResolver

class DeleteProjectDialogFragment : CommonDialogFragment() {

    /**
     * Lateinit and assigned only in B, so reading it before B runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: BaseMvvmFragment

    override val clickListener: View.OnClickListener = DeleteProjectDialogClickListener(this, 0)

    /**
     * Same listener class as above, told apart only by the integer 1 instead of 0.
     */
    override val deleteClickListener: View.OnClickListener = DeleteProjectDialogClickListener(this, 1)

    override fun B(savedInstanceState: Bundle?) {
        super.B(savedInstanceState)
        // Only ProjectDetailsFragment, FeedFragment and SearchFragment are accepted. Any other
        // value of v throws ClassNotFoundException and leaves callback unset.
        callback = when (val f = v) {
            is ProjectDetailsFragment -> f
            is FeedFragment -> f
            is SearchFragment -> f
            else -> throw ClassNotFoundException("Unknown parent fragment of DeleteProjectDialogFragment")
        }
    }

    override fun P(view: View, savedInstanceState: Bundle?) {
        super.P(view, savedInstanceState)
        // Every label is resolved with V() as the first argument.
        binding.title.text = StringResolver.resolve(
            V(),
            StringKey.DELETE_PROJECT_DIALOG__TITLE
        )
        binding.subtitle.text = StringResolver.resolve(
            V(),
            StringKey.DELETE_PROJECT_DIALOG__SUBTITLE
        )
        binding.deleteButton.text = StringResolver.resolve(
            V(),
            StringKey.DELETE_PROJECT_DIALOG__BTN_DELETE
        )
        binding.cancelButton.text = StringResolver.resolve(
            V(),
            StringKey.DELETE_PROJECT_DIALOG__BTN_CANCEL
        )
    }
}
