/*
 * Implements IChallengesRemote by building each call on ApiService and handing it to Request.make.
 * That call yields an Either holding either a Failure or the result. The class keeps no state
 * beyond its two injected collaborators.
 */
package online.torterio.remote.challenges

import javax.inject.Inject

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.base.Request
import online.torterio.remote.base.service.ApiService
import online.torterio.remote.likes.LikersResponse

class ChallengesRemote @Inject constructor(
    private val request: Request,
    private val service: ApiService
) : IChallengesRemote {

    /**
     * The identity lambda keeps the parsed response unchanged as the success value. Null filters
     * go to ApiService as given.
     */
    override fun getChallenges(rubric: String?, skillId: Long?): Either<Failure, ChallengesResponse> =
        request.make(service.getChallenges(rubric, skillId)) { it }

    override fun getChallenge(id: Long): Either<Failure, ChallengeDetailsResponse> =
        request.make(service.getChallenge(id)) { it }

    override fun getChallengeInstructions(id: Long): Either<Failure, ChallengeInstructionsResponse> =
        request.make(service.getChallengeInstructions(id)) { it }

    override fun getChallengeLikes(id: Long): Either<Failure, LikersResponse> =
        request.make(service.getChallengeLikes(id)) { it }

    /**
     * Calls the make overload without a mapper, whose success type is None, so the caller receives
     * no response body.
     */
    override fun likeChallenge(id: Long): Either<Failure, None> =
        request.make(service.likeChallenge(id))

    override fun getFavoriteChallenges(): Either<Failure, ChallengesResponse> =
        request.make(service.getFavoriteChallenges()) { it }

}
