package online.torterio.remote.systemFeature

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Response carrying text for three documents; each may be null independently of the others.
 */
data class DocumentsResponse (
    @b_2("publicationRules")
    val publicationRules: String?,
    @b_2("licensingPolicy")
    val licensingPolicy: String?,
    @b_2("externalLibraries")
    val externalLibraries: String?
) : BaseResponse()
