package online.torterio.ui.profile.edit.addEmail

import localization.StringResolver
import localization.StringKey
import addemail.AddEmailCallback
import addemail.EventData
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import bindings.ComposeHostBinding
import app.profile.callbacks.ProfileCallback
import app.common.EmailBlankError
import app.common.EmailPatternError
import app.common.ErrorMessage
import extensions.observe
import online.torterio.R
import online.torterio.app.App
import state.FlagState

internal class AddEmailFragment : BaseMvvmFragment<ComposeHostBinding, EventData>() {

    override val layoutId = R.layout.fragment_add_email
    override val showToolbar = false

    override lateinit var viewModel: EventData

    private val showErrorState = mutableStateOf(false)
    private val emailErrorState = mutableStateOf("")
    private val emailCodeState = mutableStateOf(false)

    private val allowEmail = FlagState(false)
    private val emailField by lazy(ParamChecks.ADD_EMAIL)

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        binding.composeView.setContent {
            ContentText(
                date = allowEmail,
                emailErrorState = emailErrorState,
                errorShowState = showErrorState,
                navigation = emailCodeState
            )
        }

        // Set after setContent so the composed content shows the info text until an error replaces
        // it.
        emailErrorState.value = StringResolver.resolve(requireContext(), StringKey.ADD_EMAIL__TV_EMAIL_INFO)
    }

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)

        val appComponent = App.appComponent

        localeUtils = appComponent.localeUtilsProvider.get()
        navigator = appComponent.navigatorProvider.get()
        fragmentRouter = appComponent.permissionManagerProvider.get()

        viewModelFactory = appComponent.viewModelFactoryProvider.get()
        // The view model is scoped to this fragment, and observers go on in onCreate so each is
        // added once per fragment instance.
        viewModel = ViewModelProvider(this, this.viewModelFactory)
            .get(EventData::class.java).apply {
                observe(navigationResult, ProfileCallback(29, this@AddEmailFragment))
                observe(submitCount, AddEmailCallback(0, this@AddEmailFragment))
                observe(submitResult, AddEmailCallback(1, this@AddEmailFragment))
                observe(failure, AddEmailCallback(2, this@AddEmailFragment))
            }
    }

    override fun onErrorMessage(error: ErrorMessage?) {
        // Every error reveals the error area, even a blank email, which keeps the current message.
        showErrorState.value = true
        when (error) {
            EmailBlankError -> return
            EmailPatternError -> emailErrorState.value =
                StringResolver.resolve(requireContext(), StringKey.COMMON__WRONG_EMAIL)
            else -> emailErrorState.value = error?.textResId?.let { getString(it) } ?: error?.text ?: ""
        }
    }

}
