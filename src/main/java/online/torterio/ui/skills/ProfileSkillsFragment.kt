/*
 * Shows a user's skills in a list and opens a skill's details when a row is tapped. onCreate wires
 * the ViewModel's success and failure data to handleSkills and handleFailure. onViewCreated reads
 * the user id from the arguments and attaches the adapter. onResume asks the ViewModel to load
 * skills, and the result reaches the adapter through skillsData.
 */
package online.torterio.ui.skills

import android.os.Bundle
import android.view.View

import androidx.navigation.findNavController
import androidx.lifecycle.ViewModelProvider

import androidx.recyclerview.widget.RecyclerView

import online.torterio.R
import online.torterio.app.App
import online.torterio.data.skills.SkillEntity
import online.torterio.databinding.FragmentProfileProjectsBinding
import online.torterio.helper.onFailure
import online.torterio.helper.onSuccess
import online.torterio.ui.base.BaseActivity
import online.torterio.ui.base.BaseFragment

class ProfileSkillsFragment :
    BaseFragment<FragmentProfileProjectsBinding, ProfileSkillsViewModel>() {
    /**
     * Looked up through requireView on each access, so it can only be used while the fragment's
     * view exists.
     */
    private val skills: RecyclerView get() = requireView().findViewById(R.id.skills)

    override val layoutId: Int
        get() = R.layout.fragment_profile_skills
    override val titleToolbar: Int
        get() = R.string.skills
    override val showToolbar: Boolean
        get() = true
    override val showResetButton: Boolean
        get() = true
    override lateinit var viewModel: ProfileSkillsViewModel
    private val skillsAdapter = ProfileSkillsAdapter()
    private var userId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileSkillsViewModel::class.java)
        with(viewModel) {
            onSuccess(skillsData, this@ProfileSkillsFragment::handleSkills)
            onFailure(failureData, this@ProfileSkillsFragment::handleFailure)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity.let {
            if (it is BaseActivity) {
                // Reads the same key that ProfileSkillsFragmentArgs writes; a missing argument
                // leaves userId null, and onResume then loads nothing.
                userId = arguments?.getString("user_id")
                initUi()
            }
        }
    }

    private fun initUi() {
        initSkillsRv()
    }

    private fun initSkillsRv() {
        skills.adapter = skillsAdapter
        // Only SkillEntity items navigate; the details screen receives the item's skillTypeId and
        // this view's NavController, which is null if the view is gone.
        skillsAdapter.setOnClick({ item, _ ->
            if (item is SkillEntity) {
                navigator.showSkillDetails(item.skillTypeId, this.view?.findNavController())
            }
        })
    }

    private fun loadSkills(userId: String) {
        viewModel.getSkills(userId)
    }

    private fun handleSkills(skills: List<SkillEntity>?) {
        skillsAdapter.submitList(skills)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again after returning from skill details as
        // well as on first display.
        userId?.let { loadSkills(it) }
    }
}
