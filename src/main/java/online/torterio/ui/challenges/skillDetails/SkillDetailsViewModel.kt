/*
 * Loads one skill's details and the challenges for a skill through two injected use cases, and
 * publishes each one into its own LiveData for observers. Each call folds the use case result, so
 * a failure goes to the inherited handleFailure and a success goes to the matching private setter.
 * When the ViewModel is cleared, it unsubscribes both use cases.
 */
package online.torterio.ui.challenges.skillDetails

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.challenges.ChallengeEntity
import online.torterio.data.skills.SkillTypeDetailsEntity
import online.torterio.domain.challenges.GetChallengesBySkillIdUseCase
import online.torterio.domain.challenges.details.GetSkillDetailsUseCase
import online.torterio.ui.base.BaseViewModel

class SkillDetailsViewModel @Inject constructor(
    val getSkillDetailsUseCase: GetSkillDetailsUseCase,
    val getChallengesBySkillIdUseCase: GetChallengesBySkillIdUseCase
) : BaseViewModel() {

    var skillData: MutableLiveData<SkillTypeDetailsEntity> = MutableLiveData()
    var challengesData: MutableLiveData<List<ChallengeEntity>> = MutableLiveData()

    /**
     * Loading the skill and loading its challenges are independent calls, so a screen must call
     * both methods.
     */
    fun getSkill(id: Long) {
        getSkillDetailsUseCase(GetSkillDetailsUseCase.Params(id)) {
            it.fold(::handleFailure, ::handleSkill)
        }
    }

    fun getChallenges(skillId: Long) {
        getChallengesBySkillIdUseCase(GetChallengesBySkillIdUseCase.Params(skillId)) {
            it.fold(::handleFailure, ::handleChallenges)
        }
    }

    /**
     * LiveData's value setter must be called on the main thread.
     */
    private fun handleSkill(skill: SkillTypeDetailsEntity) {
        skillData.value = skill
    }

    private fun handleChallenges(challenges: List<ChallengeEntity>) {
        challengesData.value = challenges
    }

    /**
     * Calls unsubscribe on both use cases once the ViewModel's lifecycle ends.
     */
    override fun onCleared() {
        super.onCleared()
        getSkillDetailsUseCase.unsubscribe()
        getChallengesBySkillIdUseCase.unsubscribe()
    }
}
