/*
 * A Compose pager for the challenges fragment, plus a helper that sets up the inline onboarding
 * view. The pager keeps a Compose copy of the view model's challenge LiveData and filters it by
 * the rubric chosen in a row of buttons.
 */
package online.torterio.ui.challenges

import android.view.View
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import online.torterio.data.challenges.ChallengeEntity

/**
 * The challenges screen's pager: one page per challenge that the view model has loaded, following
 * its challenge list while the composition lasts, below the add button. The rubric row above it
 * keeps the pages of the chosen rubric (the chosen one again shows all); a page shows the
 * challenge's name, skills and experience, and a tap opens its details.
 */
@Composable
fun ChallengesFragment.ViewPager() {
    // Starts from the current value, so the first frame isn't empty while the observer below is
    // being attached.
    val challenges = remember { mutableStateOf(viewModel.challengesData.value.orEmpty()) }
    // observeForever needs no lifecycle owner, so the observer has to be removed in onDispose, or
    // it keeps updating state after the pager is gone. The effect is keyed on viewModel, so a new
    // view model subscribes again.
    DisposableEffect(viewModel) {
        // orEmpty turns a null list from the LiveData into zero pages.
        val observer = Observer<List<ChallengeEntity>> { challenges.value = it.orEmpty() }
        viewModel.challengesData.observeForever(observer)
        onDispose { viewModel.challengesData.removeObserver(observer) }
    }
    // Held only within this composition; null means no rubric filter.
    val rubric = remember { mutableStateOf<String?>(null) }
    // For example, with the rubric "Art", a challenge whose rubrics are ["Art", "Music"] stays and
    // one with only ["Music"] is left out.
    val shown = challenges.value.filter { rubric.value == null || rubric.value in it.rubrics }
    Column(modifier = Modifier.fillMaxSize().padding(top = 121.dp)) {
        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            for (item in rubrics.value) {
                TextButton(onClick = { rubric.value = if (rubric.value == item.name) null else item.name }) {
                    Text(text = item.name, fontWeight = if (rubric.value == item.name) FontWeight.Bold else FontWeight.Normal)
                }
            }
        }
        // The page count lambda is read again, so the pager follows shown.size whenever the filter
        // or the list changes.
        val pagerState = rememberPagerState { shown.size }
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            val challenge = shown[page]
            // The whole page is the tap target and opens the details by challenge.id.
            Column(
                modifier = Modifier.fillMaxSize()
                    .clickable { navigator.showChallengeDetails(challenge.id, findNavController()) }
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = challenge.name, style = MaterialTheme.typography.h6)
                Text(text = challenge.skillsString())
                // plus_exp is formatted with the challenge's experience value.
                Text(text = stringResource(R.string.plus_exp, challenge.experience))
            }
        }
    }
}

/**
 * Sets up the inline onboarding view [V] (fragment_one_challenge): plays the challenges
 * onboarding animation with its text; a click on the view calls [onClose]. Returns [V].
 */
fun OnBoardView(V: View, viewModel: ChallengesViewModel, onClose: () -> Unit): View {
    // Both lookups are null-safe, so a view without these ids is left as it is and still gets the
    // click handler.
    V.findViewById<LottieAnimationView>(R.id.onBoardAnimationView)?.apply {
        setAnimation(R.raw.onboard_step2)
        playAnimation()
    }
    V.findViewById<TextView>(R.id.onBoardAnimationTv)?.text =
        StringResolver.resolve(V.context, StringKey.CHALLENGES__TV_ONBOARD)
    // Any click on the view calls onClose; the view doesn't hide itself here.
    V.setOnClickListener { onClose() }
    return V
}
