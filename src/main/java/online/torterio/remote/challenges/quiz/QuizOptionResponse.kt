/*
 * Gson model for one answer option: a Long id, text content and an optional MediaResponse, each
 * possibly null.
 */
package online.torterio.remote.challenges.quiz

import online.torterio.remote.media.MediaResponse
import com.google.gson.annotations.SerializedName

data class QuizOptionResponse(
        @field:SerializedName("id")
        val id: Long?,
        @field:SerializedName("content")
        val content: String?,
        @field:SerializedName("media")
        val media: MediaResponse?
)
