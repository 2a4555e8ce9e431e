package online.torterio.remote.common

import com.google.gson.annotations.SerializedName as b_2

data class ProgressResponse(

    @b_2("experience")
    val experience: Int?,

    @b_2("maxExperience")
    val maxExperience: Int?

)
