/*
 * Types for the event page: aliases for its challenge and prize lists, the paging request for
 * prizes, the actions the page sends and the events it receives, a dp-to-px helper, a contest card
 * view and the navigation directions. Reward wraps a PrizeResponse and pulls out its id and count
 * for paging. RewardRequest names the last reward seen, so the next page starts after it.
 */
package online.torterio.ui.events

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavDirections
import app.challenge.entity.ChallengeInContestEntity
import contests.Contest
import models.Event
import online.torterio.R
import online.torterio.remote.events.PrizeResponse

// The event page's items, the steps its view model takes (EventFragment -> ScreenViewModel.callAction)
// and the steps the page takes next (ScreenViewModel.nextEvent -> EventFragment.onNext).

/** A challenge of the event (item_challenge_in_event binds it). */
typealias Challenge = ChallengeInContestEntity

typealias Challenges = List<Challenge>

/** A prize of the event as a row of the page's prize grid; [result] is how many of it are given, the grid's second sort key. */
data class Reward(val id: Long, val result: Int, val prize: PrizeResponse) {
    // A missing id or count becomes 0, so a prize with no id and a count of 5 gives Reward(0, 5,
    // prize).
    constructor(prize: PrizeResponse) : this(prize.id ?: 0L, prize.count ?: 0, prize)
}

typealias Rewards = List<Reward>

/** The contests of the event (a festival's own events). */
data class Contests(val data: List<Contest>)

/** Whose prizes a reward request pages through: the event's own or those of its contests. */
enum class ContestKind {
    GENERAL,
    CONTEST
}

/** The next page of an event's prizes: those after the reward ([lastId], [lastResult]) in the grid's order. */
data class RewardRequest(
    val eventId: Long,
    val kind: ContestKind,
    val lastId: Long? = null,
    val lastResult: Int? = null,
    val isNeedToScroll: Boolean = false
)

/** What the event page asks of its view model. */
sealed class EventAction

class GetRewards(val request: RewardRequest) : EventAction()
class OpenReward(val reward: Reward) : EventAction()
class ShowContest(val event: Event) : EventAction()
class BackAction : EventAction()
class ShowIt(val contestId: Long, val userId: String) : EventAction()
class OpenContest(val contest: Contest, val event: Event, val isFromList: Boolean) : EventAction()
class GetWinners(val event: Event) : EventAction()
class GetContest(val event: Event) : EventAction()
class OpenChallenge(val challenge: Challenge) : EventAction()

/** Where the event page goes next. */
sealed class NextEvent

/** Stays on the page with [eventId] in focus. */
class GoToEvent(val eventId: Long) : NextEvent()
class ShowItEvent(val contestId: Long, val userId: String) : NextEvent()
class OpenRewardEvent(val contest: Long, val rewardsResponse: PrizeResponse) : NextEvent()
class OpenChallengeEvent(val challenge: Challenge) : NextEvent()
class BackEvent : NextEvent()

/** Pixels of [dp] density-independent pixels on this display. */
fun Context.pxFromDp(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

/** A contest's card in the event page's contest list: its name, period and state. */
class ContestLayout(context: Context) : LinearLayout(context) {

    private val nameView = TextView(context)
    private val periodView = TextView(context)
    private val stateView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.START
        addView(nameView)
        addView(periodView)
        addView(stateView)
    }

    /** In the page's ConstraintLayout holder each card stands under the one before it, as tall as its rows. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Outside a ConstraintLayout the card leaves its layout params untouched.
        val holder = parent as? ConstraintLayout ?: return
        // Constraints refer to ids, so a card without one is given a generated id once.
        if (id == NO_ID) id = generateViewId()
        // The card's position among the holder's children decides what it hangs under.
        val index = holder.indexOfChild(this)
        (layoutParams as ConstraintLayout.LayoutParams).apply {
            height = LayoutParams.WRAP_CONTENT
            // The first child is pinned to the holder's top, and a card at index 2 sits under
            // child 1.
            if (index > 0) topToBottom = holder.getChildAt(index - 1).id else topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    /**
     * Only sets the text, so it can be called before or after the card is attached.
     */
    fun bindTo(contest: Contest) {
        nameView.text = contest.name
        periodView.text = contest.period
        stateView.text = contest.stateName
    }
}

/** The event page's moves (actions of event_frag in the nav graph). */
object EventFragmentDirections {

    /**
     * Holds a fixed action id and argument bundle, and returns the same Bundle object on every
     * read.
     */
    private class Directions(private val id: Int, private val args: Bundle) : NavDirections {
        override val actionId: Int get() = id
        override val arguments: Bundle get() = args
    }

    /**
     * The challenge's id is passed under challenge_id.
     */
    fun toChallenge(challenge: Challenge): NavDirections =
        Directions(R.id.action_event_to_challenge, Bundle().apply { putLong("challenge_id", challenge.id) })

    /** A contest of the festival: its own event page. */
    fun toIt(contestId: Long, userId: String): NavDirections =
        Directions(R.id.action_event_to_it, Bundle().apply {
            // The contest id is passed as event_id, since a festival's contest opens as an event
            // page of its own.
            putLong("event_id", contestId)
            putString("user_id", userId)
        })

    /** The prizes of the event [contest], opened at [rewardsResponse]. */
    fun toContest(contest: Long, rewardsResponse: PrizeResponse): NavDirections =
        Directions(R.id.action_event_to_contest, Bundle().apply {
            putLong("event_id", contest)
            // A prize with no id is sent as 0.
            putLong("prize_id", rewardsResponse.id ?: 0L)
        })
}
