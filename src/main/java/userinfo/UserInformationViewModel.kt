/*
 * Holds the user information form as LiveData fields that the screen binds to, and saves it in one
 * request. dropdownTexts stays empty until initializeDropdownTextViewMap builds it. Choosing from
 * a dropdown sets birthDay, birthMonth, birthYear or gender to one of those FieldValues. save
 * first runs validateFields, then builds a PersonalRequest from the fields. It runs the call on
 * the IO dispatcher while refreshingUserInfo is true; a failure goes to errors and a success sets
 * saved.
 */
package userinfo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.network.NetworkCallHandler
import app.settings.sync.BaseViewModel
import forms.FieldValue
import gender.GenderResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import localization.StringResolver
import online.torterio.remote.profile.PersonalRequest
import online.torterio.remote.profile.ProfileResponse
import java.text.DateFormatSymbols

/**
 * The user information screen: names, birth date, gender and the stored place (country, region,
 * locality, school), saved with PUT api/v1/profile/personal.
 */
class UserInformationViewModel(
    val callHandler: NetworkCallHandler,
    val api: ApiService
) : BaseViewModel() {

    /** True while the information is being saved. */
    val refreshingUserInfo: MutableLiveData<Boolean> = MutableLiveData()

    /** Set once the information is saved. */
    val saved: MutableLiveData<Boolean> = MutableLiveData()

    val profile: MutableLiveData<ProfileResponse> = MutableLiveData()

    val firstName: MutableLiveData<String> = MutableLiveData("")
    val lastName: MutableLiveData<String> = MutableLiveData("")
    val middleName: MutableLiveData<String> = MutableLiveData("")
    /**
     * save reads day and year as numbers from value, and finds the month by its shown name.
     */
    val birthDay: MutableLiveData<FieldValue> = MutableLiveData(FieldValue())
    val birthMonth: MutableLiveData<FieldValue> = MutableLiveData(FieldValue())
    val birthYear: MutableLiveData<FieldValue> = MutableLiveData(FieldValue())
    val gender: MutableLiveData<FieldValue> = MutableLiveData(FieldValue())

    val countryVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    val regionVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    val localityVisibility: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Each place is sent with its id and its value as the name; an empty name is sent as null.
     */
    val countryFieldValue: MutableLiveData<FieldValue> = MutableLiveData(FieldValue())
    val regionFieldValue: MutableLiveData<FieldValue> = MutableLiveData(FieldValue())
    val localityFieldValue: MutableLiveData<FieldValue> = MutableLiveData(FieldValue())
    val schoolFieldValue: MutableLiveData<FieldValue> = MutableLiveData(FieldValue())
    val countryFieldValueText: MutableLiveData<String> = MutableLiveData("")
    val regionFieldValueText: MutableLiveData<String> = MutableLiveData("")
    val localityFieldValueText: MutableLiveData<String> = MutableLiveData("")
    val schoolFieldValueText: MutableLiveData<String> = MutableLiveData("")

    /** Whether the form can be saved: a first and a last name are given. */
    val fieldsValid: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The choices of each dropdown (birth day, month, year, gender), as shown. */
    var dropdownTexts: Map<MutableLiveData<FieldValue>, List<FieldValue>> = emptyMap()
        /**
         * Only initializeDropdownTextViewMap replaces the map.
         */
        private set

    /** Builds the dropdowns' choices; the gender texts are the app's localized ones. */
    fun initializeDropdownTextViewMap(context: Context) {
        // Years run from the current one down 100 years, which is 101 entries, newest first.
        val thisYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        dropdownTexts = mapOf(
            birthDay to (1..31).map { FieldValue(value = it.toString(), id = it.toString()) },
            birthMonth to (1..12).map { FieldValue(value = monthName(it), id = it.toString()) },
            birthYear to (thisYear downTo thisYear - 100).map { FieldValue(value = it.toString(), id = it.toString()) },
            gender to GenderResolver.values().map {
                // The shown text is localized, while the id is the resolver's value, which save
                // sends as gender.
                FieldValue(value = StringResolver.resolve(context, it.stringKey), id = it.value)
            }
        )
    }

    fun validateFields() {
        // isNullOrBlank treats null, empty and whitespace-only names alike as missing.
        fieldsValid.value = !firstName.value.isNullOrBlank() && !lastName.value.isNullOrBlank()
    }

    fun save() {
        validateFields()
        // An invalid form sends nothing; fieldsValid is then false for the screen to show.
        if (fieldsValid.value != true) return
        val day = birthDay.value?.value?.toIntOrNull()
        // The month is matched by comparing its shown name with monthName for 1 to 12. Text that
        // matches none of them gives null.
        val month = (1..12).firstOrNull { monthName(it) == birthMonth.value?.value }
        val year = birthYear.value?.value?.toIntOrNull()
        // Only a complete date is sent. %04d pads the year to four digits and %02d pads month and
        // day, so month 3 and day 5 become 03 and 05.
        val birthDate = if (day != null && month != null && year != null) "%04d-%02d-%02d".format(year, month, day) else null
        val request = PersonalRequest(
            firstName.value, lastName.value, middleName.value?.ifBlank { null },
            null, null, null, null, null, birthDate,
            countryFieldValue.value?.id, countryFieldValue.value?.value?.ifEmpty { null },
            regionFieldValue.value?.id, regionFieldValue.value?.value?.ifEmpty { null },
            localityFieldValue.value?.id, localityFieldValue.value?.value?.ifEmpty { null },
            schoolFieldValue.value?.id, schoolFieldValue.value?.value?.ifEmpty { null },
            gender.value?.id
        )
        // The flag is set before launching and cleared once the result arrives, whether the call
        // failed or not.
        refreshingUserInfo.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { callHandler.execute(api.updatePersonalProfile(request)) { it } }
            refreshingUserInfo.value = false
            result.fold({ errors.value = it }, { saved.value = true })
        }
    }

    /**
     * getOrElse returns the number's text for a month outside the array. Month 13 gives an empty
     * string, because the months array has a thirteenth, empty entry.
     */
    companion object {
        /** The month's name (1 = January) in the phone's language. */
        @JvmStatic
        fun monthName(month: Int): String =
            DateFormatSymbols.getInstance().months.getOrElse(month - 1) { month.toString() }
    }
}
