/*
 * Shows details for a skill whose id comes from the arguments, drawn by Compose. onCreate wires
 * the view model so that each details value loads the matching diploma and error events show a
 * snackbar. It starts the details request only when no details are held yet. onViewCreated shows a
 * one-time onboarding overlay on the progress layout when the onboarding manager asks for it,
 * marks that step as shown and then sets the Compose content.
 */
package online.torterio.ui.skills.skillDetails

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import app.databinding.ComposeBaseBinding
import extensions.observe
import extensions.observeEvent
import extensions.visible
import messages.StringKey
import messages.StringResolver
import app.settings.sync.BaseMvvmFragment
import onboarding.OnBoardingStep
import online.torterio.R
import online.torterio.app.App
import requests.GetSkillDetailsRequest
import skilldetails.SkillDetailsViewModel

class SkillDetailsFragment : BaseMvvmFragment<ComposeBaseBinding, SkillDetailsViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_skill_details

    override lateinit var viewModel: SkillDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.component.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[SkillDetailsViewModel::class.java]
        with(viewModel) {
            observe(skillDetails) {
                // Each new details value loads the diploma for its id, so the diploma always
                // follows the current details.
                loadDiploma(it.id)
            }
            observeEvent(errorEvent) {
                showErrorSnackback()
            }
        }
        arguments?.let {
            // getLong gives 0 when the key is absent.
            viewModel.skillId = it.getLong("skill_id")
            // Load the details only once, a recreated fragment keeps the loaded value
            if (viewModel.skillDetails.value == null) {
                with(viewModel) {
                    // The request result is handed to onSkillDetailsLoaded.
                    loader.load(GetSkillDetailsRequest(skillId)) { result ->
                        onSkillDetailsLoaded(result)
                    }
                    refresh(1)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            if (onBoardingManager.shouldShowOnBoardingStep(OnBoardingStep.ON_BOARDING_SKILL_DETAILS)) {
                progressLayout?.apply {
                    // A z of 100 raises the overlay above its sibling views.
                    this.z = 100f
                    val animationView = this.findViewById<LottieAnimationView>(R.id.onBoardAnimationView)
                    val onBoardAnimationTv = this.findViewById<TextView>(R.id.onBoardAnimationTv)
                    val params = animationView?.layoutParams as ConstraintLayout.LayoutParams
                    // A bias of 0.6 puts the animation a little below the vertical centre, which
                    // is 0.5.
                    params?.verticalBias = 0.6f
                    animationView.layoutParams = params
                    animationView.setAnimation(R.raw.onboard_step2)
                    animationView.playAnimation()
                    onBoardAnimationTv?.text =
                        StringResolver.getString(requireContext(), StringKey.SKILL_DETAILS__TV_ONBOARD)
                    // Applies to the progress layout, the receiver of apply, so the whole overlay
                    // becomes visible.
                    visible(true)
                    bindCloseAction()
                    // Recorded right after display, so the manager's next check knows this step
                    // was shown.
                    onBoardingManager.shownOnBoardingStep(OnBoardingStep.ON_BOARDING_SKILL_DETAILS)
                }
            }
        }
        binding.composeView.setContent {
            // Both the fragment and the view model are passed to the Compose content.
            SkillDetailsContent(this, viewModel)
        }
    }
}
