/*
 * Holds one round TV project item for display. It is built either from a network response paired
 * with the filter it was fetched under, or as an empty placeholder. Null avatar and image URLs
 * become empty strings, while the preview fields stay nullable.
 */
package online.torterio.data.roundTv

import online.torterio.helper.enums.RoundTvFilterType
import online.torterio.remote.media.PreviewResponse
import online.torterio.remote.roundTv.RoundTvResponse

data class RoundTvEntity(val projectId: Long,
                         val projectName: String,
                         val userId: String,
                         val userName: String,
                         val userAvatarUrl: String,
                         val projectImageUrl: String,
                         val previewBase64: String?,
                         val previews: PreviewResponse?,
                         val isLiked: Boolean,
                         val type: RoundTvFilterType) {

    constructor(roundTv: RoundTvResponse, type: RoundTvFilterType) : this(
        roundTv.projectId,
        roundTv.projectName,
        roundTv.userId,
        roundTv.userName,
        roundTv.userAvatarUrl ?: "",
        roundTv.projectImageUrl ?: "",
        roundTv.previewBase64,
        roundTv.previews,
        roundTv.isLiked,
        type
    )

    /**
     * The no-argument form gives projectId -1, empty strings, no previews, not liked, and the HOT
     * type.
     */
    constructor() : this(-1, "", "", "", "", "", null, null, false, RoundTvFilterType.HOT)

}
