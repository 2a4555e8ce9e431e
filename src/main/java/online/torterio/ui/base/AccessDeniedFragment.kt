/*
 * Shows the access-denied screen, with its title text taken from StringResolver and a back button
 * in the app bar that navigates up. In onCreate the fragment takes its helpers from
 * App.appComponent before it builds its ErrorModel, because the factory has to be set before the
 * ViewModelProvider call. onViewCreated then fills the binding that the base class owns.
 */
package online.torterio.ui.base

import localization.StringResolver
import localization.StringKey
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.settings.sync.BaseMvvmFragment
import app.settings.sync.ErrorModel
import app.databinding.AppBarTextBinding
import online.torterio.R
import online.torterio.app.App

class AccessDeniedFragment : BaseMvvmFragment<AppBarTextBinding, ErrorModel>() {
    override val layoutId = R.layout.fragment_access_denied
    override lateinit var viewModel: ErrorModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val graph = App.appComponent
        localeUtils = graph.localeUtilsProvider.get()
        navigator = graph.navigatorProvider.get()
        fragmentRouter = graph.permissionManagerProvider.get()
        viewModelFactory = graph.viewModelFactoryProvider.get()

        // The model is scoped to this fragment, so it survives configuration changes of this
        // screen only.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ErrorModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = StringResolver.resolve(
            requireContext(),
            StringKey.COMMON__MSG_ERROR_ACCESS_DENIED,
        )
        binding.appBar.setOnBackClickListener { navigator.navigateUp(findNavController()) }
    }
}
