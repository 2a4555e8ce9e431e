/*
 * Turns a rubric response into an entity whose fields are never null.
 */
package online.torterio.data.challenges.rubrics

import online.torterio.remote.challenges.rubrics.RubricResponse

data class RubricEntity(
        val id: Long,
        val order: Int,
        val name: String,
        val iconPath: String) {
    /**
     * Absent fields fall back to 0 or an empty string, so a missing id gives id 0.
     */
    constructor(rubric: RubricResponse) : this(rubric.id ?: 0, rubric.order ?: 0, rubric.name ?: "", rubric.iconPath ?: "")
}
