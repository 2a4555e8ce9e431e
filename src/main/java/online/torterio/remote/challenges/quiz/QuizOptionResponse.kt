package online.torterio.remote.challenges.quiz

import online.torterio.remote.media.MediaResponse
import com.google.gson.annotations.SerializedName as JsonField

/**
 * An option carries text content, media, or both; neither is required by the type.
 */
data class QuizOptionResponse(
        @field:JsonField("id")
        val id: Long?,
        @field:JsonField("content")
        val content: String?,
        @field:JsonField("media")
        val media: MediaResponse?
)
