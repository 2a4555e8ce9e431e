/*
 * Parses a media type name into a constant, ignoring case; null or an unknown name gives null.
 */
package online.torterio.helper.enums

enum class MediaType(val param: String) {
    IMAGE("Image"),
    VIDEO("Video");

    companion object {
        fun getMediaType(type: String?): MediaType? = values().firstOrNull { it.param.equals(type, ignoreCase = true) }
    }
}
