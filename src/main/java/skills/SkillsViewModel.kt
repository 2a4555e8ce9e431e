/*
 * Loads rubrics, skills and events through use cases whose callbacks write the results into live
 * data. Skills are kept whole in allSkills and filtered locally by the rubric id in state, so a
 * filter change needs no request. A counter of outstanding loads clears loading once both the
 * rubric and the skill callbacks have returned, and their failures go to message. onCleared
 * unsubscribes from or cancels every use case it holds.
 */
package skills

import androidx.lifecycle.MutableLiveData
import app.chat.ChatConnectionUseCase
import app.common.Empty
import app.common.ErrorMessage
import app.events.model.EventEntity
import app.rubric.UpdateRubricsUseCase
import app.settings.sync.BaseViewModel
import app.types.ChallengeStatus
import events.usecase.GetEventsUseCase
import online.torterio.data.challenges.rubrics.RubricEntity
import online.torterio.data.skills.SkillTypeEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.challenges.rubrics.GetRubricsUseCase
import online.torterio.domain.skills.GetSkillTypesUseCase
import online.torterio.remote.base.NetworkHandler

/**
 * The skills (interests) tab: the rubrics as filter chips, the skills of the chosen rubric (all
 * skills while none is chosen), and the events running now and coming soon.
 */
class SkillsViewModel(
    val getRubricsUseCase: GetRubricsUseCase,
    val getSkillTypesUseCase: GetSkillTypesUseCase,
    val getEventsUseCase: GetEventsUseCase,
    /** Opens the chat connection when the tab is shown with the chat module on. */
    val chatUseCase: ChatConnectionUseCase,
    private val networkHandler: NetworkHandler,
    val updateRubricsUseCase: UpdateRubricsUseCase
) : BaseViewModel() {

    /** The events that are active or summing up. */
    @JvmField
    val events = MutableLiveData<List<EventEntity>>()

    /** The events announced but not started yet. */
    val upcomingEvents = MutableLiveData<List<EventEntity>>()

    /** A failure (gen-1 requests) or an error message (event requests) to show once. */
    val message = MutableLiveData<Any>()

    /** True while the rubrics or the skills load. */
    val loading = MutableLiveData<Boolean>()

    /**
     * Rubrics sorted by their order field, ascending.
     */
    val rubrics = MutableLiveData<List<RubricEntity>>()

    /** The skills shown: those of the chosen rubric, or all of them. */
    val skills = MutableLiveData<List<SkillTypeEntity>>()

    /** What the screen does next: [SkillsAction.ScrollToTop] after the filter changed the list. */
    val actions = MutableLiveData<SkillsAction>()

    /** The id of the chosen rubric, null for all skills. */
    val state = MutableLiveData<Long?>(null)

    /**
     * The full list from the last skills load, which showSkills filters.
     */
    private var allSkills: List<SkillTypeEntity> = emptyList()

    /**
     * Requests of the current load still awaited; loading goes false when it reaches zero.
     */
    private var pendingLoads = 0

    /**
     * Loads the rubrics and the skills, and the events when they are shown ([withEvents]). Data
     * already held is loaded again only on [refresh].
     */
    fun loadData(withEvents: Boolean, refresh: Boolean) {
        // A non-empty list without refresh is kept as it is; an empty or never-loaded list always
        // loads.
        if (!refresh && !skills.value.isNullOrEmpty()) return
        // The 2 counts the rubrics and skills requests only; events never touch this counter, so
        // loading does not wait for them.
        pendingLoads = 2
        loading.value = true
        getRubricsUseCase(None()) {
            // Counted down before the result is applied, on success and on failure alike.
            loadEnded()
            it.fold(::onFailure) { list -> rubrics.value = list.sortedBy { rubric -> rubric.order } }
        }
        getSkillTypesUseCase(None()) {
            loadEnded()
            it.fold(::onFailure) { list ->
                allSkills = list
                showSkills()
            }
        }
        if (withEvents) loadEvents()
    }

    fun loadEvents() {
        // The result is cast to an Either of ErrorMessage and an event list. A Left goes to
        // message; a Right is split by state into the two event streams, and events in any other
        // state appear in neither.
        getEventsUseCase.execute(Empty()) { result ->
            @Suppress("UNCHECKED_CAST")
            (result as Either<ErrorMessage, List<EventEntity>>).fold({ message.value = it }) { list ->
                events.value = list.filter { it.state == ChallengeStatus.ACTIVE || it.state == ChallengeStatus.SUMMARIZING }
                upcomingEvents.value = list.filter { it.state == ChallengeStatus.COMING_SOON }
            }
            Unit
        }
    }

    /** Chooses the rubric whose skills show; the same rubric again, or null, shows all skills. */
    fun selectRubric(rubricId: Long?) {
        // Choosing the chosen rubric again turns it off: with state 5, selectRubric(5) sets null
        // and all skills show, while selectRubric(7) sets 7.
        state.value = if (rubricId == state.value) null else rubricId
        showSkills()
        // Emitted on every call, even when the filtered list did not change.
        actions.value = SkillsAction.ScrollToTop
    }

    /**
     * Asks the network handler afresh on each call.
     */
    fun isOnline(): Boolean = networkHandler.isConnected()

    /**
     * Keeps the rubrics chosen after registration (the after-register rubrics dialog): saved on the
     * server and in the preferences (the current rubrics).
     */
    fun saveRubrics(chosen: List<app.rubric.RubricEntity>) {
        // Stored in the preferences before the server request starts, so the local choice stays
        // even if the request fails; a failure only reaches message.
        preferenceStore.saveRubrics(chosen)
        updateRubricsUseCase.execute(chosen.map { it.id }) { result ->
            (result as? Either.Left<*>)?.let { message.value = it.fail }
            Unit
        }
    }

    private fun showSkills() {
        val rubricId = state.value
        // A skill matches when any of its rubrics has the chosen id; rubric 3 keeps a skill tagged
        // with rubrics 1 and 3.
        skills.value = if (rubricId == null) allSkills else allSkills.filter { skill -> skill.rubrics.any { it.id == rubricId } }
    }

    private fun loadEnded() {
        // Comparing with <= keeps loading false even if more callbacks arrive than loadData
        // counted.
        pendingLoads--
        if (pendingLoads <= 0) loading.value = false
    }

    private fun onFailure(failure: Failure) {
        // Rubric and skill failures both land here, and a later one replaces the earlier one.
        message.value = failure
    }

    override fun onCleared() {
        super.onCleared()
        getRubricsUseCase.unsubscribe()
        getSkillTypesUseCase.unsubscribe()
        getEventsUseCase.cancelJob()
        chatUseCase.cancelJob()
        updateRubricsUseCase.cancelJob()
    }
}

/** What the skills tab does next. */
sealed class SkillsAction {
    /** The skills list starts again from its first row. */
    object ScrollToTop : SkillsAction()
}
