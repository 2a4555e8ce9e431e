package requests

import com.google.gson.annotations.SerializedName

/**
 * The account settings' save: the profile edit body (PUT api/v1/Profile) with the two sharing
 * permissions of the profile (the codes ProfileResponse reads back: AllUsers, Subscribers,
 * Subscriptions, SubscribersSubscriptions, Nobody); null fields are left out of the JSON by Gson,
 * so the screen sends only the permissions.
 */
data class AccountSettingsRequest(
    @SerializedName("userName") val userName: String?,
    @SerializedName("about") val about: String?,
    @SerializedName("avatarId") val avatarId: Long?,
    @SerializedName("sharingPermissionsProject") val sharingPermissionsProject: String?,
    @SerializedName("sharingPermissionsProfile") val sharingPermissionsProfile: String?
)
