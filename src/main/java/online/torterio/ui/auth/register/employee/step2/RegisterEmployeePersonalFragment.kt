/*
 * Collects an employee's first and last name during registration, with an optional city,
 * organization subdivision and free-text direction, and submits them through the view model.
 * onCreate sets up observers and starts loading the profile and the locations. onViewCreated reads
 * the phone argument, labels the form and turns on the optional sections from boolean preference
 * flags. The location spinner is filled by setupLocationSpinner and preselected by
 * initLocationSpinner, and either data set may arrive first. submitPersonalData checks both names
 * and sends an edit command; the profileSaved observer then navigates on, passing the phone and
 * first name.
 */
package online.torterio.ui.auth.register.employee.step2

import online.torterio.helper.visible
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import commands.EditEmployeeProfileCommand
import app.databinding.EditFormBinding
import extensions.clearError
import extensions.initAction
import extensions.initObserver
import extensions.showError
import localization.StringKey
import localization.StringResolver
import app.settings.sync.BaseMvvmFragment
import online.torterio.R
import online.torterio.app.App
import online.torterio.remote.profile.employee.EditEmployeesProfileRequest
import online.torterio.remote.profile.organization.OrganizationLocationResponse
import online.torterio.ui.base.BaseActivity
import app.register.RegisterEmployeeViewModel

/**
 * Binds EditFormBinding to RegisterEmployeeViewModel for the personal-data step. userPhone and
 * employeeFirstName are kept as fields because the save observer forwards them to the next
 * destination.
 */
class RegisterEmployeePersonalFragment :
    BaseMvvmFragment<EditFormBinding, RegisterEmployeeViewModel>() {

    override val layoutId = R.layout.fragment_register_personal
    override val showToolbar = false
    /**
     * Assigned in onCreate, so reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: RegisterEmployeeViewModel

    /**
     * Read from the "user_phone" argument in onViewCreated. If the argument is missing it stays
     * null, and the hosting activity is finished.
     */
    var userPhone: String? = null
    /**
     * Assigned at the start of every submitPersonalData call, before editProfile is invoked.
     * Reading it before any submit throws UninitializedPropertyAccessException.
     */
    lateinit var employeeFirstName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before the ViewModelProvider call, which reads viewModelFactory.
        App.appComponent.inject(this)
        // Passing this fragment as the owner scopes the view model to this fragment's lifecycle.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RegisterEmployeeViewModel::class.java).apply {
            // When the profile arrives, its location is preselected. If the locations have not
            // loaded yet, initLocationSpinner stores the profile's location in selectedLocation
            // instead.
            initObserver(employeeProfile) { initLocationSpinner() }
            initObserver(profileSaved) {
                hideProgress()
                // The personal data is kept: the employee goes on to the nickname step
                findNavController().navigate(R.id.register_employee_nickname_frag, Bundle().apply {
                    putString("user_phone", userPhone)
                    putString("employee_user_name", employeeFirstName)
                })
            }
            // Either the profile or the locations may arrive first. Running setup and then
            // preselection here covers the case where the profile came first.
            initObserver(locations) {
                setupLocationSpinner()
                initLocationSpinner()
            }
            // These observers only clear the progress indicator started for a load request.
            initObserver(branches) { hideProgress() }
            initObserver(departments) { hideProgress() }
            initObserver(subdepartments) { hideProgress() }
            initObserver(groups) { hideProgress() }
            // A failure also hides progress so the form can be used again. No message is shown
            // from this lambda.
            initAction(failure) { hideProgress() }
        }

        // Progress is shown before both loads start. The first observer that fires hides it.
        showProgress()
        viewModel.getInitialData()
        viewModel.getLocationsList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity)?.run {

            userPhone = arguments?.getString("user_phone")

            // Without a phone number the registration cannot continue, so the screen is closed
            userPhone?.run {
                with(binding) {
                    // Labels and the spinner prompt are set through StringResolver instead of the
                    // layout.
                    hintView.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_PERSONAL__TV_FIRST_NAME)
                    failureFirstNameTv.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_PERSONAL__TV_FIELD_IS_REQUIRED)
                    unitView.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_PERSONAL__TV_LAST_NAME)
                    failureLastNameTv.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_PERSONAL__TV_FIELD_IS_REQUIRED)
                    locationsTv.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_PERSONAL__TV_CITY)
                    locationsSpinner.prompt = StringResolver.resolve(requireContext(), StringKey.REGISTER_PERSONAL__TV_CITY)
                    subdivisionsTv.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_PERSONAL__TV_ORGANIZATION)
                    directionTv.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_PERSONAL__TV_DIRECTION)
                    saveButton.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_PERSONAL__BTN_NEXT)
                    saveButton.setOnClickListener { submitPersonalData() }
                    // Also called here because locations may already be present when the view is
                    // recreated. The adapter check inside keeps the adapter from being attached
                    // twice.
                    setupLocationSpinner()
                    // The Compose subdivision selector appears only when this flag is true. A
                    // missing flag counts as false.
                    if (viewModel.preferences.sharedPreferences.getBoolean("option_user_profile_addition_field_subdivision", false)) {
                        subdivisionsTv.visible(true)
                        composeView.setContent { EditFormSubdivisionSelector() }
                    }
                    if (viewModel.preferences.sharedPreferences.getBoolean("option_user_profile_addition_field_direction", false)) {
                        directionTv.visible(true)
                        directionTil.visible(true)
                        // With the direction field enabled, any editor action on nameInput submits
                        // the form and is reported as handled.
                        nameInput.setOnEditorActionListener { _, _, _ -> submitPersonalData(); true }
                    }
                    // The toolbar button and the save button lead to the same submit path.
                    appBar.setOnButton1ClickListener { submitPersonalData() }
                    appBar.setOnBackClickListener { requireActivity().onBackPressed() }
                }
            }?: finish()

        }
    }

    /**
     * Preselection needs both locationId and locationName. For example, with profile location 7
     * and loaded locations with ids 3 and 7, setSelection(1) is called. Every item is checked, so
     * with duplicate ids the last match wins. With no list loaded, a response is built from the
     * profile fields so the id is still sent on submit.
     */
    fun initLocationSpinner() {
        val profile = viewModel.employeeProfile.value
        if (profile?.locationId != null && profile.locationName != null) {
            if (viewModel.locations.value?.locations.isNullOrEmpty()) {
                viewModel.selectedLocation.value = OrganizationLocationResponse(profile.locationId, profile.locationName)
            } else {
                viewModel.locations.value?.locations
                    ?.forEachIndexed { index, item ->
                        if (item.id == profile.locationId) {
                            binding.locationsSpinner.setSelection(index)
                        }
                    }
            }
        }
    }

    /**
     * Does nothing unless the location flag is on, so the spinner stays hidden. A null adapter
     * count means no adapter is attached yet. A null or empty list attaches nothing, so a later
     * call from the locations observer can try again.
     */
    fun setupLocationSpinner() {
        if (viewModel.preferences.sharedPreferences.getBoolean("option_user_profile_addition_field_location", false)) {
            binding.locationsTv.visible(true)
            binding.locationsSpinner.visible(true)
            val locationsList = viewModel.locations.value?.locations
            // The adapter is set only once
            if (binding.locationsSpinner.adapter?.count == null) {
                if (locationsList.isNullOrEmpty()) {
                } else {
                    // Adapter rows follow locationsList order. The selection listener depends on
                    // row positions matching list indices.
                    ArrayAdapter(
                            requireContext(),
                            R.layout.dropdown_main_item,
                            locationsList.map { it.name }
                    ).also { adapter ->
                        adapter.setDropDownViewResource(R.layout.dropdown_list_item)
                        binding.locationsSpinner.adapter = adapter
                    }
                    binding.locationsSpinner.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                        parent: AdapterView<*>,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                ) {
                                    // locationsList is captured when the adapter is set. The
                                    // adapter is set only once, so later location emissions do not
                                    // change this mapping.
                                    viewModel.selectedLocation.value = locationsList[position]
                                }

                                // Clearing the selection leaves selectedLocation unchanged.
                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            }
                }
            }
        }
    }

    /**
     * The first name is checked first, so when both names are blank only the first-name error
     * shows. Example: first "Ann" and last "  " takes the second branch, because isBlank treats
     * whitespace as empty. Values that pass are sent untrimmed.
     */
    fun submitPersonalData() {
        employeeFirstName = binding.firstNameEt.text.toString()
        val employeeLastName = binding.lastNameEt.text.toString()
        when {
            employeeFirstName.isBlank() -> {
                binding.failureFirstNameTv.visible(true)
                binding.failureLastNameTv.visible(false)
                binding.firstNameEt.showError()
                binding.lastNameEt.clearError()
            }
            employeeLastName.isBlank() -> {
                binding.failureFirstNameTv.visible(false)
                binding.failureLastNameTv.visible(true)
                binding.firstNameEt.clearError()
                binding.lastNameEt.showError()
            }
            else -> {
                binding.failureFirstNameTv.visible(false)
                binding.failureLastNameTv.visible(false)
                binding.firstNameEt.clearError()
                binding.lastNameEt.clearError()
                showProgress()
                // Progress is hidden again by the profileSaved or failure observer. For the
                // subdivision id, if the group is null, the subdepartment is 12 and the department
                // is 5, then 12 is sent. With nothing selected it is null. details always carries
                // the nameInput text, even when that field is hidden.
                viewModel.editProfile(
                        EditEmployeeProfileCommand(
                                EditEmployeesProfileRequest(
                                        employeeFirstName,
                                        employeeLastName,
                                        locationId = viewModel.selectedLocation.value?.id,
                                        // The most specific selected subdivision is sent
                                        organizationSubdivisionId =
                                        (viewModel.selectedGroup.value?.id
                                                ?: viewModel.selectedSubdepartment.value?.id
                                                ?: viewModel.selectedDepartment.value?.id
                                                ?: viewModel.selectedBranch.value?.id),
                                        details = binding.nameInput.text.toString()
                                )
                        )
                )
            }
        }
    }

    /**
     * collectAsState on the four selections recomposes the cards whenever any of them changes.
     * Each card shows the selected name or a fixed placeholder text.
     */
    @Composable
    private fun EditFormSubdivisionSelector() {
        val branch = viewModel.selectedBranch.collectAsState()
        val department = viewModel.selectedDepartment.collectAsState()
        val subDepartment = viewModel.selectedSubdepartment.collectAsState()
        val group = viewModel.selectedGroup.collectAsState()
        AppTheme {
            MessengerTheme {
                Column {
                    // Each level passes the ids of the levels above it and its own, with null for
                    // the deeper ones, so getDepartments knows how far down to load; with no branch
                    // chosen yet, 0 (the top level) stands for the branch.
                    ProfileCardSettingsImpl(
                            titleResId = R.string.register_personal__tv_branch.res(),
                            currentText = branch.value?.name?: "Филиала еще не указано".text(),
                            onSelect = { viewModel.getDepartments(branch.value?.id ?: 0L, null, null) })
                    // Choosing a department passes the current branch id, or 0 if no branch is
                    // chosen, along with the current department id.
                    ProfileCardSettingsImpl(
                            titleResId = R.string.register_personal__tv_department.res(),
                            currentText = department.value?.name?: "Департамента еще не указано".text(),
                            onSelect = { viewModel.getDepartments(branch.value?.id ?: 0L, department.value?.id, null) })
                    ProfileCardSettingsImpl(
                            titleResId = R.string.register_personal__tv_subdepartment.res(),
                            currentText = subDepartment.value?.name?: "Управления еще не указано".text(),
                            onSelect = { viewModel.getDepartments(branch.value?.id ?: 0L, department.value?.id, subDepartment.value?.id) })
                    // Group selection calls editOrganizationDepartmentGroup with no ids, unlike
                    // the three levels above it.
                    ProfileCardSettingsImpl(
                            titleResId = R.string.register_personal__tv_group.res(),
                            currentText = group.value?.name?: "Группы еще не указано".text(),
                            onSelect = { viewModel.editOrganizationDepartmentGroup() },
                    )
                }
            }
        }
    }
}
