/*
 * Turns a stored integer status into one of three project states.
 */
package online.torterio.data.projects

enum class ProjectStatusType {
    Created,
    Published,
    Blocked;

    companion object {
        /**
         * Maps 0, 1 and 2 in order; any other value, negatives included, falls back to Created.
         */
        fun getStatusFromInt(index: Int): ProjectStatusType {
            return when (index) {
                0 -> ProjectStatusType.Created
                1 -> ProjectStatusType.Published
                2 -> ProjectStatusType.Blocked
                else -> ProjectStatusType.Created
            }
        }
    }
}
