/*
 * Wraps each remote project, comment, like and report call from ApiService in request.make, so
 * every method returns an Either of Failure or a value instead of exposing the raw call. Most
 * methods pass their arguments straight through. addProject and editProject first turn text
 * fields, byte arrays and id lists into multipart form parts, and a null optional input gives a
 * null part or null list. Calls that return a body pass the identity mapper `{ it }`, so the
 * parsed response comes back unchanged. Calls without a body use the overload with no mapper and
 * yield None.
 */
package online.torterio.remote.projects

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService
import online.torterio.remote.likes.LikedProjectsResponse
import online.torterio.remote.likes.LikersResponse
import online.torterio.remote.projects.comments.AddCommentRequest
import online.torterio.remote.projects.comments.CommentsResponse
import online.torterio.remote.users.MentionsResponse

class ProjectsRemote @Inject constructor(private val request: Request,
                                         private val service: ApiService) : IProjectsRemote {
    override fun getProjects(challengeId: Long?, userId: String?, filterType: String?, page: Int, take: Int): Either<Failure, ProjectsResponse> {
        // The nullable filters challengeId, userId and filterType go to the service as they are.
        // page and take are not checked here.
        return request.make(service.getProjects(challengeId, userId, filterType, page, take)) { it }
    }

    override fun getProject(id: Long): Either<Failure, ProjectDetailsResponse> {
        return request.make(service.getProject(id)) { it }
    }

    override fun addProject(projectName: String, description: String, video: ByteArray?, videoPreview: ByteArray?, images: List<ByteArray>?, skillTypesIds: List<Long>?, challengeRating: Int?, challengeId: Long?): Either<Failure, AddProjectResponse> {
        val name = MultipartBody.Part.createFormData("ProjectName", projectName)
        val desc = MultipartBody.Part.createFormData("Description", description)
        var vid: MultipartBody.Part? = null
        if (video != null) {
            // Offset 0 and byteCount video.size wrap the whole array. toMediaTypeOrNull gives null
            // instead of throwing if the type string fails to parse.
            val requestVideo = video.toRequestBody("multipart/form-data".toMediaTypeOrNull(), 0, video.size)
            // The file name is always "video.mp4", whatever bytes were given.
            vid = MultipartBody.Part.createFormData("Video", "video.mp4", requestVideo)
        }
        var vidPrev: MultipartBody.Part? = null
        if (videoPreview != null) {
            val requestVideoPreview = videoPreview.toRequestBody("multipart/form-data".toMediaTypeOrNull(), 0, videoPreview.size)
            vidPrev = MultipartBody.Part.createFormData("VideoPreview", "videoPreview.jpg", requestVideoPreview)
        }
        var imgs: List<MultipartBody.Part>? = null
        // Each image becomes its own part under the repeated name "Images", all with file name
        // "photo.jpg". Three images give three parts, an empty list gives an empty list, and null
        // stays null.
        imgs = images?.map {img-> img.toRequestBody("multipart/form-data".toMediaTypeOrNull(), 0, img.size)}
                ?.map { requestImg->  MultipartBody.Part.createFormData("Images", "photo.jpg", requestImg)}

        // Each id becomes a separate "SkillTypesIds" text part, so [4, 9] sends two fields with
        // the values "4" and "9".
        val skillTypes = skillTypesIds?.map { MultipartBody.Part.createFormData("SkillTypesIds", it.toString()) }
        val rating = challengeRating?.let { MultipartBody.Part.createFormData("ChallengeRating", it.toString()) }
        val chall = challengeId?.let { MultipartBody.Part.createFormData("ChallengeId", it.toString()) }

        // The parts must be passed in the order of service.addProject's parameters, because they
        // are positional and several share the same type.
        return request.make(service.addProject(name, desc, vid, vidPrev, imgs, skillTypes, rating, chall)) { it }
    }

    override fun getLikedProjects(): Either<Failure, LikedProjectsResponse> {
        return request.make(service.getLikedProjects()) { it }
    }

    override fun getProjectLikes(id: Long): Either<Failure, LikersResponse> {
        return request.make(service.getProjectLikes(id)) { it }
    }

    override fun likeProject(id: Long): Either<Failure, None> {
        return request.make(service.likeProject(id))
    }

    override fun deleteComment(id: Long): Either<Failure, None> {
        return request.make(service.deleteComment(id))
    }

    override fun getProjectComments(projectId: Long): Either<Failure, CommentsResponse> {
        return request.make(service.getProjectComments(projectId)) { it }
    }

    override fun addCommentProject(projectId: Long, text: String, parentId: Long?): Either<Failure, None> {
        // text and the nullable parentId are packed into one AddCommentRequest body, not sent as
        // separate fields.
        return request.make(service.addCommentProject(projectId, AddCommentRequest(text, parentId)))
    }

    override fun likeComment(id: Long): Either<Failure, None> {
        return request.make(service.likeComment(id))
    }

    override fun reportComment(id: Long): Either<Failure, None> {
        return request.make(service.reportComment(id))
    }

    override fun reportProject(id: Long): Either<Failure, ReportProjectResponse> {
        return request.make(service.reportProject(id)) { it }
    }

    override fun deleteProject(id: Long, reason: String?): Either<Failure, None> {
        // reason may be null and is forwarded without a default.
        return request.make(service.deleteProject(id, reason))
    }

    /**
     * Builds the same kinds of parts as addProject. It also adds an "Id" field and the two lists
     * of media data strings, and description here is optional.
     */
    override fun editProject(id: Long,
                             projectName: String,
                             description: String?,
                             skillTypesIds: List<Long>?,
                             video: ByteArray?,
                             videoProjectMediaData: List<String>?,
                             videoPreview: ByteArray?,
                             images: List<ByteArray>?,
                             imagesProjectMediaData: List<String>?,
                             challengeRating: Int?): Either<Failure, None> {
        // The project id goes in the form body as text, unlike the other id-based calls, which
        // pass it to the service directly.
        val idPart = MultipartBody.Part.createFormData("Id", id.toString())
        val name = MultipartBody.Part.createFormData("ProjectName", projectName)
        val desc = description?.let { MultipartBody.Part.createFormData("Description", it) }
        val types = skillTypesIds?.map { MultipartBody.Part.createFormData("SkillTypesIds", it.toString()) }
        var vid: MultipartBody.Part? = null
        if (video != null) {
            val requestVideo = video.toRequestBody("multipart/form-data".toMediaTypeOrNull(), 0, video.size)
            vid = MultipartBody.Part.createFormData("Video", "video.mp4", requestVideo)
        }
        // Each string becomes a separate "VideoProjectMediaData" part. The order of the list is
        // kept.
        val dVideo = videoProjectMediaData?.map { MultipartBody.Part.createFormData("VideoProjectMediaData", it) }
        var vPreview: MultipartBody.Part? = null
        if (videoPreview != null) {
            val requestVideoPreview = videoPreview.toRequestBody("multipart/form-data".toMediaTypeOrNull(), 0, videoPreview.size)
            vPreview = MultipartBody.Part.createFormData("VideoPreview", "videoPreview.jpg", requestVideoPreview)
        }
        val imgs = images?.map {img-> img.toRequestBody("multipart/form-data".toMediaTypeOrNull(), 0, img.size)}
                ?.map { requestImg->  MultipartBody.Part.createFormData("Images", "photo.jpg", requestImg)}
        // Like the video data, each string becomes its own repeated "ImagesProjectMediaData" part,
        // and a null list stays null.
        val dImages = imagesProjectMediaData?.map { MultipartBody.Part.createFormData("ImagesProjectMediaData", it) }

        val challRating = challengeRating?.let { MultipartBody.Part.createFormData("ChallengeRating", it.toString()) }
        // There is no mapper here, so a successful edit yields None and any response body is not
        // returned.
        return request.make(service.editProject(idPart, name, desc, types,vid, dVideo, vPreview, imgs, dImages, challRating))
    }

    override fun getUsersByMention(search: String?): Either<Failure, MentionsResponse> {
        // search may be null and is forwarded unchanged.
        return request.make(service.getUsersByMention(search)) { it }

    }

}
