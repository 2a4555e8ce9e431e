/*
 * Declares the HTTP endpoints the client calls through Retrofit. Each method maps an annotated
 * verb and path to a Call of a response type, and nothing is sent until the Call is executed or
 * enqueued. Relative paths resolve against the Retrofit base URL, while the two achievement paths
 * that begin with a slash resolve from the host root. Null query arguments are dropped from the
 * URL and null parts are dropped from multipart bodies, but a null path argument makes Retrofit
 * throw while it builds the request.
 */
package online.torterio.remote.base.service

import okhttp3.MultipartBody
import online.torterio.remote.achievements.AchievementsResponse
import online.torterio.remote.achievements.AchievementsResponseV1
import online.torterio.remote.achievements.BankAchievementsResponse
import online.torterio.remote.auth.ConfirmEmailAndPasswordRequest
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.ChallengeDetailsResponse
import online.torterio.remote.challenges.ChallengeInstructionsResponse
import online.torterio.remote.challenges.ChallengesResponse
import online.torterio.remote.challenges.rubrics.RubricsResponse
import online.torterio.remote.contests.ContestDetailsResponse
import online.torterio.remote.contests.ContestsResponse
import online.torterio.remote.levels.LevelsResponse
import online.torterio.remote.likes.LikedProjectsResponse
import online.torterio.remote.likes.LikersResponse
import online.torterio.remote.news.NewsDetailsListResponse
import online.torterio.remote.news.NewsDetailsResponse
import online.torterio.remote.news.NewsListResponse
import online.torterio.remote.notifications.NotificationsResponse
import online.torterio.remote.notifications.NotificationsStatusResponse
import online.torterio.remote.profile.EditProfileRequest
import online.torterio.remote.profile.ProfileResponse
import online.torterio.remote.profile.avatars.AvatarResponse
import online.torterio.remote.profile.avatars.AvatarsResponse
import online.torterio.remote.projects.AddProjectResponse
import online.torterio.remote.projects.ProjectDetailsResponse
import online.torterio.remote.projects.ProjectsResponse
import online.torterio.remote.projects.ReportProjectResponse
import online.torterio.remote.projects.comments.AddCommentRequest
import online.torterio.remote.projects.comments.CommentsResponse
import online.torterio.remote.roundTv.RoundTvListResponse
import online.torterio.remote.skills.SkillTypeDetailsResponse
import online.torterio.remote.skills.SkillTypesResponse
import online.torterio.remote.skills.SkillsResponse
import online.torterio.remote.social.AttachSocialRequest
import online.torterio.remote.social.DetachSocialRequest
import online.torterio.remote.statistic.StatisticScreenRequest
import online.torterio.remote.statistic.StatisticSessionRequest
import online.torterio.remote.support.AddAppealResponse
import online.torterio.remote.users.FollowsResponse
import online.torterio.remote.users.MentionsResponse
import online.torterio.remote.users.UserResponse
import online.torterio.remote.users.UsersResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime as a proxy. Only the annotations decide the
 * request; the method names never reach the server.
 */
interface ApiService {

    /**
     * Follow and unfollow share one path and send the target as a query parameter, differing only
     * by POST versus DELETE. A null id sends the request with no id parameter at all.
     */
    @POST("api/Following")
    fun followUser(@Query("id") id: String?): Call<BaseResponse>

    @DELETE("api/Following")
    fun unfollowUser(@Query("id") id: String?): Call<BaseResponse>

    // NEWS

    @GET("api/News")
    fun getNews(
        @Query("SearchBy")
        searchBy: String?,
        @Query("Page")
        page: Int,
        @Query("Take")
        take: Int,
        @Query("Search")
        search: String?,
        @Query("Order")
        order: String?,
        @Query("Asc")
        asc: Boolean?
    ): Call<NewsListResponse>

    /**
     * The id fills the {id} segment; as a non-null Long it is always present.
     */
    @GET("api/News/{id}")
    fun getNewsDetails(@Path("id") newsId: Long): Call<NewsDetailsResponse>

    /**
     * Takes no arguments and returns NewsDetailsListResponse, a different type from the
     * NewsListResponse of getNews.
     */
    @GET("api/Hotnews")
    fun getHotnews(): Call<NewsDetailsListResponse>

    // AUTH

    @PUT("api/v1/identity/user")
    fun confirmEmailAndPassword(
        @Body confirmEmailAndPasswordRequest: ConfirmEmailAndPasswordRequest
    ): Call<BaseResponse>

    // SCREEN STATISTIC

    @POST("api/Device/screen")
    fun sendScreenStatistic(@Body statisticScreenRequest: StatisticScreenRequest): Call<BaseResponse>

    // SESSION STATISTIC

    @POST("api/Device/session")
    fun sendSessionStatistic(@Body statisticSessionRequest: StatisticSessionRequest): Call<BaseResponse>

    // LEVELS

    @GET("api/Levels")
    fun getLevels(): Call<LevelsResponse>

    // PROFILE

    @GET("api/v1/Profile")
    fun getProfile(): Call<ProfileResponse>

    /**
     * Returns a ProfileResponse, like getProfile, rather than the BaseResponse used by most
     * writes.
     */
    @PUT("api/v1/Profile")
    fun editProfile(
        @Body editProfileRequest: EditProfileRequest,
    ): Call<ProfileResponse>

    /**
     * Takes no arguments and sends no body, so the request carries only the headers the client
     * adds.
     */
    @POST("api/v1/achievements/visit")
    fun setVisitedAchievements(): Call<BaseResponse>

    // USER

    @GET("api/v1/Users/{id}")
    fun getUser(@Path("id") id: String?): Call<UserResponse>

    /**
     * Followers and following use the unversioned api/Users route while getUser uses api/v1/Users.
     * Because the id is a path segment, a null id fails before anything is sent.
     */
    @GET("api/Users/{id}/Followers")
    fun getUserFollowers(@Path("id") id: String?): Call<FollowsResponse>

    @GET("api/Users/{id}/Following")
    fun getUserFollowings(@Path("id") id: String?): Call<FollowsResponse>

    /**
     * Overload without paging: it sends only Nickname, or no query at all when the nickname is
     * null.
     */
    @GET("api/v1/Users")
    fun getUsers(@Query("Nickname") nickname: String?): Call<UsersResponse>

    /**
     * Same endpoint as the overload above, but Page and Take are non-null ints and are always
     * sent.
     */
    @GET("api/v1/Users")
    fun getUsers(
        @Query("Nickname") nickname: String?,
        @Query("Page") page: Int,
        @Query("Take") take: Int
    ): Call<UsersResponse>

    /**
     * Skills are read per user through the unversioned route; a null id throws like the other path
     * arguments.
     */
    @GET("api/Users/{id}/Skills")
    fun getSkills(@Path("id") id: String?): Call<SkillsResponse>

    /**
     * Search is the only query; a null search requests api/v1/user/mention with no query.
     */
    @GET("api/v1/user/mention")
    fun getUsersByMention(
        @Query("Search") search: String?,
    ): Call<MentionsResponse>

    //NOTIFICATIONS

    @GET("api/Notifications/status")
    fun getNotificationsStatus(): Call<NotificationsStatusResponse>

    /**
     * Uses the same query shape as getNews. Page and Take are always sent, while SearchBy, Search,
     * Order and Asc are dropped when null.
     */
    @GET("api/v1/Notifications")
    fun getNotifications(
        @Query("SearchBy")
        searchBy: String?,
        @Query("Page")
        page: Int,
        @Query("Take")
        take: Int,
        @Query("Search")
        search: String?,
        @Query("Order")
        order: String?,
        @Query("Asc")
        asc: Boolean?
    ): Call<NotificationsResponse>

    // PROJECTS

    @GET("api/v1/project/{projectId}")
    fun getProject(@Path("projectId") id: Long): Call<ProjectDetailsResponse>

    /**
     * Every filter is optional, but Page and Take are always present. For example, challengeId
     * null, userId "u1", filterType null, page 1 and take 20 produce
     * api/Projects?UserId=u1&Page=1&Take=20.
     */
    @GET("api/Projects")
    fun getProjects(
        @Query("ChallengeId") challengeId: Long?,
        @Query("UserId") userId: String?,
        @Query("ProjectFilterType") filterType: String?,
        @Query("Page") page: Int,
        @Query("Take") take: Int
    ): Call<ProjectsResponse>

    @GET("api/Projects/Likes")
    fun getLikedProjects(): Call<LikedProjectsResponse>

    /**
     * Reporting returns ReportProjectResponse rather than BaseResponse, unlike reportComment.
     */
    @POST("api/Projects/{id}/Complaints")
    fun reportProject(@Path("id") id: Long): Call<ReportProjectResponse>

    /**
     * Shares its path with getProjectLikes and differs only by POST: this call sends the like, and
     * the GET reads the likers.
     */
    @POST("api/Projects/{id}/likes")
    fun likeProject(@Path("id") id: Long): Call<BaseResponse>

    /**
     * The id is nullable but fills a path segment, so null throws; reason is a query and is
     * dropped when null.
     */
    @DELETE("api/Projects/{id}")
    fun deleteProject(
        @Path("id") id: Long?,
        @Query("reason")
        reason: String?,
    ): Call<BaseResponse>

    @Multipart
    @POST("api/Projects")
    fun addProject(
        @Part projectName: MultipartBody.Part,
        @Part description: MultipartBody.Part,
        @Part video: MultipartBody.Part?,
        @Part videoPreview: MultipartBody.Part?,
        @Part images: List<MultipartBody.Part>?,
        @Part skillTypesIds: List<MultipartBody.Part>?,
        @Part challengeRating: MultipartBody.Part?,
        @Part challengeId: MultipartBody.Part?
    ): Call<AddProjectResponse>

    /**
     * GET counterpart of likeProject on the same path.
     */
    @GET("api/Projects/{id}/Likes")
    fun getProjectLikes(@Path("id") id: Long): Call<LikersResponse>

    /**
     * Unlike addProject, id is a required part and description is optional. The ProjectMediaData
     * lists travel as separate parts beside the media, and the parameter order sets the part order
     * in the body.
     */
    @Multipart
    @PUT("api/Projects")
    fun editProject(
        @Part id: MultipartBody.Part,
        @Part projectName: MultipartBody.Part,
        @Part description: MultipartBody.Part?,
        @Part skillTypesIds: List<MultipartBody.Part>?,
        @Part video: MultipartBody.Part?,
        @Part videoProjectMediaData: List<MultipartBody.Part>?,
        @Part videoPreview: MultipartBody.Part?,
        @Part images: List<MultipartBody.Part>?,
        @Part imagesProjectMediaData: List<MultipartBody.Part>?,
        @Part challengeRating: MultipartBody.Part?
    ): Call<BaseResponse>

    // SOCIAL

    @POST("api/v1/identity/social/attach")
    fun attachSocial(@Body attachSocialRequest: AttachSocialRequest): Call<BaseResponse>

    @HTTP(method = "DELETE", path = "api/v1/identity/social/detach", hasBody = true)
    fun detachSocial(@Body detachSocialRequest: DetachSocialRequest): Call<BaseResponse>

    // SKILL TYPES

    @GET("api/SkillTypes")
    fun getSkillTypes(): Call<SkillTypesResponse>

    /**
     * The skill type id is a non-null path segment and is always present.
     */
    @GET("api/SkillTypes/{id}")
    fun getSkillType(@Path("id") id: Long): Call<SkillTypeDetailsResponse>

    // ROUND TV

    @GET("api/RoundTv")
    fun getRoundTv(
        @Query("FilterType")
        filterType: String?,
        @Query("SearchBy")
        searchBy: String?,
        @Query("Page")
        page: Int,
        @Query("Take")
        take: Int,
        @Query("Search")
        search: String?,
        @Query("Order")
        order: String?,
        @Query("Asc")
        asc: Boolean?
    ): Call<RoundTvListResponse>

    // CHALLENGES

    @GET("api/Challenges/{id}")
    fun getChallenge(@Path("id") id: Long): Call<ChallengeDetailsResponse>

    /**
     * Both filters are dropped when null, so getChallenges(null, null) requests plain
     * api/Challenges. The single rubric string is sent under the plural name Rubrics.
     */
    @GET("api/Challenges")
    fun getChallenges(
        @Query("Rubrics") rubric: String?,
        @Query("SkillId") skillId: Long?
    ): Call<ChallengesResponse>

    /**
     * Instructions live under the challenge's own path, so they need the challenge id.
     */
    @GET("api/Challenges/{id}/instruction")
    fun getChallengeInstructions(@Path("id") id: Long): Call<ChallengeInstructionsResponse>

    /**
     * Takes no arguments; rubrics come from their own route, not from api/Challenges.
     */
    @GET("api/Rubrics")
    fun getRubrics(): Call<RubricsResponse>

    /**
     * Reads likers with GET on the same path that likeChallenge posts to.
     */
    @GET("api/Challenges/{id}/likes")
    fun getChallengeLikes(@Path("id") id: Long): Call<LikersResponse>

    /**
     * This literal path has one segment fewer than api/Challenges/{id}/likes, so the two routes
     * cannot be confused.
     */
    @GET("api/Challenges/likes")
    fun getFavoriteChallenges(): Call<ChallengesResponse>

    /**
     * POST on the path of getChallengeLikes: one sends the like, the other reads the likers.
     */
    @POST("api/Challenges/{id}/likes")
    fun likeChallenge(@Path("id") id: Long): Call<BaseResponse>

    // CONTESTS

    @GET("api/Contests")
    fun getContests(): Call<ContestsResponse>

    /**
     * The contest id fills {id} and is always present.
     */
    @GET("api/Contests/{id}")
    fun getContestDetails(@Path("id") contestId: Long): Call<ContestDetailsResponse>

    // BANKACHIEVEMENTS

    @GET("/api/v1/user/{userId}/skill/achievement")
    fun getBankAchievements(@Path("userId") userId: String?): Call<BankAchievementsResponse>

    // ACHIEVEMENTS

    @GET("/api/v1/user/{userId}/achievement")
    fun getAchievements(@Path("userId") userId: String?): Call<AchievementsResponse>

    /**
     * Unlike getAchievements, this path has no leading slash, so it resolves against the base URL.
     * It also returns the V1 response type.
     */
    @GET("api/v1/achievements/new")
    fun getNewAchievements(): Call<AchievementsResponseV1>

    // AVATARS

    @GET("api/Avatars")
    fun getAvatars(): Call<AvatarsResponse>

    /**
     * The single photo part must be built by the caller with its form name and media type.
     */
    @Multipart
    @POST("api/Avatars")
    fun sendAvatar(@Part photo: MultipartBody.Part): Call<AvatarResponse>

    // COMMENTS

    @GET("api/v1/project/{projectId}/comment")
    fun getProjectComments(
        @Path("projectId") projectId: Long,
        @Query("Take") take: Int = 500
    ): Call<CommentsResponse>

    /**
     * Deleting, reporting and liking comments use the unversioned api/Comments/{id} routes, while
     * listing and adding use api/v1/project/{projectId}/comment.
     */
    @DELETE("api/Comments/{id}")
    fun deleteComment(@Path("id") id: Long): Call<BaseResponse>

    /**
     * Returns BaseResponse, unlike reportProject with its own response type.
     */
    @POST("api/Comments/{id}/Complaints")
    fun reportComment(@Path("id") id: Long): Call<BaseResponse>

    /**
     * POST with no body; the comment is identified only by the path id.
     */
    @POST("api/Comments/{id}/likes")
    fun likeComment(@Path("id") id: Long): Call<BaseResponse>

    /**
     * The projectId comes from the path; AddCommentRequest is serialized by whatever converter the
     * Retrofit instance was built with.
     */
    @POST("api/v1/project/{projectId}/comment")
    fun addCommentProject(
        @Path("projectId") projectId: Long,
        @Body comment: AddCommentRequest
    ): Call<BaseResponse>

    //SUPPORT

    @Multipart
    @POST("api/Support")
    fun addAppeal(
        @Part titlePart: MultipartBody.Part,
        @Part descriptionPart: MultipartBody.Part,
        @Part emailPart: MultipartBody.Part,
        @Part mediaBody: MultipartBody.Part?
    ): Call<AddAppealResponse>
}
