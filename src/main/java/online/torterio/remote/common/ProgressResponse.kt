package online.torterio.remote.common

import zd.b_2

data class ProgressResponse(

    @b_2("experience")
    val experience: Int?,

    @b_2("maxExperience")
    val maxExperience: Int?

)
