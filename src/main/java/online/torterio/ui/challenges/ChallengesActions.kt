package online.torterio.ui.challenges

import online.torterio.data.challenges.ChallengeEntity

/** A list of challenges as the challenge screens receive it. */
typealias Challenges = List<ChallengeEntity>

/** What a challenge list screen asks its [ChallengesViewModel] to do. */
sealed class ChallengesAction

/** Open the details of [challenge]. */
class ShowDetailsAction(val challenge: ChallengeEntity) : ChallengesAction()

/** The screen goes on to the details of [challenge]. */
class ChallengesNextEvent(val challenge: ChallengeEntity)
