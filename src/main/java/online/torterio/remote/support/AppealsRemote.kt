/*
 * Builds a multipart appeal from the title, description, email and optional media, then submits it
 * through ApiService.addAppeal. Request.make turns that call into an Either.
 */
package online.torterio.remote.support

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.MultipartBody.Part.Companion.createFormData
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService
import online.torterio.ui.projects.add.ProjectMedia

class AppealsRemote @Inject constructor(
    private val request: Request,
    private val service: ApiService
) : IAppealsRemote {

    override fun addProject(
        title: String,
        description: String,
        email: String,
        media: ProjectMedia?
    ): Either<Failure, AddAppealResponse> {
        // This part stays null when no media is given, so addAppeal gets no Attachment part.
        var file: MultipartBody.Part? = null
        val fileTitle: MultipartBody.Part = createFormData("Title", title)
        val fileDescription: MultipartBody.Part = createFormData("Description", description)
        val fileEmail: MultipartBody.Part = createFormData("Email", email)
        if (media != null) {
            // The whole byte array, from offset 0 to its size, becomes the body, labelled
            // multipart/form-data.
            val requestBody: RequestBody = media.byteArray.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull(),
                0,
                media.byteArray.size
            )
            // Only the isVideo flag picks the name, so true gives media.mp4 and false gives
            // media.jpg; the bytes are never inspected.
            val filename = if (media.isVideo) "media.mp4" else "media.jpg"
            file = createFormData("Attachment", filename, requestBody)
        }

        // The { it } lambda returns its argument unchanged, so the success value is the
        // AddAppealResponse itself.
        return request.make(service.addAppeal(fileTitle, fileDescription, fileEmail, file)) { it }
    }
}
