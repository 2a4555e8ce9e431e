/*
 * Gson model of a glossary reply: a total count plus the terms read from the JSON "items" array.
 */
package online.torterio.remote.glossary

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class GlossaryResponse constructor(
    @field:SerializedName("total") val total: Int?,
    @field:SerializedName("items") val terms: List<TermResponse>?
) : BaseResponse()
