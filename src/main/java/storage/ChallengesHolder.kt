/*
 * Process-wide store of the last challenge list; each set replaces the list whole, and it is empty
 * until the first set.
 */
package storage

import app.challenge.entity.ChallengeEntity

/**
 * The challenges last offered to the user (the cards of the choose-challenges sheet); whoever
 * loads them stores them here, the sheets read them when they are built.
 */
object ChallengesHolder {

    /**
     * Volatile, so a list set on one thread is seen by readers on another.
     */
    @Volatile
    private var challenges: List<ChallengeEntity> = emptyList()

    @JvmStatic
    fun getChallenges(): List<ChallengeEntity> = challenges

    @JvmStatic
    fun setChallenges(challenges: List<ChallengeEntity>) {
        this.challenges = challenges
    }
}
