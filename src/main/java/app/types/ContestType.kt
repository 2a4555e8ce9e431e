/*
 * parse walks the two constants in declaration order and returns the first whose title equals the
 * code regardless of case: "FESTIVAL" gives FESTIVAL, and "Fest" gives CONTEST.
 */
package app.types

/**
 * Kind of an event: a single contest or a festival of several contests. [title] is the code the
 * server sends in the event's `type`.
 */
enum class ContestType(val title: String) {
    CONTEST("Contest"),
    FESTIVAL("Festival");

    companion object {
        /** Case-insensitive lookup by the server code; an unknown or empty code is a CONTEST. */
        @JvmStatic
        fun parse(title: String?): ContestType =
            values().firstOrNull { it.title.equals(title, ignoreCase = true) } ?: CONTEST
    }
}
