/*
 * Gives each server status a fixed number. Example: parse("published") gives PUBLISHED with code
 * 1, while parse(null), parse("") or an unknown title gives CREATED with code 0.
 */
package app.projects.model

/**
 * Publication status of a project as the server names it ("Created", "Published", "Blocked");
 * [code] is the number the project cards store and parcel (the same order as
 * online.torterio.data.projects.ProjectStatusType).
 */
enum class ProjectStatus(val code: Int, val title: String) {
    CREATED(0, "Created"),
    PUBLISHED(1, "Published"),
    BLOCKED(2, "Blocked");

    companion object {
        /** Case-insensitive; a missing or unknown status counts as CREATED. */
        @JvmStatic
        fun parse(title: String?): ProjectStatus =
            values().firstOrNull { it.title.equals(title, ignoreCase = true) } ?: CREATED
    }
}
