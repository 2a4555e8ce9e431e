/*
 * Shows a view-based form for adding a phone number: the input gets focus, labels and an info
 * line. Its text changes, the next button and the back arrow go to listener objects built with
 * this fragment. onCreate builds AddPhoneNumberViewModel from the app component's factory and
 * subscribes the fragment to four streams through AddEmailCallback. onEffect handles the
 * phone-pattern error itself, marking the input red with the wrong-phone text, and passes every
 * other error to the base class.
 */
package online.torterio.ui.profile.edit.addPhoneNumber

import localization.StringResolver
import localization.StringKey
import addemail.AddEmailCallback
import addphone.AddPhoneBackClickListener
import addphone.AddPhoneNumberViewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.databinding.AppBarInputBinding
import chat.ClickListenerWrapper
import app.common.ErrorMessage
import errors.ErrorMessages
import extensions.observe
import inputs.TextChangeCallback
import online.torterio.R
import online.torterio.app.App
import androidx.compose.runtime.mutableStateOf

internal class AddPhoneNumberFragment : BaseMvvmFragment<AppBarInputBinding, AddPhoneNumberViewModel>() {

    override val layoutId = R.layout.fragment_add_phone_number
    override val showToolbar = false

    override lateinit var viewModel: AddPhoneNumberViewModel

    private val allowPhone = mutableStateOf(true)
    private val phoneField by lazy { binding.phoneTil }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // Focus is requested first so the phone input is active when the screen opens.
        binding.phoneTil.requestFocus()
        binding.appBar.setTitle(StringResolver.resolve(requireContext(), StringKey.ADD_PHONE_NUMBER__TITLE))
        binding.appBar.setOnBackClickListener(AddPhoneBackClickListener(this, 1))
        binding.phoneTil.addTextListener(TextChangeCallback(3, this))

        binding.nextButton.setOnClickListener(ClickListenerWrapper(7, this))

        binding.title.text = StringResolver.resolve(requireContext(), StringKey.ADD_PHONE_NUMBER__SUBTITLE)
        binding.phoneTil.setLabel(StringResolver.resolve(requireContext(), StringKey.ADD_PHONE_NUMBER__TV_PHONE_NUMBER))
        // The info text goes into the error slot with false; onEffect reuses the same slot with
        // true and the wrong-phone text.
        binding.phoneTil.showErrorText(
            StringResolver.resolve(requireContext(), StringKey.ADD_PHONE_NUMBER__TV_PHONE_INFO),
            false
        )

        binding.nextButton.text = StringResolver.resolve(requireContext(), StringKey.ADD_PHONE_NUMBER__BTN_SEND)
    }

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)

        val appComponent = App.appComponent

        localeUtils = appComponent.localeUtilsProvider.get()
        navigator = appComponent.navigatorProvider.get()
        fragmentRouter = appComponent.permissionManagerProvider.get()

        viewModelFactory = appComponent.viewModelFactoryProvider.get()
        // The factory is assigned above because ViewModelProvider reads it; the four callbacks
        // differ only in their first argument.
        viewModel = ViewModelProvider(this, this.viewModelFactory)
            .get(AddPhoneNumberViewModel::class.java).apply {
                observe(submitCount, AddEmailCallback(11, this@AddPhoneNumberFragment))
                observe(sendResult, AddEmailCallback(12, this@AddPhoneNumberFragment))
                observe(navigationResult, AddEmailCallback(13, this@AddPhoneNumberFragment))
                observe(failure, AddEmailCallback(14, this@AddPhoneNumberFragment))
            }
    }

    override fun onEffect(error: ErrorMessage) {
        when (error) {
            // Matches by equality with a newly built ErrorMessages value, so this branch runs only
            // when the emitted error equals it; the error background is set before the text.
            ErrorMessages.fromResource(R.string.common__msg_error_phone_pattern) -> {
                binding.phoneTil.setErrorBackground()
                binding.phoneTil.showErrorText(
                    StringResolver.resolve(requireContext(), StringKey.REGISTER_PHONE__TV_WRONG_PHONE),
                    true
                )
            }
            else -> super.onEffect(error)
        }
    }


}
