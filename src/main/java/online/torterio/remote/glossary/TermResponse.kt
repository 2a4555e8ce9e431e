/*
 * Gson model of one glossary term: a key with its value and language; only value is var, so it can
 * be reassigned after parsing.
 */
package online.torterio.remote.glossary

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class TermResponse(
    @field:SerializedName("id") val id: Long?,
    @field:SerializedName("key") val key: String?,
    @field:SerializedName("value") var value: String?,
    @field:SerializedName("language") val language: String?
) : BaseResponse()
