/*
 * Describes the app's HTTP API as a Retrofit interface: Retrofit builds an implementation at
 * runtime from the annotations, and each method returns a Call that sends nothing until the caller
 * runs execute() or enqueue(). The configured converter turns each response body into the declared
 * type. Values reach the server in four ways: @Path fills URL placeholders, @Query appends
 * parameters, @Body sends a serialized object, and @Multipart methods send ready-made
 * MultipartBody.Part values that carry their own part names. The interface holds no state, so
 * calls do not depend on one another, but a single Call object can run only once and needs clone()
 * to be retried.
 */
package api

import okhttp3.MultipartBody
import online.torterio.remote.achievements.AchievementsResponse
import online.torterio.remote.achievements.AchievementsResponseV1
import online.torterio.remote.achievements.BankAchievementsResponse
import online.torterio.remote.achievements.ReceiversResponse
import online.torterio.remote.auth.ConfirmCodeRequest
import online.torterio.remote.auth.EmailRequest
import online.torterio.remote.auth.PasswordRequest
import online.torterio.remote.auth.PhoneRequest
import online.torterio.remote.auth.SendConfirmCodeRequest
import online.torterio.remote.base.BaseDataResponse
import online.torterio.remote.base.BaseResponse
import online.torterio.remote.challenges.ChallengeAndSkillSortingTypeResponse
import online.torterio.remote.challenges.ChallengeAndSkillSortingTypesResponse
import online.torterio.remote.challenges.ChallengeDetailsResponse
import online.torterio.remote.challenges.ChallengesResponse
import online.torterio.remote.challenges.quiz.QuizInfoResponse
import online.torterio.remote.challenges.quiz.QuizResponse
import online.torterio.remote.challenges.quiz.QuizResultResponse
import online.torterio.remote.challenges.quiz.QuizSubmitRequest
import online.torterio.remote.challenges.quiz.QuizSubmitResponse
import online.torterio.remote.challenges.rubrics.RubricsResponseV1
import online.torterio.remote.chats.ChatsResponse
import online.torterio.remote.chats.messages.MessagesResponse
import online.torterio.remote.dropdown.DropdownListResponse
import online.torterio.remote.events.EventDetailsResponse
import online.torterio.remote.events.EventsResponse
import online.torterio.remote.events.calendar.CalendarResponse
import online.torterio.remote.events.rating.RatingResponse
import online.torterio.remote.events.results.EventResultResponse
import online.torterio.remote.glossary.GlossaryResponse
import online.torterio.remote.likes.LikersResponse
import online.torterio.remote.media.SendFileResponse
import online.torterio.remote.news.NewsDetailsResponse
import online.torterio.remote.news.NewsListResponse
import online.torterio.remote.news.UpdatesResponse
import online.torterio.remote.notifications.NotificationsResponse
import online.torterio.remote.notifications.NotificationsStatusResponse
import online.torterio.remote.notifications.pushNotifications.PushSettingsResponse
import online.torterio.remote.notifications.pushNotifications.SendFcmTokenRequest
import online.torterio.remote.notifications.pushNotifications.UpdatePushSettingRequest
import online.torterio.remote.profile.EditProfileRequest
import online.torterio.remote.profile.PersonalRequest
import online.torterio.remote.profile.PersonalResponse
import online.torterio.remote.profile.ProfileResponse
import online.torterio.remote.profile.ReferralCodeResponse
import online.torterio.remote.profile.SessionResponse
import online.torterio.remote.profile.avatars.AvatarResponse
import online.torterio.remote.profile.avatars.AvatarsResponse
import online.torterio.remote.profile.avatars.SendAvatarRequest
import online.torterio.remote.profile.employee.EditEmployeesProfileRequest
import online.torterio.remote.profile.employee.EmployeesProfileResponse
import online.torterio.remote.profile.organization.OrganizationLocationsResponse
import online.torterio.remote.profile.organization.OrganizationSubdivisionsResponse
import online.torterio.remote.profile.reference.DeleteReferenceRequest
import online.torterio.remote.profile.reference.EditReferenceRequest
import online.torterio.remote.projects.AddProjectResponse
import online.torterio.remote.projects.ProjectComplaintReasonsResponse
import online.torterio.remote.projects.ProjectDetailsResponse
import online.torterio.remote.projects.ProjectsResponseV1
import online.torterio.remote.projects.ReportProjectResponse
import online.torterio.remote.projects.comments.AddCommentRequest
import online.torterio.remote.projects.comments.CommentResponse
import online.torterio.remote.projects.comments.CommentsResponse
import online.torterio.remote.skills.SkillTypeDetailsResponse
import online.torterio.remote.skills.SkillTypesResponse
import online.torterio.remote.skills.SkillsResponse
import online.torterio.remote.social.AttachSocialRequest
import online.torterio.remote.social.DetachSocialRequest
import online.torterio.remote.systemFeature.WelcomeVideoResponse
import online.torterio.remote.users.BlockedUsersResponse
import online.torterio.remote.users.DeleteUserReasonsResponse
import online.torterio.remote.users.DeleteUserRequest
import online.torterio.remote.users.FollowsResponse
import online.torterio.remote.users.MentionsResponse
import online.torterio.remote.users.UserAccessRightsResponse
import online.torterio.remote.users.UserComplaintReasonsResponse
import online.torterio.remote.users.UserResponse
import online.torterio.remote.users.UsersResponse
import models.RatingType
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

interface ApiService {

    /**
     * Sends the settings request to the collection path with no id, while updatePushSetting below
     * targets one setting through the {id} segment. Both reply with only a BaseResponse.
     */
    @PUT("api/v1/user/push-setting")
    fun updatePushSettings(
        @Body updatePushSettingRequest: UpdatePushSettingRequest,
    ): Call<BaseResponse>

    @PUT("api/v1/user/push-setting/{id}")
    fun updatePushSetting(
        @Path("id") id: Long,
        @Body updatePushSettingRequest: UpdatePushSettingRequest,
    ): Call<BaseResponse>

    /**
     * Reads the push settings that the two PUT methods above change, so callers can reload the
     * list after an update.
     */
    @GET("api/v1/user/push-setting")
    fun getPushSettings(): Call<PushSettingsResponse>

    /**
     * Takes no arguments, because the server relates the view mark to the session behind the
     * request. The welcome video itself comes from getWelcomeVideo below.
     */
    @POST("api/v1/welcome/video/view")
    fun markWelcomeVideoViewed(): Call<BaseResponse>

    @GET("api/v1/welcome/video")
    fun getWelcomeVideo(): Call<WelcomeVideoResponse>

    /**
     * The Kotlin default applies at the call site, so a plain getEvents() still sends
     * Banners.Fetch=false. The non-null Boolean is never omitted from the query.
     */
    @GET("api/v1/event")
    fun getEvents(@Query("Banners.Fetch") fetchBanners: Boolean = false): Call<EventsResponse>

    /**
     * The parameter is named festivalId, but it only fills the {id} segment of the event path.
     */
    @GET("api/v1/event/{id}")
    fun getEventDetails(@Path("id") festivalId: Long): Call<EventDetailsResponse>

    @GET("api/v1/event/{id}/result")
    fun getEventResult(@Path("id") eventId: Long): Call<EventResultResponse>

    /**
     * Subscribing and unsubscribing share one path and pass the event in the eventId query
     * parameter. Only the HTTP verb, POST here and DELETE below, tells the two actions apart.
     */
    @POST("api/v1/event/subscribe")
    fun subscribeToEvent(@Query("eventId") id: Long): Call<BaseResponse>

    @DELETE("api/v1/event/subscribe")
    fun unsubscribeFromEvent(@Query("eventId") id: Long): Call<BaseResponse>

    /**
     * Retrofit's string conversion, by default toString(), turns the RatingType into query text.
     * Page and take are omitted when left null.
     */
    @GET("api/v1/event/{id}/rating")
    fun getEventRating(
        @Path("id") eventId: Long,
        @Query("userRatingType") userRatingType: RatingType,
        @Query("page") page: Int? = null,
        @Query("take") take: Int? = null,
    ): Call<RatingResponse>

    /**
     * Every filter is optional and omitted when null, so getChats() with no arguments requests the
     * unfiltered list. ChatIds and UserIds repeat once per element.
     */
    @GET("api/v1/chat")
    fun getChats(
        @Query("ChatIds") chatIds: List<String>? = null,
        @Query("ChatType") chatType: String? = null,
        @Query("UserIds") userIds: List<String>? = null,
        @Query("Search") search: String? = null,
        @Query("Page") page: Int? = null,
        @Query("Take") take: Int? = null,
    ): Call<ChatsResponse>

    /**
     * Pages through messages by Position and Direction rather than by page number. Any of the
     * three filters can be left null to drop it from the query.
     */
    @GET("api/v1/chat/{id}/message")
    fun getChatMessages(
        @Path("id") chatId: String,
        @Query("MessageIds") messageIds: List<String>? = null,
        @Query("Position") position: Long? = null,
        @Query("Direction") direction: String? = null,
    ): Call<MessagesResponse>

    @GET("api/v1/notification/status")
    fun getNotificationStatus(): Call<NotificationsStatusResponse>

    /**
     * Only null values are dropped, so the empty default Search is still sent as an empty
     * parameter. Order is sent as time, and Asc is sent as false unless the caller passes null.
     */
    @GET("api/v1/Notifications")
    fun getNotifications(
        @Query("SearchBy") searchBy: String,
        @Query("Page") page: Int,
        @Query("Take") take: Int,
        @Query("Search") search: String = "",
        @Query("Order") order: String = "time",
        @Query("Asc") asc: Boolean? = false,
    ): Call<NotificationsResponse>

    /**
     * Profile reads and updates share this path, and both the update below and
     * updateAccountSettings return the refreshed ProfileResponse.
     */
    @GET("api/v1/Profile")
    fun getProfile(): Call<ProfileResponse>

    @PUT("api/v1/Profile")
    fun updateProfile(@Body editProfileRequest: EditProfileRequest): Call<ProfileResponse>

    /** The account settings' sharing permissions, saved on the profile (same endpoint as updateProfile). */
    @PUT("api/v1/Profile")
    fun updateAccountSettings(@Body accountSettingsRequest: requests.AccountSettingsRequest): Call<ProfileResponse>

    /**
     * The literal @ before the placeholder makes the URL segment @ followed by the nickname.
     * Retrofit URL-encodes the substituted nickname.
     */
    @GET("api/v1/user/@{nickname}")
    fun getUserByNickname(@Path("nickname") nickname: String): Call<UserResponse>

    @GET("api/v1/user/{id}")
    fun getUserById(@Path("id") id: String): Call<UserResponse>

    /**
     * Pairs with markUpdatesSeen, which POSTs to the same path. The GET reads the pending updates
     * and the POST acknowledges them.
     */
    @GET("api/v1/user/updates")
    fun getUpdates(): Call<UpdatesResponse>

    @POST("api/v1/user/updates")
    fun markUpdatesSeen(): Call<BaseResponse>

    /**
     * Search is non-null here, so even an empty string is sent as a query parameter.
     */
    @GET("api/v1/user/mention")
    fun getMentions(@Query("Search") search: String): Call<MentionsResponse>

    /**
     * Pairs with markAchievementsVisited. These two use the achievements path, while
     * getUserAchievements uses a user-scoped path.
     */
    @GET("api/v1/achievements/new")
    fun getNewAchievements(): Call<AchievementsResponseV1>

    @POST("api/v1/achievements/visit")
    fun markAchievementsVisited(): Call<BaseResponse>

    /**
     * Every paging and ordering parameter is required and non-null, so all four values always
     * appear in the request.
     */
    @GET("api/v1/user/{userId}/skill")
    fun getUserSkills(
        @Path("userId") userId: String,
        @Query("Page") page: Int,
        @Query("Take") take: Int,
        @Query("Asc") asc: Boolean,
    ): Call<SkillsResponse>

    /**
     * Unblocking uses DELETE on the same blocklist path that blockUser POSTs to, further down this
     * interface.
     */
    @DELETE("api/v1/user/{userId}/blocklist")
    fun unblockUser(@Path("userId") userId: String): Call<BaseResponse>

    /**
     * Follow and unfollow share this path, with POST adding and DELETE removing the relation for
     * the given user id.
     */
    @POST("api/v1/user/{userId}/following")
    fun followUser(@Path("userId") id: String): Call<BaseResponse>

    @DELETE("api/v1/user/{userId}/following")
    fun unfollowUser(@Path("userId") id: String): Call<BaseResponse>

    /**
     * Search defaults to an empty string and is sent as such, and only an explicit null drops it.
     * Page and Take are omitted by default.
     */
    @GET("api/v1/user/{userId}/following")
    fun getFollowing(
        @Path("userId") id: String,
        @Query("Search") search: String? = "",
        @Query("Page") page: Int? = null,
        @Query("Take") take: Int? = null,
    ): Call<FollowsResponse>

    /**
     * Same parameter rules as getFollowing, against the follower path, and it returns the same
     * FollowsResponse type.
     */
    @GET("api/v1/user/{userId}/follower")
    fun getFollowers(
        @Path("userId") id: String,
        @Query("Search") search: String? = "",
        @Query("Page") page: Int? = null,
        @Query("Take") take: Int? = null,
    ): Call<FollowsResponse>

    /**
     * Likes go to the unversioned api/Projects path, while comments and project reads use
     * api/v1/project.
     */
    @POST("api/Projects/{id}/likes")
    fun likeProject(@Path("id") id: Long): Call<BaseResponse>

    @GET("api/v1/user/access-rights")
    fun getUserAccessRights(): Call<UserAccessRightsResponse>

    @GET("api/Projects/{id}/Likes")
    fun getProjectLikers(@Path("id") id: Long): Call<LikersResponse>

    @DELETE("api/Projects/{id}")
    fun deleteProject(@Path("id") id: Long?): Call<BaseResponse>

    /**
     * Challenges and skills each expose a current sorting type and a list of sorting types. All
     * four endpoints share the same two response types.
     */
    @GET("api/v1/challenge/sorting-type/current")
    fun getCurrentChallengeSortingType(): Call<ChallengeAndSkillSortingTypeResponse>

    @GET("api/v1/challenge/sorting-type")
    fun getChallengeSortingTypes(): Call<ChallengeAndSkillSortingTypesResponse>

    @GET("api/v1/skill/sorting-type/current")
    fun getCurrentSkillSortingType(): Call<ChallengeAndSkillSortingTypeResponse>

    @GET("api/v1/skill/sorting-type")
    fun getSkillSortingTypes(): Call<ChallengeAndSkillSortingTypesResponse>

    /**
     * Fetches one challenge by id. The list form below adds filters and paging.
     */
    @GET("api/v1/challenge/{id}")
    fun getChallengeDetails(@Path("id") id: Long): Call<ChallengeDetailsResponse>

    /**
     * Every parameter must be passed, because there are no defaults. SkillId, SortingType, Liked,
     * Page and Take are omitted when null, and the Rubrics.Id list repeats once per rubric.
     */
    @GET("api/v1/challenge")
    fun getChallenges(
        @Query("Skills.Id") skillId: Long?,
        @Query("SortingType") sortingType: Int?,
        @Query("Rubrics.Id") rubricIds: List<Long>,
        @Query("Skills.Fetch") skillsFetch: Boolean,
        @Query("Liked") liked: Boolean?,
        @Query("Search") search: String,
        @Query("Page") page: Int?,
        @Query("Take") take: Int?,
        @Query("State") state: String,
    ): Call<ChallengesResponse>

    @Multipart
    @PUT("api/Projects")
    fun updateProject(
        @Part id: MultipartBody.Part,
        @Part projectName: MultipartBody.Part,
        @Part description: MultipartBody.Part,
        @Part skillTypesIds: List<MultipartBody.Part>,
        @Part video: MultipartBody.Part,
        @Part videoProjectMediaData: List<MultipartBody.Part>,
        @Part videoPreview: MultipartBody.Part,
        @Part images: List<MultipartBody.Part>,
        @Part imagesProjectMediaData: List<MultipartBody.Part>,
        @Part challengeRating: MultipartBody.Part,
        @Part mediaOrder: List<MultipartBody.Part>,
        @Part presentation: MultipartBody.Part,
        @Part presentationMediaData: MultipartBody.Part,
    ): Call<BaseResponse>

    /**
     * Posts a JSON body and returns the created comment as a CommentResponse, so the caller need
     * not reload the list.
     */
    @POST("api/v1/project/{projectId}/comment")
    fun addProjectComment(
        @Path("projectId") projectId: Long,
        @Body comment: AddCommentRequest,
    ): Call<CommentResponse>

    /**
     * Both paging values are required and non-null.
     */
    @GET("api/v1/project/{projectId}/comment")
    fun getProjectComments(
        @Path("projectId") projectId: Long,
        @Query("Page") page: Int,
        @Query("Take") take: Int,
    ): Call<CommentsResponse>

    /**
     * Comment actions address the comment by its own id under api/v1/comment, not under its
     * project.
     */
    @DELETE("api/v1/comment/{id}")
    fun deleteComment(@Path("id") id: Long): Call<BaseResponse>

    @POST("api/v1/comment/{id}/complaint")
    fun reportComment(@Path("id") id: Long): Call<BaseResponse>

    @POST("api/v1/comment/{id}/like")
    fun likeComment(@Path("id") id: Long): Call<BaseResponse>

    /**
     * Author.Id and SortingOrder are always sent, and EventId repeats once per id. ChallengeId and
     * UserLiked are dropped from the query when null.
     */
    @GET("api/v1/project")
    fun getProjects(
        @Query("ChallengeId") challengeIds: List<Long>?,
        @Query("Author.Id") userId: String,
        @Query("Skills.Fetch") skillsFetch: Boolean,
        @Query("Medias.Fetch") mediasFetch: Boolean,
        @Query("SortingOrder") filterType: String,
        @Query("EventId") eventIds: List<Long>,
        @Query("UserLiked") userLiked: Boolean?,
        @Query("Page") page: Int,
        @Query("Take") take: Int,
    ): Call<ProjectsResponseV1>

    /**
     * RecentlyLikedUser.Take is required and is always sent along with the project id.
     */
    @GET("api/v1/project/{projectId}")
    fun getProjectDetails(
        @Path("projectId") id: Long,
        @Query("RecentlyLikedUser.Take") recentlyLikedUserTake: Int,
    ): Call<ProjectDetailsResponse>

    @GET("api/v1/project/complaint/reason")
    fun getProjectComplaintReasons(): Call<ProjectComplaintReasonsResponse>

    /**
     * Positions through results with Position, Direction and Take, where getProjects uses Page and
     * Take. Only isFollowed, isThread and hideSecret can be dropped, by passing null.
     */
    @GET("api/v2/project")
    fun getProjectsV2(
        @Query("Medias.Fetch") mediasFetch: Boolean,
        @Query("EventId") eventIds: List<Long>,
        @Query("ChallengeId") challengeIds: List<Long>,
        @Query("Author.Id") userId: String,
        @Query("Author.IsFollowed") isFollowed: Boolean?,
        @Query("Recommended") isThread: Boolean?,
        @Query("SortingOrder") sortingType: String,
        @Query("Refresh") refresh: Boolean,
        @Query("Direction") direction: String,
        @Query("Position") position: Int,
        @Query("Take") take: Int,
        @Query("Search") search: String,
        @Query("HideSecret") hideSecret: Boolean?,
    ): Call<ProjectsResponseV1>

    /**
     * Sends the reason and its details as two prebuilt multipart parts. It returns a dedicated
     * ReportProjectResponse rather than BaseResponse.
     */
    @POST("api/Projects/{id}/Complaints")
    @Multipart
    fun reportProject(
        @Path("id") id: Long,
        @Part reason: MultipartBody.Part,
        @Part reasonDetails: MultipartBody.Part,
    ): Call<ReportProjectResponse>

    /**
     * Uploads a single multipart part. The part's own name and content type decide how the server
     * reads it.
     */
    @POST("api/v1/file")
    @Multipart
    fun uploadFile(@Part photo: MultipartBody.Part): Call<SendFileResponse>

    /**
     * Both create methods return AddProjectResponse. This version adds skill types, challenge
     * rating and challenge id parts to the shared name, description, media, order, cross-posting
     * and presentation parts.
     */
    @POST("api/Projects/v2")
    @Multipart
    fun createProjectV2(
        @Part projectName: MultipartBody.Part,
        @Part description: MultipartBody.Part,
        @Part video: MultipartBody.Part,
        @Part videoPreview: MultipartBody.Part,
        @Part images: List<MultipartBody.Part>,
        @Part mediaOrder: List<MultipartBody.Part>,
        @Part skillTypesIds: List<MultipartBody.Part>,
        @Part challengeRating: MultipartBody.Part,
        @Part challengeId: MultipartBody.Part,
        @Part crossPostingVkontakte: MultipartBody.Part,
        @Part presentation: MultipartBody.Part,
    ): Call<AddProjectResponse>

    /**
     * The v1 create sends eight parts; the images and mediaOrder lists expand to one part per
     * element.
     */
    @Multipart
    @POST("api/v1/project")
    fun createProject(
        @Part projectName: MultipartBody.Part,
        @Part description: MultipartBody.Part,
        @Part video: MultipartBody.Part,
        @Part videoPreview: MultipartBody.Part,
        @Part images: List<MultipartBody.Part>,
        @Part mediaOrder: List<MultipartBody.Part>,
        @Part crossPostingVkontakte: MultipartBody.Part,
        @Part presentation: MultipartBody.Part,
    ): Call<AddProjectResponse>

    /**
     * News and hot news take the same required paging pair and return the same NewsListResponse.
     */
    @GET("api/v1/news")
    fun getNews(
        @Query("Page") page: Int,
        @Query("Take") take: Int,
    ): Call<NewsListResponse>

    @GET("api/v1/news/hot")
    fun getHotNews(
        @Query("Page") page: Int,
        @Query("Take") take: Int,
    ): Call<NewsListResponse>

    @GET("api/v1/news/{id}")
    fun getNewsDetails(@Path("id") newsId: Long): Call<NewsDetailsResponse>

    /**
     * Takes no arguments, because the server resolves the session from the request itself.
     */
    @GET("api/v1/session")
    fun getSession(): Call<SessionResponse>

    /**
     * The personal data read here is written back through the PUT to the same path, which returns
     * only a BaseResponse.
     */
    @GET("api/v1/profile/personal")
    fun getPersonalProfile(): Call<PersonalResponse>

    @PUT("api/v1/profile/personal")
    fun updatePersonalProfile(@Body personal: PersonalRequest): Call<BaseResponse>

    @GET("api/v1/achievement/{id}/user")
    fun getAchievementReceivers(@Path(value = "id") achievementId: Long): Call<ReceiversResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL. IsObjective is omitted when null.
     */
    @GET("/api/v1/user/{userId}/achievement")
    fun getUserAchievements(
        @Path("userId") userId: String,
        @Query("Receivers.Fetch") receiversFetch: Boolean,
        @Query("IsObjective") isObjective: Boolean?
    ): Call<AchievementsResponse>

    /**
     * Also rooted at the host by its leading slash. The user id is the only input.
     */
    @GET("/api/v1/user/{userId}/skill/achievement")
    fun getUserBankAchievements(
        @Path("userId") userId: String
    ): Call<BankAchievementsResponse>

    /**
     * The created avatar comes back inside the generic BaseDataResponse wrapper rather than a
     * dedicated response type.
     */
    @POST("api/v1/user/avatar")
    fun uploadAvatar(@Body sendAvatarRequest: SendAvatarRequest): Call<BaseDataResponse<AvatarResponse>>

    @GET("api/v1/identity/dropdown")
    fun getDropdownList(@Query("Type") type: String): Call<DropdownListResponse>

    /**
     * Sends a confirmation code, which confirmCode then submits; both go to separate identity
     * endpoints.
     */
    @POST("api/v1/identity/confirm-code/send")
    fun sendConfirmCode(@Body sendConfirmCodeRequest: SendConfirmCodeRequest): Call<BaseResponse>

    @POST("api/v1/identity/confirm")
    fun confirmCode(@Body confirmCodeRequest: ConfirmCodeRequest): Call<BaseResponse>

    /**
     * Email, phone and password are each changed through their own PUT, and each takes a request
     * object as the JSON body.
     */
    @PUT("api/v1/identity/user/email")
    fun updateEmail(@Body emailRequest: EmailRequest): Call<BaseResponse>

    @PUT("api/v1/identity/user/phone")
    fun updatePhone(@Body phone: PhoneRequest): Call<BaseResponse>

    @PUT("api/v1/identity/user/password")
    fun updatePassword(@Body password: PasswordRequest): Call<BaseResponse>

    @POST("api/v1/external/user")
    fun attachSocial(@Body attachSocialRequest: AttachSocialRequest): Call<BaseResponse>

    @HTTP(method = "DELETE", path = "api/v1/external/user", hasBody = true)
    fun detachSocial(@Body detachSocialRequest: DetachSocialRequest): Call<BaseResponse>

    @GET("api/v1/user/referral-code")
    fun getReferralCode(): Call<ReferralCodeResponse>

    @GET("api/v1/user/avatar")
    fun getAvatars(): Call<AvatarsResponse>

    /**
     * Search must be non-null, and Page and Take are dropped when null.
     */
    @GET("api/v1/user")
    fun searchUsers(
        @Query("Search") search: String,
        @Query("Page") page: Int?,
        @Query("Take") take: Int?,
    ): Call<UsersResponse>

    /**
     * Registers the push token from SendFcmTokenRequest, sent as a JSON body.
     */
    @POST("api/v1/user/push-token")
    fun sendPushToken(@Body sendFcmTokenRequest: SendFcmTokenRequest): Call<BaseResponse>

    /**
     * Clearing and editing a reference are both POSTs, told apart by the trailing clear segment
     * and by their request types.
     */
    @POST("api/v1/profile/reference/clear")
    fun clearReference(@Body deleteReferenceRequest: DeleteReferenceRequest): Call<BaseResponse>

    @POST("api/v1/profile/reference")
    fun editReference(@Body editReferenceRequest: EditReferenceRequest): Call<BaseResponse>

    @GET("api/v1/profile/blocklist")
    fun getBlockedUsers(): Call<BlockedUsersResponse>

    @POST("api/v1/user/{userId}/blocklist")
    fun blockUser(@Path("userId") userId: String): Call<BaseResponse>

    /**
     * Rubrics are read with a flag, and updateRubrics replaces them by repeating RubricIds in the
     * query, not in a body. An empty list sends no ids at all.
     */
    @GET("api/v1/rubric")
    fun getRubrics(@Query("IsCurrentUser") isCurrentUser: Boolean): Call<RubricsResponseV1>

    @POST("api/v1/rubric")
    fun updateRubrics(@Query("RubricIds") rubricIds: List<Long>): Call<BaseResponse>

    /**
     * Quiz calls take ids from different sources. Info is found by ChallengeId, questions, start
     * and submit by quizId, and the result by solutionId.
     */
    @GET("api/v1/quiz/{quizId}/questions")
    fun getQuizQuestions(@Path("quizId") quizId: Long): Call<QuizResponse>

    @GET("api/v1/quiz/info")
    fun getQuizInfo(@Query("ChallengeId") challengeId: Long): Call<QuizInfoResponse>

    @POST("api/v1/quiz/{quizId}/start")
    fun startQuiz(@Path("quizId") quizId: Long): Call<BaseResponse>

    @GET("api/v1/quiz/result")
    fun getQuizResult(@Query("solutionId") solutionId: Long): Call<QuizResultResponse>

    /**
     * Submits answers as a JSON body and receives a QuizSubmitResponse, which is separate from the
     * result fetched by getQuizResult.
     */
    @POST("api/v1/quiz/{quizId}/submit")
    fun submitQuiz(
        @Path("quizId") quizId: Long,
        @Body quizSubmitRequest: QuizSubmitRequest,
    ): Call<QuizSubmitResponse>

    /**
     * The employee profile has its own read and update pair. Like updateProfile, the update
     * returns the refreshed profile.
     */
    @GET("api/v1/employees/profile")
    fun getEmployeesProfile(): Call<EmployeesProfileResponse>

    @PUT("api/v1/employees/profile")
    fun updateEmployeesProfile(@Body editProfileRequest: EditEmployeesProfileRequest): Call<EmployeesProfileResponse>

    @HTTP(method = "DELETE", path = "api/v1/identity/reason/term/user", hasBody = true)
    fun deleteUserAccount(@Body deleteUserRequest: DeleteUserRequest): Call<BaseResponse>

    @GET("api/v1/user/delete/reason")
    fun getDeleteUserReasons(): Call<DeleteUserReasonsResponse>

    /**
     * The dates travel as plain strings, so the caller must format them. LocationIds repeats once
     * per id, and paging is required.
     */
    @GET("api/v1/calendar/day")
    fun getCalendarDay(
        @Query("BeginDate") beginDate: String,
        @Query("EndDate") endDate: String,
        @Query("LocationIds") locationIds: List<Long>,
        @Query("Banners.Fetch") bannersFetch: Boolean,
        @Query("Page") page: Int,
        @Query("Take") take: Int,
    ): Call<CalendarResponse>

    @GET("api/v1/skill/{id}")
    fun getSkillTypeDetails(@Path("id") id: Long): Call<BaseDataResponse<SkillTypeDetailsResponse>>

    /**
     * The list accepts null elements, and Retrofit skips each null element, so listOf(null) sends
     * no RubricId at all.
     */
    @GET("api/v1/skill")
    fun getSkills(
        @Query("RubricId") rubricId: List<Long?>,
        @Query("Page") page: Int,
        @Query("Take") take: Int,
    ): Call<SkillTypesResponse>

    @GET("api/v1/glossary/term")
    fun getGlossary(): Call<GlossaryResponse>

    @POST("api/v1/challenge/{id}/favorite")
    fun favoriteChallenge(@Path("id") id: Long): Call<BaseResponse>

    /**
     * Locations and subdivisions both filter by repeated TerritoryIds. Subdivisions also require a
     * non-null ParentId.
     */
    @GET("api/v1/organization/location")
    fun getOrganizationLocations(
        @Query("TerritoryIds") territoryIds: List<Long>,
        @Query("Page") page: Int,
        @Query("Take") take: Int,
    ): Call<OrganizationLocationsResponse>

    @GET("api/v1/organization/subdivision")
    fun getOrganizationSubdivisions(
        @Query("TerritoryIds") territoryIds: List<Long>,
        @Query("ParentId") parentId: Long,
        @Query("Page") page: Int,
        @Query("Take") take: Int,
    ): Call<OrganizationSubdivisionsResponse>

    @GET("api/v1/user/complaint/reason")
    fun getUserComplaintReasons(): Call<UserComplaintReasonsResponse>

    /**
     * Reports a user the same way reportProject reports a project, with two prebuilt parts. This
     * one returns only a BaseResponse.
     */
    @POST("api/v1/user/{userId}/complaint")
    @Multipart
    fun reportUser(
        @Path("userId") userId: String,
        @Part reason: MultipartBody.Part,
        @Part reasonDetails: MultipartBody.Part,
    ): Call<BaseResponse>
}
