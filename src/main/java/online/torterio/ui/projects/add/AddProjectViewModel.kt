/*
 * Backs a screen for creating or editing a project. Each public call starts a use case and folds
 * its result either into the shared failure handler or into a private handler that publishes to a
 * LiveData field. A successful add also triggers an achievements request. getSkillDialogFragment
 * records the current level before refreshing the profile, so it can tell whether the user
 * levelled up, and it watches the user's skills to flag challenge skills the user lacks. A
 * successful edit is reported through the same addProjectData as an add, so one observer covers
 * both flows.
 */
package online.torterio.ui.projects.add

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.SharedPrefsManager
import online.torterio.data.projects.ProjectDetailsEntity
import online.torterio.data.skills.SkillEntity
import online.torterio.data.skills.SkillTypeDetailsEntity
import online.torterio.data.skills.SkillTypeEntity
import online.torterio.domain.achievements.GetNewAchievementsUseCase
import online.torterio.domain.achievements.SetVisitedAchievementsUseCase
import online.torterio.domain.base.type.None
import online.torterio.domain.profile.GetProfileUseCase
import online.torterio.domain.projects.AddProjectUseCase
import online.torterio.domain.projects.EditProjectUseCase
import online.torterio.domain.projects.GetProjectDetailsUseCase
import online.torterio.domain.skills.GetSkillTypeUseCase
import online.torterio.domain.skills.GetSkillTypesUseCase
import online.torterio.domain.skills.GetSkillsUseCase
import online.torterio.remote.achievements.AchievementResponseV1
import online.torterio.remote.profile.ProfileResponse
import online.torterio.remote.projects.AddProjectResponse
import online.torterio.remote.skills.SkillPart
import online.torterio.ui.base.BaseViewModel

/**
 * prefsManager provides the user id, the locally stored profile level and the exp-text counter;
 * the use cases do all remote and data work.
 */
class AddProjectViewModel @Inject constructor(
    val addProjectUseCase: AddProjectUseCase,
    val getSkillsUseCase: GetSkillsUseCase,
    val getSkillTypesUseCase: GetSkillTypesUseCase,
    val getSkillUseCase: GetSkillTypeUseCase,
    val getProfileUseCase: GetProfileUseCase,
    val getProjectDetailsUseCase: GetProjectDetailsUseCase,
    val editProjectUseCase: EditProjectUseCase,
    val getNewAchievementsUseCase: GetNewAchievementsUseCase,
    val setVisitedAchievementsUseCase: SetVisitedAchievementsUseCase,
    val prefsManager: SharedPrefsManager
) : BaseViewModel() {

    /**
     * Set on a successful add with the server response and on a successful edit with a constructed
     * response.
     */
    var addProjectData = MutableLiveData<AddProjectResponse>()
    /**
     * Filled only by handleSkills, which only addProject triggers; getSkillData observes it.
     */
    private val skillsData = MutableLiveData<List<SkillEntity>>()
    private val skillTypeData = MutableLiveData<SkillTypeDetailsEntity>()
    /**
     * Holds the same list object that getSkillData later mutates, so isNew flags change inside the
     * current value without a new emission.
     */
    var skillsListData = MutableLiveData<List<SkillPart>>()
    var skillTypesListData = MutableLiveData<List<SkillTypeEntity>>()
    var profileData = MutableLiveData<ProfileResponse>()
    /**
     * True when the refreshed profile level exceeds the level recorded before the refresh, with
     * null levels counted as 0.
     */
    var levelUpData = MutableLiveData<Boolean>()
    var projectDetailsData = MutableLiveData<ProjectDetailsEntity>()
    var achievementsData = MutableLiveData<List<AchievementResponseV1>>()

    /**
     * Reads and writes go straight to prefsManager; nothing is cached here.
     */
    var newExpTextNumber: Int
        get() = prefsManager.getNewExpTextNumber()
        set(number) {
            prefsManager.setNewExpTextNumber(number)
        }

    fun addProject(
            projectName: String,
            projectDescription: String,
            video: ByteArray? = null,
            videoPreview: ByteArray? = null,
            images: List<ByteArray>? = null,
            skillTypesIds: List<Long>? = null,
            rating: Int? = null,
            challengeId: Long? = null
    ) {
        // The skills fetch and the add run as independent calls, and this code does not order
        // their completions. The skills result drives any observer that getSkillData registered.
        getSkillsUseCase(GetSkillsUseCase.Params(prefsManager.userId)) {
            it.fold(::handleFailure, ::handleSkills)
        }
        // On success, handleAddProject publishes the response and then requests new achievements.
        addProjectUseCase(AddProjectUseCase.Params(projectName, projectDescription, video, videoPreview, images, skillTypesIds, rating, challengeId)) {
            it.fold(::handleFailure, ::handleAddProject)
        }
    }

    fun getSkillDialogFragment(viewLifecycleOwner: LifecycleOwner, challengeSkillsList: ArrayList<SkillPart>) {
        // Read before the profile refresh, so it is the old level. For example, a stored level of
        // 3 and a refreshed level of 4 set levelUpData to true.
        val level = prefsManager.profile.level ?: 0
        skillsListData.value = challengeSkillsList
        getProfileUseCase(GetProfileUseCase.Params(true)) {
            it.fold(::handleFailure) { profileResponse ->
                handleProfile(profileResponse, level)
            }
        }
        // Each call registers another observer tied to the owner. It fires only when skillsData
        // receives a value.
        getSkillData(viewLifecycleOwner, challengeSkillsList)
    }

    fun editProject(
            id: Long,
            projectName: String,
            projectDescription: String,
            skillTypesIds: List<Long>? = null,
            video: ByteArray? = null,
            videoProjectMediaData: List<String>? = null,
            videoPreview: ByteArray? = null,
            images: List<ByteArray>? = null,
            imagesProjectMediaData: List<String>? = null,
            rating: Int? = null
    ) {
        // Success carries None, which handleEditProject turns into an addProjectData emission.
        editProjectUseCase(EditProjectUseCase.Params(id, projectName, projectDescription, skillTypesIds, video, videoProjectMediaData, videoPreview, images, imagesProjectMediaData, rating)) {
            it.fold(::handleFailure, ::handleEditProject)
        }
    }

    // Loads details for challenge skills the user does not have yet and marks them as new
    private fun getSkillData(viewLifecycleOwner: LifecycleOwner, challengeSkillsList: ArrayList<SkillPart>) {
        // Runs on every skillsData emission, so a later skills result repeats the check and the
        // fetches.
        skillsData.observe(viewLifecycleOwner, {
            for (isList in challengeSkillsList) {
                // For example, if the user has skills with skillTypeId 1 and 2 and the challenge
                // has ids 2 and 5, only 5 is fetched and flagged.
                val isInList = it.any { it.skillTypeId == isList.id }
                if (!isInList || it.isEmpty()) {
                    // A null id skips the fetch, but the flagging below still runs.
                    isList.id?.let { id ->
                        getSkillUseCase(GetSkillTypeUseCase.Params(id)) {
                            it.fold(::handleFailure, ::handleSkillType)
                        }
                    }
                    // Matches by id, so when ids are duplicated, the earliest matching element is
                    // flagged.
                    challengeSkillsList.firstOrNull { localSkill -> localSkill.id == isList.id }?.isNew = true
                }
            }
        })
    }

    fun getNewAchievements() {
        // Results land in achievementsData.
        getNewAchievementsUseCase(GetNewAchievementsUseCase.Params(None())) {
            it.fold(::handleFailure, ::handleAchievements)
        }
    }

    fun setVisitedAchievements() {
        setVisitedAchievementsUseCase(SetVisitedAchievementsUseCase.Params(None())) {
            // The success value is ignored; only failures are reported.
            it.fold(::handleFailure) {}
        }
    }

    private fun handleAchievements(list: List<AchievementResponseV1>) {
        achievementsData.value = list
    }

    private fun handleSkillType(skillTypeDetailsEntity: SkillTypeDetailsEntity) {
        this.skillTypeData.value = skillTypeDetailsEntity
    }

    private fun handleSkills(list: List<SkillEntity>) {
        this.skillsData.value = list
    }

    private fun handleProfile(profileResponse: ProfileResponse, oldLevel: Int) {
        this.profileData.value = profileResponse
        // checkLevelUp reads profileData, so it must run after this assignment.
        checkLevelUp(oldLevel)
    }

    private fun handleAddProject(project: AddProjectResponse) {
        addProjectData.value = project
        // Achievements are fetched only after a successful add, not after an edit.
        getNewAchievements()
    }

    private fun checkLevelUp(oldLevel: Int) {
        // If there is no profile value, levelUpData keeps its previous value.
        profileData.value?.let {
            levelUpData.value = oldLevel < (it.level ?: 0)
        }
    }

    override fun onCleared() {
        super.onCleared()
        addProjectUseCase.unsubscribe()
    }

    fun getSkills() {
        getSkillTypesUseCase(None()) {
            it.fold(::handleFailure) {
                // An empty result is dropped, so any earlier list stays published.
                if (it.isNotEmpty()) {
                    skillTypesListData.value = it
                }
            }
        }
    }

    fun getProject(projectId: Long?) {
        projectId?.let {
            // Once details are loaded, later calls on this ViewModel do not refetch. A null
            // projectId does nothing.
            if (projectDetailsData.value == null) {
                getProjectDetailsUseCase(GetProjectDetailsUseCase.Params(projectId)) {
                    it.fold(::handleFailure, ::handleProjectDetails)
                }
            }
        }
    }

    private fun handleProjectDetails(projectDetailsEntity: ProjectDetailsEntity) {
        projectDetailsData.value = projectDetailsEntity
    }

    private fun handleEditProject(none: None) {
        // Lets observers of the add result also react to a finished edit; the response is built
        // with 0 because no server response is available here.
        addProjectData.value = AddProjectResponse(0)
    }
}
