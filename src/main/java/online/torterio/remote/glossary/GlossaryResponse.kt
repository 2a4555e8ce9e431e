package online.torterio.remote.glossary

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

data class GlossaryResponse constructor(
    @field:b_2("total") val total: Int?,
    @field:b_2("items") val terms: List<TermResponse>?
) : BaseResponse()
