/*
 * Seven rating kinds; getFromString finds one by its exact name.
 */
package models

/**
 * The kinds of an event's rating list. Screens pass it by name ("event_rating_type") and the
 * server takes the name as `userRatingType`; ordinals 2 and 3 are the subdivision ratings.
 */
enum class RatingType {
    DEFAULT, TOP100, SUBDIVISION1, SUBDIVISION2, SCHOOL, COLLEGE, UNIVERSITY;

    companion object {
        /**
         * Returns null for null or an unknown name instead of throwing as valueOf does; e.g.
         * "top100" gives null.
         */
        @JvmStatic
        fun getFromString(value: String?): RatingType? = values().firstOrNull { it.name == value }
    }
}
