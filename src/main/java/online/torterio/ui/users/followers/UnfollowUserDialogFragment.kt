/*
 * Confirms an unfollow in a dialog and sends it to whichever parent fragment opened it. The user
 * id, username and optional FollowingEntity are kept in the fragment's arguments and read through
 * getters on each access. onViewCreated casts the parent to each of four screen types. The confirm
 * button calls unfollowUser on every match before dismissing.
 */
package online.torterio.ui.users.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import online.torterio.R
import online.torterio.data.users.FollowingEntity
import online.torterio.ui.projects.projectDetails.ProjectDetailsFragment
import online.torterio.ui.projects.projectDetails.likes.LikesFragment
import online.torterio.ui.users.UserFragment

/**
 * Values are passed through the constructor into the arguments, so they are restored if the system
 * recreates the dialog.
 */
class UnfollowUserDialogFragment() : DialogFragment() {

    constructor(unfollowUserId: String, unfollowUsername: String, following: FollowingEntity? = null) : this() {
        arguments = bundleOf("unfollow_user_id" to unfollowUserId, "unfollow_username" to unfollowUsername, "following" to following)
    }

    /**
     * A missing string argument reads as an empty string rather than null.
     */
    private val unfollowUserId: String get() = requireArguments().getString("unfollow_user_id").orEmpty()
    private val unfollowUsername: String get() = requireArguments().getString("unfollow_username").orEmpty()
    /**
     * Null when no FollowingEntity was passed, which skips the entity-based unfollow below.
     */
    private val following: FollowingEntity? get() = requireArguments().getParcelable("following")

    private var parentFollowsFragment: FollowsFragment? = null
    private var parentUserFragment: UserFragment? = null
    private var parentProjectDetailsFragment: ProjectDetailsFragment? = null
    private var parentLikesFragment: LikesFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.dialog_unfollow_user, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the default window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Each safe cast yields null unless the parent is of that type, so only a matching parent
        // receives the calls below.
        parentFollowsFragment = parentFragment as? FollowsFragment
        parentUserFragment = parentFragment as? UserFragment
        parentProjectDetailsFragment = parentFragment as? ProjectDetailsFragment
        parentLikesFragment = parentFragment as? LikesFragment

        // With a username of abc, the label reads @abc.
        requireView().findViewById<TextView>(R.id.userName).text = "@${unfollowUsername}"

        requireView().findViewById<Button>(R.id.unfollowUserButton).setOnClickListener {
            // The follows list unfollows by entity and also clears its search query; the other
            // parents unfollow by user id.
            following?.let { following ->
                parentFollowsFragment?.viewModel?.unfollowUser(following)
                parentFollowsFragment?.clearSearchQuery()
            }
            // The button dismisses the dialog once the unfollow has been requested.
            parentUserFragment?.viewModel?.unfollowUser(unfollowUserId)
            parentProjectDetailsFragment?.viewModel?.unfollowUser(unfollowUserId)
            parentLikesFragment?.viewModel?.unfollowUser(unfollowUserId)
            dismiss()
        }
        requireView().findViewById<Button>(R.id.cancelButton).setOnClickListener {
            // Cancel closes the dialog without calling any parent.
            dismiss()
        }
    }
}
