/*
 * Shows a skill's challenges for the skill id passed in the fragment arguments. onCreate injects
 * dependencies, builds SkillDetailsViewModel through the factory, and attaches handlers to its
 * skill, challenges and failure data. onViewCreated reads skill_id and wires the RecyclerView
 * adapter, and each onResume then asks the view model again for the skill and its challenges.
 * Challenge lists go into the adapter, a skill result only hides progress, and tapping a challenge
 * opens its details by id.
 */
package online.torterio.ui.challenges.skillDetails

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import online.torterio.R
import online.torterio.app.App
import online.torterio.data.challenges.ChallengeEntity
import online.torterio.data.skills.SkillTypeDetailsEntity
import online.torterio.databinding.FragmentSkillDetailsBinding
import online.torterio.helper.onFailure
import online.torterio.helper.onSuccess
import online.torterio.ui.base.BaseActivity
import online.torterio.ui.base.BaseFragment

class SkillDetailsFragment: BaseFragment<FragmentSkillDetailsBinding, SkillDetailsViewModel>() {
    override lateinit var viewModel: SkillDetailsViewModel
    override val layoutId: Int = R.layout.fragment_skill_details
    override val titleToolbar: Int = R.string.skills
    override val showToolbar: Boolean = true
    private val challengesAdapter: SkillChallengesAdapter = SkillChallengesAdapter()
    /**
     * Becomes null only when the fragment has no arguments. It is read in onViewCreated, which
     * runs before onResume uses it.
     */
    var skillId: Long? = 0
    override val showResetButton: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[SkillDetailsViewModel::class.java]

        onSuccess(viewModel.skillData, ::handleSkill)
        onSuccess(viewModel.challengesData, ::handleChallenges)
        onFailure(viewModel.failureData, ::handleFailure)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity is BaseActivity) {
            // If skill_id is absent, getLong yields 0 and that id is loaded.
            skillId = arguments?.getLong("skill_id")
            initUi()
        }
    }

    private fun initUi() {
        initChallengesRv()
    }

    private fun initChallengesRv() {
        requireView().findViewById<RecyclerView>(R.id.challengesRv).adapter = challengesAdapter
        // Only ChallengeEntity items navigate. The navigator gets the challenge id and the
        // NavController found from this fragment's view.
        challengesAdapter.setOnClick { item, _ ->
            (item as? ChallengeEntity)?.let {
                navigator.showChallengeDetails(it.id, view?.findNavController())
            }
        }
    }

    private fun loadSkillDetails(skillId: Long) {
        viewModel.getSkill(skillId)
        viewModel.getChallenges(skillId)
    }

    private fun handleSkill(skill: SkillTypeDetailsEntity?) {
        hideProgress()
    }

    private fun handleChallenges(challenges: List<ChallengeEntity>?) {
        challengesAdapter.submitList(challenges)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from challenge details fetches both the skill
        // and its list again.
        skillId?.let {
            loadSkillDetails(it)
        }
    }
}
