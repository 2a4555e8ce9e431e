/*
 * parse compares the code with each value, ignoring case, and the first match wins: "OPEN" or
 * "open" gives OPEN, and CLOSED is reached both by its own code and as the fallback.
 */
package app.types

/**
 * Kind of a quiz (QuizInfoEntity.type, QuizResultEntity.quizType): an open or a closed quiz; the
 * quiz info screen words its note by it. [value] is the server code.
 */
enum class ExpandState(@JvmField val value: String) {
    OPEN("Open"),
    CLOSED("Closed");

    companion object {
        /** Case-insensitive lookup by the server code; an unknown or missing code is CLOSED. */
        @JvmStatic
        fun parse(value: String?): ExpandState =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: CLOSED
    }
}
