/*
 * Calls the VK method account.getProfileInfo and passes the reply's "response" object to
 * VKProfileResponse.parse.
 */
package online.torterio.remote.social.vk

import com.vk.api.sdk.requests.VKRequest

import org.json.JSONObject

class VKProfileRequest: VKRequest<VKProfileResponse>("account.getProfileInfo") {

    override fun parse(r: JSONObject): VKProfileResponse {
        return VKProfileResponse.parse(r.getJSONObject("response"))
    }
}
