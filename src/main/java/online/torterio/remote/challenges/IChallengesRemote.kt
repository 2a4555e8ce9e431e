/*
 * Lists the challenge endpoints the data layer calls, each returning an Either of Failure or a
 * parsed response.
 */
package online.torterio.remote.challenges

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.likes.LikersResponse

interface IChallengesRemote {

    /**
     * The defaults are declared on the interface, and ChallengesRemote's override inherits them,
     * so getChallenges() passes both filters as null.
     */
    fun getChallenges(rubric: String? = null, skillId: Long? = null): Either<Failure, ChallengesResponse>

    fun getChallenge(id: Long): Either<Failure, ChallengeDetailsResponse>

    fun getChallengeInstructions(id: Long): Either<Failure, ChallengeInstructionsResponse>

    fun getChallengeLikes(id: Long): Either<Failure, LikersResponse>

    fun likeChallenge(id: Long): Either<Failure, None>

    fun getFavoriteChallenges(): Either<Failure, ChallengesResponse>

}
