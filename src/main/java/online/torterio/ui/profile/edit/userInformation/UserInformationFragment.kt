/*
 * Shows an editable user profile form rendered by Compose and backed by UserInformationViewModel.
 * onCreate injects dependencies, gets the view model and subscribes to its refresh flag and error
 * stream. onViewCreated prepares the dropdowns and copies the stored geo data and stored profile
 * into the view model's fields. It then validates them and only afterwards sets the Compose
 * content, so the screen first renders with prefilled, validated values.
 */
package online.torterio.ui.profile.edit.userInformation

import localization.StringResolver
import extensions.observe
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.databinding.ComposeItemBinding2
import extensions.nonNull
import forms.FieldValue
import gender.GenderResolver
import online.torterio.R
import online.torterio.app.App
import userinfo.UserInformationViewModel

class UserInformationFragment : BaseMvvmFragment<ComposeItemBinding2, UserInformationViewModel>(){
    override lateinit var viewModel: UserInformationViewModel
    override val layoutId = R.layout.fragment_user_information


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because viewModelFactory is used on the next line.
        App.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[UserInformationViewModel::class.java].apply {
            // Shows the progress indicator while refreshingUserInfo is true and hides it when it
            // is false.
            nonNull(refreshingUserInfo) { if (it) showProgress() else hideProgress() }
            observe(errors) { onEffect(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // Runs before any field is prefilled, using the fragment's context.
        viewModel.initializeDropdownTextViewMap(context = context)

        configureDropdownTextViewsPreferenceData()

        // The stored profile is first copied into the profile LiveData and then read back. If the
        // store has no profile, the block below is skipped and every field keeps its current
        // value.
        viewModel.profile.value = viewModel.preferenceStore.profile
        viewModel.profile.value?.let { profile ->
            profile.firstName?.let { viewModel.firstName.value = it }
            profile.lastName?.let { viewModel.lastName.value = it }
            // The stored fatherName fills the middleName field.
            profile.fatherName?.let { viewModel.middleName.value = it }
            // -1 marks an unset date part
            profile.birthdayDay?.toInt()?.let {
                if (it != -1) viewModel.birthDay.value = FieldValue(value = it.toString())
            }
            profile.birthdayMonth?.toInt()?.let {
                // The numeric month is turned into its display name through monthName before it is
                // stored.
                if (it != -1) viewModel.birthMonth.value = FieldValue(value = UserInformationViewModel.monthName(it))
            }
            profile.birthdayYear?.toInt()?.let {
                if (it != -1) viewModel.birthYear.value = FieldValue(value = it.toString())
            }
            profile.gender?.let {
                // The raw gender value goes through GenderResolver to a string key, and that key
                // is shown as localized text.
                viewModel.gender.value = FieldValue(value = StringResolver.resolve(context, GenderResolver.fromValue(it).stringKey))
            }
        }
        // Runs after all prefilling, so validation sees the stored values.
        viewModel.validateFields()

        binding.composeView.setContent {
            UserInformationScreen(vm = viewModel)
        }
    }

    /**
     * Each non-null geo level sets all three visibility flags, and later levels overwrite earlier
     * ones. With country and region present but no locality, the region branch wins and the flags
     * end as country true, region false, locality false. With all three present, every flag ends
     * false. With only a country, the flags are true, true, false. A null geo leaves everything
     * unchanged.
     */
    private fun configureDropdownTextViewsPreferenceData() {
        viewModel.preferenceStore.geo?.let{
            val countryVisibility = !(it.country == null)
            val regionVisibility = !(it.region == null)
            val localityVisibility = !(it.locality == null)

            // An absent level gives an empty name and a null id.
            val countryFieldValue = FieldValue(value = it.country?.countryName.orEmpty(), id = it.country?.countryCode)
            val regionFieldValue = FieldValue(value = it.region?.regionName.orEmpty(), id = it.region?.regionCode)
            val localityFieldValue = FieldValue(value = it.locality?.localityName.orEmpty(), id = it.locality?.localityCode)
            val schoolFieldValue = FieldValue(value = it.school?.schoolName.orEmpty(), id = it.school?.schoolCode)

            val countryFieldValueText = it.country?.countryName.orEmpty()
            val regionFieldValueText = it.region?.regionName.orEmpty()
            val localityFieldValueText = it.locality?.localityName.orEmpty()
            val schoolFieldValueText = it.school?.schoolName.orEmpty()

            if(countryVisibility){
                viewModel.countryVisibility.value = true
                viewModel.regionVisibility.value = true
                viewModel.localityVisibility.value = false

                viewModel.countryFieldValue.value = countryFieldValue
                viewModel.countryFieldValueText.value = countryFieldValueText
            }
            if(regionVisibility){
                viewModel.countryVisibility.value = true
                viewModel.regionVisibility.value = false
                viewModel.localityVisibility.value = false

                viewModel.regionFieldValue.value = regionFieldValue
                viewModel.regionFieldValueText.value = regionFieldValueText
            }
            if(localityVisibility){
                viewModel.countryVisibility.value = false
                viewModel.regionVisibility.value = false
                viewModel.localityVisibility.value = false

                viewModel.localityFieldValue.value = localityFieldValue
                viewModel.localityFieldValueText.value = localityFieldValueText
            }

            // The school field is set apart from the visibility flags and only when a school
            // exists.
            if(it.school != null){
                viewModel.schoolFieldValue.value = schoolFieldValue
                viewModel.schoolFieldValueText.value = schoolFieldValueText
            }
        }
    }

    /**
     * Always false.
     */
    val backEnabled: Boolean
        get() = false

    companion object{
        const val initialValue = 0
    }
}
