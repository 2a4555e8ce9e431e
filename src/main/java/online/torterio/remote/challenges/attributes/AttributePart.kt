/*
 * Gson model for one attribute entry.
 */
package online.torterio.remote.challenges.attributes

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give a no-argument constructor, so missing keys keep zero or empty
 * strings.
 */
data class AttributePart(
        @field:SerializedName("id")
        val id: Long = 0,
        @field:SerializedName("name")
        val name: String = "",
        @field:SerializedName("icon")
        val icon: String = "",
        @field:SerializedName("code")
        val code: String = ""
)
