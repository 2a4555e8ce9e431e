package online.torterio.ui.challenges.favorite

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import online.torterio.data.challenges.ChallengeDetailsEntity
import online.torterio.domain.base.type.None
import online.torterio.domain.challenges.GetAllFavoriteChallengesUseCase
import online.torterio.ui.base.BaseViewModel

class ProfileFavoriteChallengesViewModel @Inject constructor(
    val getProfileFavoriteChallengesUseCase: GetAllFavoriteChallengesUseCase
) : BaseViewModel() {



    /**
     * Holds the latest favorites; each successful load replaces the whole list.
     */
    var favoriteChallenges: MutableLiveData<List<ChallengeDetailsEntity>> = MutableLiveData()

    fun getFavorite(){
        getProfileFavoriteChallengesUseCase(None()) {
            // Failures go to the shared failure handler; success publishes the list.
            it.fold(::handleFailure, ::handleFavoriteChallenges)
        }
    }

    fun handleFavoriteChallenges(likes: List<ChallengeDetailsEntity>){
        // Setting value rather than posting assumes the callback arrives on the main thread.
        favoriteChallenges.value = likes
    }


    override fun onCleared() {
        super.onCleared()
        // Stops the pending request so no result is delivered after the model is cleared.
        getProfileFavoriteChallengesUseCase.unsubscribe()
    }

}
