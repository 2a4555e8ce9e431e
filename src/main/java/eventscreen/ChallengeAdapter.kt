/*
 * Shows a list of challenges that is replaced as a whole by setChallenges. That call also sets the
 * tap handler, so a list and its handler always arrive together. Each row binds its challenge and
 * forwards a tap on its item view to that handler.
 */
package eventscreen

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import online.torterio.R
import online.torterio.ui.events.Challenge
import online.torterio.ui.events.Challenges

/** The event's challenges (item_challenge_in_event); a tapped one goes to the listener given with them. */
class ChallengeAdapter : RecyclerView.Adapter<ChallengeAdapter.ChallengeHolder>() {

    /**
     * Starts empty, so the list shows no rows until setChallenges is called.
     */
    private var challenges: Challenges = emptyList()
    /**
     * Stays null until the first setChallenges; taps before then are ignored.
     */
    private var onClick: ((Challenge) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setChallenges(challenges: Challenges, onClick: (Challenge) -> Unit) {
        this.challenges = challenges
        this.onClick = onClick
        // No diffing is done: every call redraws all rows, even when only one challenge changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = challenges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeHolder =
        ChallengeHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_challenge_in_event, parent, false))

    override fun onBindViewHolder(holder: ChallengeHolder, position: Int) {
        val challenge = challenges[position]
        // 17: the layout's challenge variable
        holder.binding.setVariable(17, challenge)
        holder.binding.executePendingBindings()
        // The lambda reads onClick at tap time, so a later setChallenges changes the handler for
        // rows already on screen.
        holder.itemView.setOnClickListener { onClick?.invoke(challenge) }
    }

    class ChallengeHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
