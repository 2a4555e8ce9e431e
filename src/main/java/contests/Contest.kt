/*
 * Merges festival contests and events into one display model. Both factories copy id, name and
 * state name as they are and leave userId null. They differ only in the period: a festival contest
 * supplies it ready-made, while an event builds it as "<begin> - <end>" from its two dates.
 */
package contests

import app.events.model.ContestInFestivalEntity
import app.events.model.EventEntity
import online.torterio.remote.events.PrizeResponse

/**
 * A contest as the event page shows it: a contest of a festival (its card in the event's contest
 * list) or the contest picked on the page. A festival's contests are events of their own, so [id]
 * is an event id. [userId] is the author the card belongs to, when the card stands for a user's
 * entry (none for a festival's contest).
 */
data class Contest(
    val id: Long,
    val name: String,
    val period: String,
    val stateName: String,
    val userId: String? = null,
    val prizes: List<PrizeResponse> = emptyList()
) {
    companion object {
        /**
         * A null prizes list becomes an empty one, so the card can list prizes without a null
         * check.
         */
        @Suppress("UNCHECKED_CAST")
        fun from(contest: ContestInFestivalEntity): Contest =
            Contest(contest.id, contest.name, contest.period, contest.stateName, null, (contest.prizes as List<PrizeResponse>?).orEmpty())

        @Suppress("UNCHECKED_CAST")
        fun from(event: EventEntity): Contest =
            Contest(event.id, event.name, "${event.beginDate} - ${event.endDate}", event.stateName, null, (event.prizes as List<PrizeResponse>?).orEmpty())
    }
}
