package online.torterio.remote.glossary

import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

data class TermResponse(
    @field:b_2("id") val id: Long?,
    @field:b_2("key") val key: String?,
    @field:b_2("value") var value: String?,
    @field:b_2("language") val language: String?
) : BaseResponse()
