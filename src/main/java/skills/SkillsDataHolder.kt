/*
 * Maps rubric ids to their chips, kept in insertion order.
 */
package skills

import com.google.android.material.chip.Chip

/** The rubric chips of the skills tab by rubric id, so that the chosen rubric's chip shows checked. */
class SkillsDataHolder {
    val chips: MutableMap<Long, Chip> = LinkedHashMap()
}
