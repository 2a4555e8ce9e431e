/*
 * Loads two achievement lists for one user and publishes each into its own LiveData; a failure of
 * either goes to the shared handleFailure while the other may still succeed.
 */
package online.torterio.ui.profile.achievements

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.domain.achievements.GetAchievementsUseCase
import online.torterio.domain.achievements.GetBankAchievementsUseCase
import online.torterio.remote.achievements.AchievementResponse
import online.torterio.remote.achievements.SkillAchievementsResponse
import app.settings.sync.BaseViewModel

/**
 * A user's achievements grouped by skill, and those the user holds, as the bank of achievements
 * shows them.
 */
class BankAchievementsViewModel @Inject constructor(
    val getBankAchievementsUseCase: GetBankAchievementsUseCase,
    val getAchievementsUseCase: GetAchievementsUseCase
) : BaseViewModel() {

    var userId: String? = null

    /**
     * Held in the view model, which outlives configuration changes, so the open tab can be
     * restored; this class only stores it.
     */
    var selectedTabPosition: Int = 0

    var skillsAchievements = MutableLiveData<List<SkillAchievementsResponse>>()

    /** The achievements by actions: those the user holds (api/v1/user/{id}/achievement). */
    var actionsAchievements = MutableLiveData<List<AchievementResponse>>()

    /**
     * Both use cases start together and answer independently, so either LiveData may fill first,
     * or alone if the other request fails.
     */
    fun getBankAchievements(userId: String) {
        this.userId = userId
        getBankAchievementsUseCase(GetBankAchievementsUseCase.Params(userId)) {
            it.fold(::handleFailure, ::handleBankAchievements)
        }
        getAchievementsUseCase(GetAchievementsUseCase.Params(userId)) {
            it.fold(::handleFailure) { achievements -> actionsAchievements.value = achievements }
        }
    }

    private fun handleBankAchievements(achievements: List<SkillAchievementsResponse>) {
        skillsAchievements.value = achievements
    }

    /**
     * Releases both use-case subscriptions when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getBankAchievementsUseCase.unsubscribe()
        getAchievementsUseCase.unsubscribe()
    }
}
