/*
 * Names and codes coincide here, so parse of "hard" gives Hard, and a null code, which equals no
 * title, gives Easy.
 */
package app.types

/**
 * How hard a challenge is. [title] is the code the server sends in the challenge's `difficulty`.
 */
enum class Difficulty(val title: String) {
    Easy("Easy"),
    Medium("Medium"),
    Hard("Hard");

    companion object {
        /** Case-insensitive lookup by the server code; an unknown or empty code is Easy. */
        @JvmStatic
        fun parse(title: String?): Difficulty =
            values().firstOrNull { it.title.equals(title, ignoreCase = true) } ?: Easy
    }
}
