package online.torterio.remote.events

import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.ChallengeInContestResponse
import online.torterio.remote.events.contests.ContestInFestivalResponse
import online.torterio.remote.skills.SkillInChallengeResponse
import com.google.gson.annotations.SerializedName as b_2

data class EventDetailsResponse(

    @b_2("id")
    val id: Long?,

    @b_2("name")
    val name: String?,

    @b_2("type")
    val type: String?,

    @b_2("typeName")
    val typeName: String?,

    @b_2("state")
    val state: String?,

    @b_2("stateName")
    val stateName: String?,

    @b_2("promoVideoUrl")
    val promoVideoUrl: String?,

    @b_2("description")
    val description: String?,

    @b_2("beginDate")
    val beginDate: String?,

    @b_2("endDate")
    val endDate: String?,

    @b_2("banners")
    val banners: List<BannerResponse>?,

    @b_2("prizes")
    val prizes: List<PrizeResponse>?,

    @b_2("challenges")
    val challenges: List<ChallengeInContestResponse>?,

    @b_2("skills")
    val skills: List<SkillInChallengeResponse>?,

    @b_2("events")
    val events: List<ContestInFestivalResponse>?,

    @b_2("isUserSubscribed")
    val isUserSubscribed: Boolean?

) : BaseResponse()
