/*
 * parse compares the code with the titles ignoring case, so "announced" yields COMING_SOON,
 * whereas the name "COMING_SOON" matches no title and becomes DRAFT.
 */
package app.types

/**
 * Stage of an event or contest. [title] is the code the server sends in its `state`.
 */
enum class ChallengeStatus(val title: String) {
    DRAFT("Draft"),
    COMING_SOON("Announced"),
    ACTIVE("Active"),
    SUMMARIZING("Summarizing"),
    COMPLETED("Completed");

    companion object {
        /** Case-insensitive lookup by the server code; an unknown or empty code is a DRAFT. */
        @JvmStatic
        fun parse(title: String?): ChallengeStatus =
            values().firstOrNull { it.title.equals(title, ignoreCase = true) } ?: DRAFT
    }
}
