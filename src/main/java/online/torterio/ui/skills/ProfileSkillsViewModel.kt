/*
 * Fetches a user's skills through GetSkillsUseCase and publishes them in skillsData, routing
 * failures to handleFailure.
 */
package online.torterio.ui.skills

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import online.torterio.data.skills.SkillEntity
import online.torterio.domain.skills.GetSkillsUseCase
import online.torterio.ui.base.BaseViewModel

class ProfileSkillsViewModel @Inject constructor(val getSkillsUseCase: GetSkillsUseCase) :
    BaseViewModel() {

    var skillsData: MutableLiveData<List<SkillEntity>> = MutableLiveData()

    fun getSkills(userId: String) {
        getSkillsUseCase(GetSkillsUseCase.Params(userId)) {
            // fold sends a failure to handleFailure and a successful list to handleSkills.
            it.fold(::handleFailure, ::handleSkills)
        }
    }

    private fun handleSkills(projects: List<SkillEntity>) {
        skillsData.value = projects
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the use case's subscription together with the ViewModel's lifetime.
        getSkillsUseCase.unsubscribe()
    }
}
