/*
 * Carries a user's achievements, level and level capabilities text, read by Gson and passed
 * between Android components as a Parcelable.
 */
package online.torterio.remote.news

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import online.torterio.remote.achievements.UpdatesAchievementResponse
import online.torterio.remote.base.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * Parcelize builds the Parcelable code from the constructor properties, so
 * UpdatesAchievementResponse must also be a type Parcelize can write.
 */
@Parcelize
data class UpdatesResponse(

    @SerializedName("userAchievements")
    val userAchievements: List<UpdatesAchievementResponse>?,

    @SerializedName("level")
    val level: Int?,

    @SerializedName("levelCapabilities")
    val levelCapabilities: String?

) : BaseResponse(), Parcelable
