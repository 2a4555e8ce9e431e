/*
 * Holds a profile's favorite challenges and the challenge the screen should open next. getFavorite
 * runs the injected use case with None and folds its result: a failure goes to handleFailure from
 * BaseViewModel, and a success list is written to favoriteChallenges. callAction turns a
 * ShowDetailsAction into a ChallengesNextEvent on nextEvent. onCleared unsubscribes the use case
 * when the view model is cleared.
 */
package online.torterio.ui.challenges.favorite

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import online.torterio.data.challenges.ChallengeDetailsEntity
import online.torterio.domain.base.type.None
import online.torterio.domain.challenges.GetAllFavoriteChallengesUseCase
import online.torterio.ui.challenges.ChallengesAction
import online.torterio.ui.challenges.ChallengesNextEvent
import online.torterio.ui.challenges.ShowDetailsAction
import app.settings.sync.BaseViewModel

class ProfileFavoriteChallengesViewModel @Inject constructor(
    val getProfileFavoriteChallengesUseCase: GetAllFavoriteChallengesUseCase
) : BaseViewModel() {



    var favoriteChallenges: MutableLiveData<List<ChallengeDetailsEntity>> = MutableLiveData()

    /** The challenge whose details the screen opens next. */
    val nextEvent = MutableLiveData<ChallengesNextEvent>()

    fun callAction(action: ChallengesAction) {
        // Any other ChallengesAction falls through and does nothing.
        when (action) {
            is ShowDetailsAction -> nextEvent.value = ChallengesNextEvent(action.challenge)
        }
    }

    fun getFavorite(){
        getProfileFavoriteChallengesUseCase(None()) {
            it.fold(::handleFailure, ::handleFavoriteChallenges)
        }
    }

    fun handleFavoriteChallenges(likes: List<ChallengeDetailsEntity>){
        // The value is set directly rather than posted, so this must run on the main thread.
        favoriteChallenges.value = likes
    }


    override fun onCleared() {
        super.onCleared()
        getProfileFavoriteChallengesUseCase.unsubscribe()
    }

}
