/*
 * Gson model for one event's full details, extending BaseResponse like the list models. Next to
 * the id and name, it keeps the raw type and state codes alongside typeName and stateName, plus a
 * description, a promo video URL, and begin and end dates held as unparsed strings. Nested lists
 * of banners, prizes, challenges, skills and contained events are each parsed into their own
 * response types. Every field is nullable, so a key absent from the JSON leaves null instead of a
 * value.
 */
package online.torterio.remote.events

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.ChallengeInContestResponse
import online.torterio.remote.events.contests.ContestInFestivalResponse
import online.torterio.remote.skills.SkillInChallengeResponse
import com.google.gson.annotations.SerializedName

/**
 * The "events" key here holds ContestInFestivalResponse items, not EventResponse ones.
 */
data class EventDetailsResponse(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("typeName")
    val typeName: String?,

    @SerializedName("state")
    val state: String?,

    @SerializedName("stateName")
    val stateName: String?,

    @SerializedName("promoVideoUrl")
    val promoVideoUrl: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("beginDate")
    val beginDate: String?,

    @SerializedName("endDate")
    val endDate: String?,

    @SerializedName("banners")
    val banners: List<BannerResponse>?,

    @SerializedName("prizes")
    val prizes: List<PrizeResponse>?,

    @SerializedName("challenges")
    val challenges: List<ChallengeInContestResponse>?,

    @SerializedName("skills")
    val skills: List<SkillInChallengeResponse>?,

    @SerializedName("events")
    val events: List<ContestInFestivalResponse>?,

    @SerializedName("isUserSubscribed")
    val isUserSubscribed: Boolean?

) : BaseResponse()
