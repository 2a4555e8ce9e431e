/*
 * Both lookups end in the same case-insensitive scan over the titles, so fromKey and parse always
 * agree.
 */
package app.types

/**
 * Whether a challenge is open (PUBLISHED) or archived (IN_ARCHIVE), where nothing can be added to
 * it any more. [title] is the code the server sends in the challenge's state.
 */
enum class ArchiveStatus(val title: String) {
    PUBLISHED("Published"),
    IN_ARCHIVE("InArchive");

    /**
     * For example, "inarchive" gives IN_ARCHIVE, while the constant's own name "IN_ARCHIVE"
     * matches no title and so yields PUBLISHED.
     */
    companion object {
        /** Case-insensitive lookup by the server code; an unknown or empty code is PUBLISHED. */
        @JvmStatic
        fun parse(title: String?): ArchiveStatus =
            values().firstOrNull { it.title.equals(title, ignoreCase = true) } ?: PUBLISHED

        /** The status a screen was handed (its "challenge_state_key" argument, a server code). */
        @JvmStatic
        fun fromKey(key: String?): ArchiveStatus = parse(key)
    }
}
