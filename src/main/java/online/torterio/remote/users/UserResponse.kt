/*
 * Gson model of a user as the server returns it. Every field is nullable, so JSON keys that are
 * absent stay null. It nests other response types for privacy settings, employee profile,
 * reference, geo and institution, and UsersResponse wraps lists of it. The secondary constructor
 * builds a minimal instance that only identifies a user or chat participant.
 */
package online.torterio.remote.users

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.media.ImageResponse
import online.torterio.remote.profile.InstitutionResponse
import online.torterio.remote.profile.ProfileResponse
import online.torterio.remote.profile.employee.EmployeesProfileResponse
import online.torterio.remote.profile.reference.ReferenceResponse
import com.google.gson.annotations.SerializedName

/**
 * Open, so other types can extend it. The JSON key inBlocklist maps to isBlocked and userPrivacy
 * maps to privacy. The fields image, chatId and participantType are private and have no accessor
 * in this class.
 */
open class UserResponse(
        @SerializedName("id")
        val id: String?,
        @SerializedName("userId")
        val userId: String?,
        @SerializedName("userName")
        val userName: String?,
        @SerializedName("avatarUrl")
        val avatarUrl: String?,
        @SerializedName("image")
        private val image: ImageResponse?,
        @SerializedName("about")
        val about: String?,
        @SerializedName("experience")
        val experience: Int?,
        @SerializedName("level")
        val level: Int?,
        @SerializedName("followersCount")
        val followersCount: Int?,
        @SerializedName("followingsCount")
        val followingsCount: Int?,
        @SerializedName("subscription")
        val subscription: Boolean?,
        @SerializedName("levelExperience")
        val levelExperience: Int?,
        @SerializedName("deltaExperience")
        val deltaExperience: Int?,
        @SerializedName("krujok")
        val krujok: Boolean?,
        @SerializedName("inBlocklist")
        val isBlocked: Boolean?,
        @SerializedName("userPrivacy")
        val privacy: PrivacyResponse?,
        @SerializedName("employeeProfile")
        val employeeProfile: EmployeesProfileResponse?,
        @SerializedName("reference")
        val reference: ReferenceResponse?,
        @SerializedName("firstName")
        val firstName: String?,
        @SerializedName("lastName")
        val lastName: String?,
        @SerializedName("geo")
        val geo: ProfileResponse.Geo?,
        @SerializedName("institution")
        val institution: InstitutionResponse?,
        @SerializedName("chatId")
        private val chatId: String?,
        @SerializedName("participantId")
        val participantId: String?,
        @SerializedName("participantType")
        private val participantType: String?
) : BaseResponse() {

    // All three arguments default to null, so UserResponse() creates an instance with every field
    // null, and UserResponse(userId = "abc") sets only userId. Positional calls fill userId first,
    // so use named arguments to set only chatId or participantId.
    constructor(
        userId: String? = null,
        chatId: String? = null,
        participantId: String? = null
    ) : this(
        id = null,
        userId = userId,
        userName = null,
        avatarUrl = null,
        image = null,
        about = null,
        experience = null,
        level = null,
        followersCount = null,
        followingsCount = null,
        subscription = null,
        levelExperience = null,
        deltaExperience = null,
        krujok = null,
        isBlocked = null,
        privacy = null,
        employeeProfile = null,
        reference = null,
        firstName = null,
        lastName = null,
        geo = null,
        institution = null,
        chatId = chatId,
        participantId = participantId,
        participantType = null
    )
}
