/*
 * Carries a rating reply as Gson maps it: the current user's own entry, then eight scopes
 * (general, subdivision, subdivision1, location, top100, school, college, university). Each scope
 * has a list of entries and a count, and each scope except general also has a place. Each count
 * comes from its own JSON key and is not derived from the size of its list.
 */
package online.torterio.remote.events.rating

import com.google.gson.annotations.SerializedName
import online.torterio.remote.base.BaseResponse

/**
 * As a data class, equality and hashing compare all 26 fields, lists included. Every field is
 * nullable because Gson leaves a field null when its key is absent, so readers must handle null
 * for lists, counts and places alike.
 */
data class RatingResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("typeName") val typeName: String?,
    @SerializedName("currentUserRating") val currentUserRating: UserRatingResponse?,
    @SerializedName("generalUserRatings") val generalUserRatings: List<UserRatingResponse>?,
    @SerializedName("generalUserRatingsCount") val generalUserRatingsCount: Int?,
    @SerializedName("subdivisionUserRatings") val subdivisionUserRatings: List<UserRatingResponse>?,
    @SerializedName("subdivisionUserRatingsCount") val subdivisionUserRatingsCount: Int?,
    @SerializedName("subdivisionPlace") val subdivisionPlace: Int?,
    @SerializedName("subdivision1UserRatings") val subdivision1UserRatings: List<UserRatingResponse>?,
    @SerializedName("subdivision1UserRatingsCount") val subdivision1UserRatingsCount: Int?,
    @SerializedName("subdivision1Place") val subdivision1Place: Int?,
    @SerializedName("locationUserRatings") val locationUserRatings: List<UserRatingResponse>?,
    @SerializedName("locationUserRatingsCount") val locationUserRatingsCount: Int?,
    @SerializedName("locationPlace") val locationPlace: Int?,
    @SerializedName("top100UserRatings") val top100UserRatings: List<UserRatingResponse>?,
    @SerializedName("top100UserRatingsCount") val top100UserRatingsCount: Int?,
    @SerializedName("top100Place") val top100Place: Int?,
    @SerializedName("schoolUserRatings") val schoolUserRatings: List<UserRatingResponse>?,
    @SerializedName("schoolUserRatingsCount") val schoolUserRatingsCount: Int?,
    @SerializedName("schoolPlace") val schoolPlace: Int?,
    @SerializedName("collegeUserRatings") val collegeUserRatings: List<UserRatingResponse>?,
    @SerializedName("collegeUserRatingsCount") val collegeUserRatingsCount: Int?,
    @SerializedName("collegePlace") val collegePlace: Int?,
    @SerializedName("universityUserRatings") val universityUserRatings: List<UserRatingResponse>?,
    @SerializedName("universityUserRatingsCount") val universityUserRatingsCount: Int?,
    @SerializedName("universityPlace") val universityPlace: Int?
) : BaseResponse()
