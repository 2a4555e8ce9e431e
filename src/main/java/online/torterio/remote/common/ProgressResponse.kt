/*
 * Gson model holding experience and maxExperience; a key absent from the JSON leaves its field
 * null.
 */
package online.torterio.remote.common

import com.google.gson.annotations.SerializedName

data class ProgressResponse(

    @SerializedName("experience")
    val experience: Int?,

    @SerializedName("maxExperience")
    val maxExperience: Int?

)
