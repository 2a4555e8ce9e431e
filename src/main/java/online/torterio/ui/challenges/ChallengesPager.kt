package online.torterio.ui.challenges

import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import online.torterio.data.challenges.ChallengeEntity

/**
 * The challenges screen's pager: one page per challenge that the view model has loaded, following
 * its challenge list while the composition lasts.
 */
@Composable
fun ChallengesFragment.ViewPager() {
    val challenges = remember { mutableStateOf(viewModel.challengesData.value.orEmpty()) }
    DisposableEffect(viewModel) {
        val observer = Observer<List<ChallengeEntity>> { challenges.value = it.orEmpty() }
        viewModel.challengesData.observeForever(observer)
        onDispose { viewModel.challengesData.removeObserver(observer) }
    }
    val pagerState = rememberPagerState { challenges.value.size }
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
            Text(text = challenges.value[page].name, style = MaterialTheme.typography.h6)
        }
    }
}

/**
 * Sets up the inline onboarding view [V] (fragment_one_challenge): plays the challenges
 * onboarding animation with its text; a click on the view calls [onClose]. Returns [V].
 */
fun OnBoardView(V: View, viewModel: ChallengesViewModel, onClose: () -> Unit): View {
    V.findViewById<LottieAnimationView>(R.id.onBoardAnimationView)?.apply {
        setAnimation(R.raw.onboard_step2)
        playAnimation()
    }
    V.findViewById<TextView>(R.id.onBoardAnimationTv)?.text =
        StringResolver.resolve(V.context, StringKey.CHALLENGES__TV_ONBOARD)
    V.setOnClickListener { onClose() }
    return V
}
