package online.torterio.remote.profile

import com.google.gson.annotations.SerializedName

/**
 * The personal data form: name, gender, place of study and the place the user lives in.
 */
data class PersonalRequest @JvmOverloads constructor(
        @SerializedName("firstName") val firstName: String?,
        @SerializedName("lastName") val lastName: String?,
        @SerializedName("middleName") val middleName: String?,
        @SerializedName("institutionType") val institutionType: String?,
        @SerializedName("educationalInstitution") val educationalInstitution: String?,
        @SerializedName("speciality") val speciality: String?,
        @SerializedName("groupNumber") val groupNumber: String?,
        @SerializedName("schoolClassName") val schoolClassName: String?,
        @SerializedName("birthDate") val birthDate: String?,
        @SerializedName("countryId") val countryId: String?,
        @SerializedName("countryName") val countryName: String?,
        @SerializedName("regionId") val regionId: String?,
        @SerializedName("regionName") val regionName: String?,
        @SerializedName("cityId") val cityId: String?,
        @SerializedName("cityName") val cityName: String?,
        @SerializedName("schoolId") val schoolId: String?,
        @SerializedName("schoolName") val schoolName: String?,
        @SerializedName("gender") val gender: String? = null
)
