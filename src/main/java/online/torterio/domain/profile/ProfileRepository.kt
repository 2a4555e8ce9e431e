/*
 * Implements profile access on top of a remote source and a local cache, and mirrors the profile
 * into Intercom and AppMetrica. A fetched or edited profile is written to the cache, then pushed
 * to Intercom and reported to AppMetrica through a chain of onNext hooks on the returned Either. A
 * read with needFetch false touches only the cache, so no analytics calls happen. Confirming email
 * and password goes straight to the remote. The companion constants name the custom attributes
 * sent to both services.
 */
package online.torterio.domain.profile

import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.profile.Attribute
import com.yandex.metrica.profile.UserProfile

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

import online.torterio.data.profile.IProfileCache
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.onNext
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.profile.IProfileRemote
import online.torterio.remote.profile.ProfileResponse

class ProfileRepository(private val profileRemote: IProfileRemote,
                        private val profileCache: IProfileCache) : IProfileRepository {

    /**
     * On the fetch path the cache save is chained first, then Intercom registration ahead of the
     * attribute update, then the AppMetrica report. Each hook is handed the profile the remote
     * returned.
     */
    override fun getProfile(needFetch: Boolean): Either<Failure, ProfileResponse> {
        return if (needFetch) {
            profileRemote.getProfile().onNext { profileCache.saveProfile(it) }
                    .onNext { registerUserInIntercom(it) }
                    .onNext { updateUserInIntercom(it) }
                    .onNext { saveUserInAppMetrica(it) }
        } else {
            // Cached read: no remote call is made here, and nothing is sent to Intercom or
            // AppMetrica.
            profileCache.getProfile()
        }
    }

    private fun registerUserInIntercom(profileResponse: ProfileResponse) {
        // The Intercom user id is the profile id with a fixed prefix, so id 42 gives prod_42. Only
        // the fetch path registers; the edit path only updates attributes.
        val registration = Registration.create().withUserId("prod_${profileResponse.id}")
        Intercom.client().registerIdentifiedUser(registration)
    }

    private fun updateUserInIntercom(profileResponse: ProfileResponse) {
        // Nullable values such as level or the VK display name are passed as they are, unlike the
        // AppMetrica path, which substitutes defaults.
        val attributes = UserAttributes.Builder()
                .withName(profileResponse.userName)
                .withEmail(profileResponse.email)
                .withCustomAttribute(FLAVOR, "prod")
                .withCustomAttribute(LEVEL, profileResponse.level)
                .withCustomAttribute(EXPERIENCE, profileResponse.experience)
                .withCustomAttribute(VK, profileResponse.social?.vk?.displayName)
                .build()
        Intercom.client().updateUser(attributes)
    }

    private fun saveUserInAppMetrica(profileResponse: ProfileResponse) {
        // Nulls are replaced before reporting. A missing name, email or VK name becomes an empty
        // string, and a missing level or experience becomes 0, so a null level is sent as 0.0 and
        // level 7 as 7.0.
        val profile = UserProfile.newBuilder()
                .apply(Attribute.name().withValue(profileResponse.userName ?: ""))
                .apply(Attribute.customString(EMAIL).withValue(profileResponse.email ?: ""))
                .apply(Attribute.customString(FLAVOR).withValue("prod"))
                .apply(Attribute.customNumber(LEVEL).withValue((profileResponse.level ?: 0).toDouble()))
                .apply(Attribute.customNumber(EXPERIENCE).withValue((profileResponse.experience ?: 0).toDouble()))
                .apply(Attribute.customString(VK).withValue(profileResponse.social?.vk?.displayName ?: ""))
                .build()
        // The profile id is set before the report so that the attributes are attached to that
        // user.
        YandexMetrica.setUserProfileID(profileResponse.id)
        YandexMetrica.reportUserProfile(profile)
    }

    /**
     * An edit refreshes the cache and both analytics services with the profile the server returns,
     * not with the arguments, and skips Intercom registration.
     */
    override fun editProfile(userName: String?, about: String?, avatarId: Long?): Either<Failure, ProfileResponse> {
        return profileRemote.editProfile(userName, about, avatarId)
                .onNext { profileCache.saveProfile(it) }
                .onNext { updateUserInIntercom(it) }
                .onNext { saveUserInAppMetrica(it) }
    }

    /**
     * Passed straight through to the remote; the cache and analytics are left as they are.
     */
    override fun confirmEmailAndPassword(email: String, password: String): Either<Failure, BaseResponse> {
        return profileRemote.confirmEmailAndPassword(email, password)
    }

    /**
     * These keys are shared by both services. EMAIL is used only for AppMetrica, because Intercom
     * takes the email through withEmail.
     */
    companion object {
        private const val FLAVOR = "flavor"
        private const val LEVEL = "level"
        private const val EXPERIENCE = "experience"
        private const val VK = "vk"
        private const val EMAIL = "email"
    }
}
