/*
 * Holds a user profile that Gson fills from JSON keys given by the SerializedName annotations, and
 * that Android can flatten into a Parcel and rebuild from it. The nested Socials, Social and Geo
 * types each write and read their own fields, and the outer writeToParcel hands them the same
 * parcel, so their entries sit inline between the outer fields. Every writeToParcel and its
 * matching CREATOR.createFromParcel must handle the same fields in the same order with the same
 * markers, because a Parcel is read back strictly in sequence. Geo also turns its parts into a
 * comma-separated location text.
 */
package online.torterio.remote.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.profile.employee.EmployeesProfileResponse
import online.torterio.remote.profile.geo.country.CountryResponse
import online.torterio.remote.profile.geo.locality.LocalityResponse
import online.torterio.remote.profile.geo.region.RegionResponse
import online.torterio.remote.profile.geo.school.SchoolResponse
import online.torterio.remote.profile.reference.ReferenceResponse
import online.torterio.remote.users.PrivacyResponse

// Nullable values are written to the parcel behind a 0/1 marker telling whether a value follows.
data class ProfileResponse(
        @SerializedName("id") val id: String?,
        @SerializedName("userName") val userName: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("avatarUrl") val avatarUrl: String?,
        @SerializedName("about") val about: String?,
        @SerializedName("experience") val experience: Int?,
        @SerializedName("level") val level: Int?,
        @SerializedName("followersCount") val followersCount: Int?,
        @SerializedName("followingsCount") val followingsCount: Int?,
        @SerializedName("levelExperience") val levelExperience: Int?,
        @SerializedName("deltaExperience") val deltaExperience: Int?,
        @SerializedName("krujok") val krujok: Boolean?,
        @SerializedName("emailConfirmed") val isEmailConfirmed: Boolean?,
        @SerializedName("social") val social: Socials?,
        @SerializedName("reference") val reference: ReferenceResponse?,
        @SerializedName("geo") val geo: Geo?,
        @SerializedName("phoneNumber") val phoneNumber: String?,
        @SerializedName("purse") val purse: PurseResponse?,
        @SerializedName("firstName") val firstName: String?,
        @SerializedName("lastName") val lastName: String?,
        @SerializedName("fatherName") val fatherName: String?,
        @SerializedName("hasEmployee") val hasEmployee: Boolean?,
        @SerializedName("employeeProfile") val employeeProfile: EmployeesProfileResponse?,
        @SerializedName("userPrivacy") val privacy: PrivacyResponse?,
        @SerializedName("sharingPermissionsProject") val sharingPermissionsProject: String?,
        @SerializedName("sharingPermissionsProfile") val sharingPermissionsProfile: String?,
        @SerializedName("institution") val institution: InstitutionResponse?,
        @SerializedName("registrationIsOpen") val registrationIsOpen: Boolean?,
        @SerializedName("role") val role: String?,
        @SerializedName("gender") val gender: String?,
        @SerializedName("birthdayYear") val birthdayYear: Int?,
        @SerializedName("birthdayDay") val birthdayDay: Int?,
        @SerializedName("birthdayMonth") val birthdayMonth: Int?,
) : BaseResponse(), Parcelable {
    // Wraps a single optional vk entry, so its parcel form is one presence marker followed, when
    // present, by Social's own layout.
    class Socials(
            @SerializedName("vk") val vk: Social?,
    ) : BaseResponse(), Parcelable {
        /**
         * Carries two optional flags and a display name; each flag goes into the parcel as a
         * marker int followed by a 1 or 0 int.
         */
        class Social(
                @SerializedName("attached") val attached: Boolean?,
                @SerializedName("displayName") val displayName: String?,
                @SerializedName("hasToken") val hasToken: Boolean?,
        ) : BaseResponse(), Parcelable {
            companion object {

                /**
                 * JvmField exposes CREATOR as a static Java field, which is where Android's
                 * Parcelable machinery looks for the factory.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<Social> = object : Parcelable.Creator<Social> {
                    override fun createFromParcel(parcel: Parcel): Social {
                        // Reads in the order attached, displayName, hasToken, as writeToParcel
                        // writes them. If attached is true, the ints 1,1 were written, and reading
                        // 1 and then 1 gives true. If attached is null, only 0 was written, so the
                        // second readInt is skipped and the next item read is displayName.
                        return Social(
                                attached = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                displayName = parcel.readString(),
                                hasToken = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        )
                    }

                    // Used by Parcel when reading arrays of this type; the slots start out null.
                    override fun newArray(size: Int): Array<Social?> = arrayOfNulls(size)
                }
            }

            /**
             * Field order here fixes the layout that createFromParcel above reads back.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (attached == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (attached) 1 else 0)
                }
                // No marker is needed here, because writeString takes null itself and readString
                // returns it.
                parcel.writeString(displayName)
                if (hasToken == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (hasToken) 1 else 0)
                }
            }

            override fun describeContents(): Int = 0
        }
        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Socials> = object : Parcelable.Creator<Socials> {
                override fun createFromParcel(parcel: Parcel): Socials {
                    // After a nonzero marker, Social.CREATOR continues reading from the same
                    // parcel, so its three entries come straight after that marker.
                    return Socials(
                            vk = if (parcel.readInt() == 0) null else Social.CREATOR.createFromParcel(parcel),
                    )
                }

                override fun newArray(size: Int): Array<Socials?> = arrayOfNulls(size)
            }
        }

        /**
         * Mirrors the reader above: a 0 alone for a missing vk entry, otherwise 1 followed by
         * Social's fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (vk == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Passes the same parcel and flags so Social's entries are appended inline rather
                // than as a separate blob.
                vk.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0
    }
    // Four optional location parts; unlike Socials it does not extend BaseResponse.
    class Geo(
            @SerializedName("country") val country: CountryResponse?,
            @SerializedName("region") val region: RegionResponse?,
            @SerializedName("locality") val locality: LocalityResponse?,
            @SerializedName("school") val school: SchoolResponse?,
    ) : Parcelable {
        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Geo> = object : Parcelable.Creator<Geo> {
                override fun createFromParcel(parcel: Parcel): Geo {
                    // Reads country, region, locality and school in that order, matching
                    // writeToParcel below. Each part's CREATOR consumes its own entries before the
                    // next marker is read.
                    return Geo(
                            country = if (parcel.readInt() == 0) null else CountryResponse.CREATOR.createFromParcel(parcel),
                            region = if (parcel.readInt() == 0) null else RegionResponse.CREATOR.createFromParcel(parcel),
                            locality = if (parcel.readInt() == 0) null else LocalityResponse.CREATOR.createFromParcel(parcel),
                            school = if (parcel.readInt() == 0) null else SchoolResponse.CREATOR.createFromParcel(parcel),
                    )
                }
                // Array factory for Parcel, with every slot starting null.
                override fun newArray(size: Int): Array<Geo?> = arrayOfNulls(size)
            }
        }
        /**
         * Builds text in the order locality, school, region, country, which differs from the
         * parcel order. A missing or blank part before country is dropped along with its
         * separator. If locality.info() gives "A", school's is blank, region's gives "B" and
         * country's gives "C", the result is "A, B, C".
         */
        override fun toString(): String = buildString {
            locality?.info()
                    ?.takeIf { it.isNotBlank() }
                    ?.let { append("$it, ") }

            school?.info()
                    ?.takeIf { it.isNotBlank() }
                    ?.let { append("$it, ") }

            region?.info()
                    ?.takeIf { it.isNotBlank() }
                    ?.let { append("$it, ") }

            // Country is appended last, with no blank check and no trailing separator.
            append(country?.info())
        }

        /**
         * Returns 0 because no file descriptors are carried.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes country, region, locality and school, each as a marker followed by that part's
         * own layout, which is the order the Geo CREATOR reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (country == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                country.writeToParcel(parcel, flags)
            }
            if (region == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                region.writeToParcel(parcel, flags)
            }
            if (locality == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                locality.writeToParcel(parcel, flags)
            }
            if (school == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                school.writeToParcel(parcel, flags)
            }
        }
    }

    // Inside run, the bare write calls go to parcel, while nested objects get parcel passed
    // explicitly. The sequence of writes below is the wire layout that createFromParcel must
    // mirror, entry for entry.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Strings carry no marker of their own; writeString handles null, so the five leading
        // strings each take exactly one entry.
        writeString(id)
        writeString(userName)
        writeString(email)
        writeString(avatarUrl)
        writeString(about)
        // Nullable ints use one or two ints: experience = 250 writes 1 then 250, and null writes
        // just 0.
        if (experience == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(experience)
        }
        if (level == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(level)
        }
        if (followersCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(followersCount)
        }
        if (followingsCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(followingsCount)
        }
        if (levelExperience == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(levelExperience)
        }
        if (deltaExperience == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(deltaExperience)
        }
        // Nullable booleans become a marker plus an int: krujok = false writes 1 then 0, and
        // reading back gives readInt() != 0, which is false.
        if (krujok == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (krujok) 1 else 0)
        }
        if (isEmailConfirmed == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isEmailConfirmed) 1 else 0)
        }
        // Nested objects write their marker and then their own fields directly into this parcel,
        // so any change inside them shifts everything read after them.
        if (social == null) {
            writeInt(0)
        } else {
            writeInt(1)
            social.writeToParcel(parcel, flags)
        }
        if (reference == null) {
            writeInt(0)
        } else {
            writeInt(1)
            reference.writeToParcel(parcel, flags)
        }
        if (geo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            geo.writeToParcel(parcel, flags)
        }
        // phoneNumber sits between geo and purse; moving it here means moving it at the same spot
        // in createFromParcel.
        writeString(phoneNumber)
        if (purse == null) {
            writeInt(0)
        } else {
            writeInt(1)
            purse.writeToParcel(parcel, flags)
        }
        writeString(firstName)
        writeString(lastName)
        writeString(fatherName)
        if (hasEmployee == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (hasEmployee) 1 else 0)
        }
        // The employee profile and privacy objects delegate to their own writers, whose CREATORs
        // must read exactly what those writers emit.
        if (employeeProfile == null) {
            writeInt(0)
        } else {
            writeInt(1)
            employeeProfile.writeToParcel(parcel, flags)
        }
        if (privacy == null) {
            writeInt(0)
        } else {
            writeInt(1)
            privacy.writeToParcel(parcel, flags)
        }
        // Both sharing permission strings are written back to back, with no markers.
        writeString(sharingPermissionsProject)
        writeString(sharingPermissionsProfile)
        if (institution == null) {
            writeInt(0)
        } else {
            writeInt(1)
            institution.writeToParcel(parcel, flags)
        }
        if (registrationIsOpen == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (registrationIsOpen) 1 else 0)
        }
        writeString(role)
        writeString(gender)
        // Birthday parts go in the order year, day, month, and the reader follows the same order.
        if (birthdayYear == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(birthdayYear)
        }
        if (birthdayDay == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(birthdayDay)
        }
        if (birthdayMonth == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(birthdayMonth)
        }
    }
    // Returns 0 because no file descriptors are carried.
    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileResponse> = object : Parcelable.Creator<ProfileResponse> {
            override fun createFromParcel(parcel: Parcel): ProfileResponse {
                // Kotlin evaluates named arguments in the order they are written at the call site,
                // so the reads below run top to bottom in the writer's order. Each conditional
                // reads the marker first and reads the value only when the marker is nonzero.
                return ProfileResponse(
                        id = parcel.readString(),
                        userName = parcel.readString(),
                        email = parcel.readString(),
                        avatarUrl = parcel.readString(),
                        about = parcel.readString(),
                        experience = if (parcel.readInt() == 0) null else parcel.readInt(),
                        level = if (parcel.readInt() == 0) null else parcel.readInt(),
                        followersCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                        followingsCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                        levelExperience = if (parcel.readInt() == 0) null else parcel.readInt(),
                        deltaExperience = if (parcel.readInt() == 0) null else parcel.readInt(),
                        krujok = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        isEmailConfirmed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        social = if (parcel.readInt() == 0) null else Socials.CREATOR.createFromParcel(parcel),
                        reference = if (parcel.readInt() == 0) null else ReferenceResponse.CREATOR.createFromParcel(parcel),
                        geo = if (parcel.readInt() == 0) null else Geo.CREATOR.createFromParcel(parcel),
                        phoneNumber = parcel.readString(),
                        purse = if (parcel.readInt() == 0) null else PurseResponse.CREATOR.createFromParcel(parcel),
                        firstName = parcel.readString(),
                        lastName = parcel.readString(),
                        fatherName = parcel.readString(),
                        hasEmployee = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        employeeProfile = if (parcel.readInt() == 0) null else EmployeesProfileResponse.CREATOR.createFromParcel(parcel),
                        privacy = if (parcel.readInt() == 0) null else PrivacyResponse.CREATOR.createFromParcel(parcel),
                        sharingPermissionsProject = parcel.readString(),
                        sharingPermissionsProfile = parcel.readString(),
                        institution = if (parcel.readInt() == 0) null else InstitutionResponse.CREATOR.createFromParcel(parcel),
                        registrationIsOpen = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        role = parcel.readString(),
                        gender = parcel.readString(),
                        birthdayYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                        birthdayDay = if (parcel.readInt() == 0) null else parcel.readInt(),
                        birthdayMonth = if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            // Array factory for Parcel, with every slot starting null.
            override fun newArray(size: Int): Array<ProfileResponse?> = arrayOfNulls(size)
        }
    }
}
