/*
 * Holds three text fields read from JSON: publication rules, licensing policy and external
 * libraries, each null when its key is absent.
 */
package online.torterio.remote.systemFeature

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class DocumentsResponse (
    @SerializedName("publicationRules")
    val publicationRules: String?,
    @SerializedName("licensingPolicy")
    val licensingPolicy: String?,
    @SerializedName("externalLibraries")
    val externalLibraries: String?
) : BaseResponse()
