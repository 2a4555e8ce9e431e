/*
 * One listener class serves two buttons, picked by code, and reads the challenge the view model
 * holds at the moment of the click.
 */
package online.torterio.ui.challenges.challengeDetails

import android.view.View
import androidx.navigation.fragment.findNavController

/**
 * The challenge screen's button clicks, chosen by [code]: 1 the author block, 2 the add-project
 * button (opens project creation for this challenge with its skills and experience).
 */
class ChallengeClickListener(private val fragment: ChallengeDetailsFragment, private val code: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (code) {
            // Nothing happens while the challenge, its author or the author's id is null.
            1 -> fragment.viewModel.challengeData.value?.author?.id?.let { fragment.navigator.showUser(it, fragment.findNavController()) }
            2 -> {
                // Until the challenge data is loaded, the button does nothing.
                val challenge = fragment.viewModel.challengeData.value ?: return
                // skills is copied into a new ArrayList before it is passed on.
                fragment.navigator.showAddProject(
                    challengeId = challenge.id,
                    skills = ArrayList(challenge.skills),
                    controller = fragment.findNavController(),
                    challengeExp = challenge.experience
                )
            }
        }
    }
}
