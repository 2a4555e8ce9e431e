/*
 * Shows the courses screen with its layout and toolbar title. In onCreate it injects dependencies,
 * gets a fragment-scoped CoursesViewModel and observes that model's failure data. Once the view
 * exists, it removes the toolbar's navigation icon.
 */
package online.torterio.ui.courses

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import online.torterio.R
import online.torterio.app.App
import online.torterio.databinding.FragmentCoursesBinding
import online.torterio.helper.onFailure
import online.torterio.ui.base.BaseFragment

class CoursesFragment : BaseFragment<FragmentCoursesBinding, CoursesViewModel>() {

    override val layoutId: Int = R.layout.fragment_courses
    override val titleToolbar: Int = R.string.courses
    override val showToolbar: Boolean = true

    override lateinit var viewModel: CoursesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Injection comes before the ViewModel lookup on the next line, because that lookup uses
        // viewModelFactory.
        App.appComponent.inject(this)

        // Scoping the provider to this fragment keeps the same ViewModel instance across
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CoursesViewModel::class.java)
        onFailure(viewModel.failureData, ::handleFailure)
    }

    /**
     * UI setup waits until the view has been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        initToolbar()
    }

    private fun initToolbar() {
        this.toolbar.removeNavigationIcon()
    }
}
