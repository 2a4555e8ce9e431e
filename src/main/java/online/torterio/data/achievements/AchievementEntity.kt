package online.torterio.data.achievements

data class AchievementEntity(
    val skillTypeName: String,
    val skillLevel: String,
    val icon: String,
    val achievementName: String,
    val createdDate: String,
    val achievementDescription: String,
    val userAchievementsCount: Int,
    val id: Int,
) {
    // Equality only looks at icon, achievement name and id.
    override fun equals(other: Any?): Boolean {
        // A safe cast, so comparing with null or any other type
        // returns false.
        val otherEntity = other as? AchievementEntity ?: return false
        return this.icon == otherEntity.icon &&
            this.achievementName == otherEntity.achievementName &&
            this.id == otherEntity.id
    }

    /**
     * Built only from the same three fields equals compares, so equal entities share a hash code.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + icon.hashCode()
        result = 31 * result + achievementName.hashCode()
        return 31 * result + id
    }
}
