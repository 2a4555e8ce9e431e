/*
 * parse scans the constants and compares the server code with each title, not with the constant's
 * name.
 */
package app.types

/**
 * What the action button of a challenge's details offers: adding a project, or nothing more
 * because the challenge is completed. [title] is the code the server sends in `actionButton.state`.
 */
enum class ActionButtonState(val title: String) {
    ADD_PROJECT("AddProject"),
    COMPLETED("Completed");

    /**
     * For example, "completed" and "COMPLETED" both give COMPLETED, since case is ignored.
     */
    companion object {
        /** Case-insensitive lookup by the server code; an unknown or empty code is ADD_PROJECT. */
        @JvmStatic
        fun parse(title: String?): ActionButtonState =
            values().firstOrNull { it.title.equals(title, ignoreCase = true) } ?: ADD_PROJECT
    }
}
