package online.torterio.ui.projects.add.selectAddProject

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.databinding.ComposeHostBinding
import online.torterio.R
import online.torterio.app.App
import projects.ComposeBundle

class SelectAddProjectFragment :
    BaseMvvmFragment<ComposeHostBinding, ComposeBundle>() {

    override lateinit var viewModel: ComposeBundle
    override val layoutId = R.layout.fragment_select_add_project

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        // Assigned in onCreate, which runs before onViewCreated, so the screen content always
        // receives an initialized view model.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ComposeBundle::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent { SelectAddProjectScreen(viewModel) }
    }
}
