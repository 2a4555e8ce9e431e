/*
 * Turns a press on the challenge screen's app bar into its response, reading the fragment's
 * binding, view model, navigator and challenge id only at the moment of the click.
 */
package online.torterio.ui.challenges.challengeDetails

import android.widget.ImageButton
import androidx.navigation.fragment.findNavController
import online.torterio.R

/**
 * The challenge screen's app bar clicks, chosen by [code]: 1 the second button (favourite: the
 * button stays unclickable until the answer or an error comes, see onEffect and observer 18/22),
 * 2 the first button (the challenge's projects), 3 back.
 */
class ToolbarClickListener(private val fragment: ChallengeDetailsFragment, private val code: Int) : () -> Unit {

    override fun invoke() {
        when (code) {
            1 -> {
                fragment.binding.toolbar.rootView.findViewById<ImageButton>(R.id.appBarButton2).isClickable = false
                fragment.viewModel.changeFavoriteChallenge()
            }
            // While the fragment has no challenge id, the projects button does nothing.
            2 -> fragment.challengeId?.let { fragment.navigator.showProjectsByChallenge(it, fragment.findNavController()) }
            3 -> fragment.goBack()
        }
    }
}
