/*
 * Hosts a Compose screen made of a challenge pager, a search button at the top right, and a small
 * button that swaps in an embedded challenge view until that view reports back. onCreate connects
 * the rubric, failure and progress streams, copies rubrics into Compose state, and loads data only
 * when the view model holds no rubrics yet. onViewCreated first shows a one-time onboarding
 * animation on the progress overlay and records the step at once. It then sets the Compose
 * content, which switches between the add button and the embedded view as onboardingShown changes.
 */
package online.torterio.ui.challenges

import localization.StringResolver
import localization.StringKey
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationHelper
import model.SearchType
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView

import app.settings.sync.BaseMvvmFragment


import app.databinding.AbstractComposeViewBinding

import online.torterio.helper.visible
import extensions.observe

import online.torterio.app.App

import model.OnBoardingStep
import online.torterio.data.challenges.rubrics.RubricEntity

import online.torterio.R


class ChallengesFragment : BaseMvvmFragment<AbstractComposeViewBinding, ChallengesViewModel>() {
    override val layoutId = R.layout.fragment_challenges
    /**
     * Compose state: false shows the add button and true shows the embedded challenge view;
     * reading it inside setContent makes the content recompose on each change.
     */
    private val onboardingShown = mutableStateOf(false)
    /** The rubrics (the screen's categories) that filter the pages. */
    val rubrics = mutableStateOf(emptyList<RubricEntity>())

    override lateinit var viewModel: ChallengesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = App.appComponent
        navigator = component.navigatorProvider.get()
        viewModelFactory = component.viewModelFactoryProvider.get()
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChallengesViewModel::class.java)

        observe(viewModel.rubricsData) {
            rubrics.value = it
        }
        observe(viewModel.failureData) {
            handleFailure(it.getContentIfNotHandled())
        }
        observe(viewModel.progressData) {
            updateProgress(it)
        }
        // If the view model still holds rubrics, for example when the fragment is recreated while
        // the view model survives, both loads are skipped, so returning to the screen does not
        // fetch again.
        if (viewModel.rubricsData.value.isNullOrEmpty()) {
            viewModel.getChallenges()
            viewModel.loadData()
        }
    }

    override fun onDestroy() {
        // Hides the progress overlay, which this screen may have raised for onboarding, before the
        // fragment goes away.
        progressLayout?.visible(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val backButton = viewModel.backButtonData
        // Self-assignment re-delivers the current back-button value to its observers each time the
        // screen resumes.
        backButton.value = backButton.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step is recorded as soon as the animation starts, so the onboarding shows once even
        // if it is never closed.
        if (viewModel.preferenceStore.isOnBoardingStepMissing(OnBoardingStep.ON_BOARDING_CHALLENGES)) {
            progressLayout?.apply {
                // A z of 100 lifts the overlay above sibling views that have a lower z.
                z = 100f
                val onBoardAnimationView = findViewById<LottieAnimationView>(R.id.onBoardAnimationView)
                val onBoardAnimationTv = findViewById<TextView>(R.id.onBoardAnimationTv)
                val lp = (onBoardAnimationView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Places the animation 30 percent of the free vertical space down from the
                    // top.
                    verticalBias = 0.3f
                }
                onBoardAnimationView.layoutParams = lp
                onBoardAnimationView.setAnimation(R.raw.onboard_step2)
                onBoardAnimationView.playAnimation()
                onBoardAnimationTv?.text = StringResolver.resolve(
                    requireContext(),
                    StringKey.CHALLENGES__TV_ONBOARD
                )
                visible(true)
                bindCloseAction()
                viewModel.preferenceStore.addOnBoardingStep(OnBoardingStep.ON_BOARDING_CHALLENGES)
            }
        }
        with(binding.composeView) {
            setContent {
                // with(MaterialTheme) brings colors into scope for the surface background used
                // below.
                with(MaterialTheme) {
                    // Children are drawn in order, so the search button and the onboarding
                    // controls lie over the pager.
                    ViewPager()
                    // The bar's search button opens the search screen on its challenges tab.
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                        IconButton(onClick = {
                            NavigationHelper.openSearch(SearchType.CHALLENGES, findNavController())
                        }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_search_default),
                                contentDescription = StringResolver.resolve(requireContext(), StringKey.SEARCH__TAB_CHALLENGES)
                            )
                        }
                    }
                    if (!onboardingShown.value) {
                        // Sits at the top start with 73 dp of vertical padding and a 13 dp start
                        // inset; tapping it sets onboardingShown so that the embedded view
                        // appears.
                        Button(
                            onClick = { onboardingShown.value = true }, modifier = Modifier.wrapContentSize(Alignment.TopStart)
                                .padding(vertical = 73.dp)
                                .padding(start = 13.dp)
                                .size(48.dp)
                        ) {
                            Image(
                                alignment = Alignment.Center,
                                painter = painterResource(id = R.drawable.ic_add_24),
                                contentDescription = ""
                            )
                        }
                    } else {
                        Box(
                            modifier = Modifier
                                .padding(vertical = 84.dp)
                                .background(colors.surface)
                                .size(size = 100.dp)
                        ) {
                            // The factory runs once when this view enters composition, and the
                            // update block is empty, so the inflated view is not refreshed on
                            // recomposition. Inflating with a null parent drops the layout's root
                            // parameters. Its callback sets onboardingShown back to false, which
                            // removes the view and brings back the add button.
                            AndroidView(
                                factory = {
                                    val v = LayoutInflater.from(it)
                                        .inflate(R.layout.fragment_one_challenge, null)
                                    OnBoardView(
                                        V = v,
                                        viewModel
                                    ) {
                                        onboardingShown.value = false
                                    }
                                }, update = {
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val NO_VALUE: Int = 0
    }
}
