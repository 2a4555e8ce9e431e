/*
 * Fetches liked projects through GetLikedProjectsUseCase and publishes them in likesData for the
 * fragment.
 */
package online.torterio.ui.likes

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.domain.base.type.None
import online.torterio.domain.projects.likes.GetLikedProjectsUseCase
import online.torterio.ui.base.BaseViewModel

class ProfileLikesViewModel @Inject constructor(
    val getLikedProjectsUseCase: GetLikedProjectsUseCase
) : BaseViewModel() {

    var likesData: MutableLiveData<List<LikedProjectEntity>> = MutableLiveData()

    fun getLikes() {
        getLikedProjectsUseCase(None()) {
            // fold sends a failure to handleFailure and a list of likes to handleLikes.
            it.fold(::handleFailure, ::handleLikes)
        }
    }

    private fun handleLikes(likes: List<LikedProjectEntity>) {
        likesData.value = likes
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the use case's subscription when the view model's lifetime ends.
        getLikedProjectsUseCase.unsubscribe()
    }
}
