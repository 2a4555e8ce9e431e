/*
 * Backs one employee registration step. Every API request goes through the private call helper,
 * which runs it as an AsyncUseCase, writes the answer into one LiveData and sends errors to
 * failure. Running use cases are kept in calls so that onCleared can cancel them. The selected*
 * flows hold the chosen branch, department, subdepartment and group; getInitialData fills them
 * from the saved profile, and the subdivision loaders take their parent from the deepest level
 * chosen. Locations and subdivisions are requested only as page 1 of up to 100 entries.
 */
package app.register

import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.common.ErrorMessage
import app.coroutines.AsyncUseCase
import app.network.NetworkCallHandler
import app.registration.RegistrationPreferences
import app.settings.sync.BaseViewModel
import commands.EditEmployeeProfileCommand
import kotlinx.coroutines.flow.MutableStateFlow
import online.torterio.domain.base.type.Either
import online.torterio.remote.profile.employee.EmployeesProfileResponse
import online.torterio.remote.profile.organization.OrganizationLocationResponse
import online.torterio.remote.profile.organization.OrganizationLocationsResponse
import online.torterio.remote.profile.organization.OrganizationSubdivisionResponse
import online.torterio.remote.profile.organization.OrganizationSubdivisionsResponse
import retrofit2.Call

/**
 * Personal step of the employee registration (RegisterEmployeePersonalFragment): the employee
 * profile kept so far, the organisation's locations and subdivisions, and the edit that saves the
 * step.
 */
class RegisterEmployeeViewModel(
    private val callHandler: NetworkCallHandler,
    private val api: ApiService
) : BaseViewModel() {

    val employeeProfile = MutableLiveData<EmployeesProfileResponse>()
    /** The profile as saved by the edit. */
    val profileSaved = MutableLiveData<EmployeesProfileResponse>()
    val locations = MutableLiveData<OrganizationLocationsResponse>()
    val branches = MutableLiveData<OrganizationSubdivisionsResponse>()
    val departments = MutableLiveData<OrganizationSubdivisionsResponse>()
    val subdepartments = MutableLiveData<OrganizationSubdivisionsResponse>()
    val groups = MutableLiveData<OrganizationSubdivisionsResponse>()
    val failure = MutableLiveData<ErrorMessage>()

    val selectedLocation = MutableLiveData<OrganizationLocationResponse>()
    val selectedBranch = MutableStateFlow<OrganizationSubdivisionResponse?>(null)
    val selectedDepartment = MutableStateFlow<OrganizationSubdivisionResponse?>(null)
    val selectedSubdepartment = MutableStateFlow<OrganizationSubdivisionResponse?>(null)
    val selectedGroup = MutableStateFlow<OrganizationSubdivisionResponse?>(null)

    /**
     * Each read builds a new wrapper over the same preferences, so preferenceStore must already be
     * set.
     */
    val preferences: RegistrationPreferences get() = RegistrationPreferences(preferenceStore.prefs)

    private val calls = mutableListOf<AsyncUseCase>()

    /** The employee profile kept so far; its subdivision chain (branch to group) is selected again. */
    fun getInitialData() = call({ api.getEmployeesProfile() }) { profile: EmployeesProfileResponse ->
        profile.subdivisions?.let { chain ->
            listOf(selectedBranch, selectedDepartment, selectedSubdepartment, selectedGroup).forEachIndexed { level, flow ->
                chain.getOrNull(level)?.let { flow.value = OrganizationSubdivisionResponse(it) }
            }
        }
        // Selections are set before the profile is published, so observers of employeeProfile
        // already see them. A chain shorter than four levels leaves the deeper flows as they were,
        // and entries beyond the fourth are ignored.
        employeeProfile.value = profile
    }

    fun getLocationsList() = call({ api.getOrganizationLocations(emptyList(), 1, LOCATIONS_TAKE) }) { list: OrganizationLocationsResponse ->
        locations.value = list
    }

    /**
     * The subdivisions under the deepest of the given levels: the departments of a branch, the
     * subdepartments of a department, the groups of a subdepartment.
     */
    fun getDepartments(branchId: Long, departmentId: Long?, subdepartmentId: Long?) {
        // The deepest non-null id wins. Example: branch 3, department 8 and no subdepartment gives
        // parent 8 and fills subdepartments; with all three given, groups is filled.
        val parentId = subdepartmentId ?: departmentId ?: branchId
        val target = when {
            subdepartmentId != null -> groups
            departmentId != null -> subdepartments
            else -> departments
        }
        call({ api.getOrganizationSubdivisions(emptyList(), parentId, 1, SUBDIVISIONS_TAKE) }) { list: OrganizationSubdivisionsResponse ->
            target.value = list
        }
    }

    /** The groups of the chosen subdivision (the deepest one chosen so far). */
    fun editOrganizationDepartmentGroup() {
        // The selected flows are read deepest first, so the parent is the last level chosen.
        val parentId = (selectedSubdepartment.value ?: selectedDepartment.value ?: selectedBranch.value)?.id
        if (parentId == null) {
            // No subdivision is chosen yet: the top level (the branches) is loaded
            call({ api.getOrganizationSubdivisions(emptyList(), 0L, 1, SUBDIVISIONS_TAKE) }) { list: OrganizationSubdivisionsResponse -> branches.value = list }
        } else {
            call({ api.getOrganizationSubdivisions(emptyList(), parentId, 1, SUBDIVISIONS_TAKE) }) { list: OrganizationSubdivisionsResponse -> groups.value = list }
        }
    }

    /**
     * employeeProfile is updated as well, so the form shows the saved values, while profileSaved
     * is the separate signal that saving finished.
     */
    fun editProfile(command: EditEmployeeProfileCommand) = call({ api.updateEmployeesProfile(command.request) }) { saved: EmployeesProfileResponse ->
        employeeProfile.value = saved
        profileSaved.value = saved
    }

    /** Runs [request] off the main thread; its answer goes to [onSuccess], an error to [failure]. */
    private fun <T> call(request: () -> Call<T>, onSuccess: (T) -> Unit) {
        // doWork runs the built request through callHandler with an identity mapper, so the
        // handler's result is returned unchanged.
        val useCase = object : AsyncUseCase() {
            override fun doWork(p: Any?): Any = callHandler.execute(request()) { it }
        }
        // The use case is tracked before it starts, so onCleared can cancel it while it runs.
        calls.add(useCase)
        // The callback removes its own use case first, so calls holds only unfinished work.
        useCase.execute(null) { result: Any? ->
            calls.remove(useCase)
            // Success is cast to T and failure to ErrorMessage; a result that is neither Right nor
            // Left matches no branch and is dropped.
            @Suppress("UNCHECKED_CAST")
            when (result) {
                is Either.Right<*> -> onSuccess(result.success as T)
                is Either.Left<*> -> failure.value = result.fail as ErrorMessage
            }
            Unit
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only unfinished requests remain in calls, so only those are cancelled.
        calls.forEach { it.cancelJob() }
    }

    companion object {
        /**
         * Only page 1 is ever requested, so a list longer than this size is cut to its first page.
         */
        const val LOCATIONS_TAKE = 100
        const val SUBDIVISIONS_TAKE = 100
    }
}
