package online.torterio.remote.challenges.attributes

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field has a default, so a part missing from the payload still builds, with id 0 and empty
 * strings.
 */
data class AttributePart(
        @field:JsonField("id")
        val id: Long = 0,
        @field:JsonField("name")
        val name: String = "",
        @field:JsonField("icon")
        val icon: String = "",
        @field:JsonField("code")
        val code: String = ""
)
