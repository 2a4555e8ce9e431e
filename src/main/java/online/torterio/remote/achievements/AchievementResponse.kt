package online.torterio.remote.achievements

import online.torterio.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * One achievement: what it is given for (its skill level or its objectives) and who received it.
 */
data class AchievementResponse(
    @SerializedName("objectives") val objectives: List<AchievementObjectiveResponse>?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("receiversCount") val receiversCount: Int?,
    @SerializedName("level") val level: AchievementLevelResponse?,
    @SerializedName("receivers") val receivers: List<ReceiverInListResponse>?,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("icon") val icon: String? = null
) : BaseResponse()
