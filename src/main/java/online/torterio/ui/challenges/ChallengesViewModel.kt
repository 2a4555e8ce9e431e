/*
 * Loads rubrics, skill types and challenges through three use cases and publishes each list in its
 * own LiveData for the screen to observe. loadData starts only the rubric and skill requests;
 * challenges are fetched only when getChallenges is called on its own. Each use case reports back
 * through a callback whose result is folded into handleFailure or the matching handler. All three
 * use cases are unsubscribed when the view model is cleared.
 */
package online.torterio.ui.challenges

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.challenges.ChallengeEntity
import online.torterio.data.challenges.rubrics.RubricEntity
import online.torterio.data.skills.SkillTypeEntity
import online.torterio.domain.base.type.None
import online.torterio.domain.challenges.GetChallengesUseCase
import online.torterio.domain.challenges.rubrics.GetRubricsUseCase
import online.torterio.domain.skills.GetSkillTypesUseCase
import app.settings.sync.BaseViewModel

class ChallengesViewModel @Inject constructor(
    val getRubricsUseCase: GetRubricsUseCase,
    val getChallengesUseCase: GetChallengesUseCase,
    val getSkillTypesUseCase: GetSkillTypesUseCase) : BaseViewModel() {

    var rubricsData = MutableLiveData<List<RubricEntity>>()
    var challengesData = MutableLiveData<List<ChallengeEntity>>()
    var skillsData = MutableLiveData<List<SkillTypeEntity>>()

    /** True while the rubrics (the screen's categories) load; the screen shows its progress from it. */
    val progressData = MutableLiveData<Boolean>()

    /** Re-emitted by the screen on resume so that back button observers update again. */
    val backButtonData = MutableLiveData<Boolean>()

    /** Loads the categories (rubrics) and the skills of the screen. */
    fun loadData() {
        // Set before the requests start. Only the rubrics callback resets it, so the skills
        // request can still be pending when progress ends.
        progressData.value = true
        getRubrics()
        getSkills()
    }

    fun getRubrics() {
        getRubricsUseCase.invoke(None()) {
            // Cleared before fold, so progress stops on failure as well as on success.
            progressData.value = false
            it.fold(::handleFailure, ::handleRubrics)
        }
    }

    fun getChallenges() {
        getChallengesUseCase.invoke(None()) { it.fold(::handleFailure, ::handleChallenges) }
    }

    fun getSkills() {
        getSkillTypesUseCase.invoke(None()) { it.fold(::handleFailure, ::handleSkills) }
    }

    /**
     * LiveData.value may only be assigned on the main thread, so the use case callbacks must
     * arrive on it.
     */
    internal fun handleRubrics(rubrics: List<RubricEntity>) {
        rubricsData.value = rubrics
    }

    internal fun handleChallenges(challenges: List<ChallengeEntity>) {
        challengesData.value = challenges
    }

    internal fun handleSkills(skills: List<SkillTypeEntity>) {
        skillsData.value = skills
    }

    override fun onCleared() {
        super.onCleared()
        getRubricsUseCase.unsubscribe()
        getChallengesUseCase.unsubscribe()
        getSkillTypesUseCase.unsubscribe()
    }
}
