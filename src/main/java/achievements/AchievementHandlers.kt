package achievements

/**
 * What a skill row of the bank of achievements does when its first, second or third achievement
 * is tapped; each handler gets the row's skill.
 */
class AchievementHandlers(
    val first: (Any?) -> Unit,
    val second: (Any?) -> Unit,
    val third: (Any?) -> Unit
)
