/*
 * Turns the edit-profile view model's LiveData emissions into updates of an EditProfileFragment.
 * Each instance is registered with one index, and onChanged branches on it to handle that stream.
 * The branches share the fragment's adapter, its selected position and pending avatar id, its
 * initial field values and its progress indicator. The avatar-list branch always puts the gallery
 * card at slot 0, and the upload branch relies on that when it inserts at slot 1. The value is
 * cast to the type its index expects, so an observer paired with the wrong stream throws
 * ClassCastException.
 */
package app.profile.callbacks

import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import online.torterio.data.profile.avatars.AvatarEntity
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.HandleOnce
import kotlinx.coroutines.launch
import online.torterio.ui.MainActivity
import online.torterio.ui.profile.ProfileEvents
import scopes.AppCoroutines
import online.torterio.ui.profile.edit.EditProfileFragment

/**
 * The edit screen's view-model observers; [index] selects what is observed: 0 the saved profile,
 * 1 an uploaded avatar, 2 the avatar list, 3 failures, 4 the employee flag, 5 progress.
 */
class ProfileObserver(val index: Int, val fragment: EditProfileFragment) : Observer<Any?> {

    /**
     * LiveData calls this for each new value. The saved-profile branch ignores the value. Null
     * does nothing in the upload, failure and employee branches, leaves only the gallery card in
     * the list branch, and is passed on by the progress branch.
     */
    override fun onChanged(value: Any?) {
        val f = fragment
        when (index) {
            0 -> {
                // The profile was saved: back to the previous screen, with the new avatar in the
                // activity.
                f.hideProgress()
                // The nav controller is looked up only while the fragment still has a view;
                // otherwise null is handed to the navigator.
                f.navigator.navigateUp(f.view?.let { Navigation.findNavController(it) })
                (f.activity as? MainActivity)?.loadUserAvatar()
                // The profile shows the saved name and about text.
                AppCoroutines.coroutineScope.launch { ProfileEvents.refresh() }
            }
            1 -> {
                // The uploaded avatar goes right after the gallery card and becomes the selected one.
                val avatar = value as AvatarEntity?
                if (avatar != null && f.adapter.currentList.isNotEmpty()) {
                    // currentList is read-only, so a copy is edited and submitted, and submitList
                    // diffs it against the old one.
                    val list = ArrayList(f.adapter.currentList)
                    list.add(1, avatar)
                    f.adapter.submitList(list)
                    // Position 1 is where the upload was just inserted; pendingAvatarId keeps that
                    // avatar's id on the fragment.
                    f.adapter.selectedPos = 1
                    f.pendingAvatarId = avatar.id
                }
                f.hideProgress()
                (f.activity as? MainActivity)?.loadUserAvatar()
            }
            2 -> {
                // Slot 0 is the gallery card (an empty avatar with id -1); the user's current
                // avatar, if the list has it, moves to slot 1.
                @Suppress("UNCHECKED_CAST")
                val avatars = value as List<AvatarEntity>?
                val list = ArrayList<AvatarEntity>()
                // Example: avatars [A(5), B(9)] with avatarId 9 gives [gallery, A, B], then B is
                // removed and reinserted at 1, giving [gallery, B, A].
                list.add(AvatarEntity(-1L, ""))
                // A null list leaves the gallery card as the only entry.
                if (avatars != null) {
                    list.addAll(avatars)
                    // When no avatar has avatarId, the list keeps the order it was received in.
                    avatars.firstOrNull { it.id == f.avatarId }?.let {
                        list.remove(it)
                        list.add(1, it)
                    }
                }
                f.adapter.submitList(list)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (value as HandleOnce<Failure>?)?.getContentIfNotHandled()?.let {
                    f.hideProgress()
                    f.handleFailure(it)
                }
            }
            4 -> {
                // An employee's names and place of study come from the cached employee profile.
                if (value == true) {
                    val employee = f.viewModel.preferenceStore.profile.employeeProfile
                    // A missing employee profile or a missing name gives empty text, and the same
                    // text becomes both the initial value and the field's content.
                    f.initialFirstName = employee?.firstName ?: ""
                    f.initialLastName = employee?.lastName ?: ""
                    f.initialPlaceOfStudy = employee?.placeOfStudy ?: ""
                    f.binding.firstNameTil.setText(f.initialFirstName)
                    f.binding.lastNameTil.setText(f.initialLastName)
                    f.binding.placeOfStudyTil.setText(f.initialPlaceOfStudy)
                }
            }
            else -> f.updateProgress(value as Boolean?)
        }
    }
}
