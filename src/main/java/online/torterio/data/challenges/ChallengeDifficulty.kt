/*
 * Lists the three challenge difficulty levels, and each one carries a numeric id and a display
 * name. The companion function turns a name from the server into that id.
 */
package online.torterio.data.challenges

enum class ChallengeDifficulty {
    Easy {
        override var id: Int = 0
            private set
        override val difficulty: String = "Easy"
    },
    Normal {
        override val id: Int = 1
        override val difficulty: String = "Normal"
    },
    Hard {
        override val id: Int = 2
        override val difficulty: String = "Hard"
    };

    abstract val id: Int
    abstract val difficulty: String


    companion object {
        /**
         * Matching is exact and case-sensitive. "Hard" gives 2, while "hard", an unknown name or
         * null all fall back to Easy's 0.
         */
        fun getChallengeDifficultyIntFromString(difficulty: String?): Int {
            return when (difficulty) {
                ChallengeDifficulty.Easy.difficulty -> ChallengeDifficulty.Easy.id
                ChallengeDifficulty.Normal.difficulty -> ChallengeDifficulty.Normal.id
                ChallengeDifficulty.Hard.difficulty -> ChallengeDifficulty.Hard.id
                else -> ChallengeDifficulty.Easy.id
            }
        }
    }

}
