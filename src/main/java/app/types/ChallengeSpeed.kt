/*
 * parse matches titles, not names: "slow" gives PATIENCE, but "Patience" matches nothing and falls
 * back to FAST.
 */
package app.types

/**
 * How long a challenge takes: quick (FAST) or one that needs patience (PATIENCE). [title] is the
 * code the server sends in the challenge's `speed`.
 */
enum class ChallengeSpeed(val title: String) {
    FAST("Fast"),
    PATIENCE("Slow");

    companion object {
        /** Case-insensitive lookup by the server code; an unknown or empty code is FAST. */
        @JvmStatic
        fun parse(title: String?): ChallengeSpeed =
            values().firstOrNull { it.title.equals(title, ignoreCase = true) } ?: FAST
    }
}
