/*
 * Hosts a Compose form for adding an email address inside a view-binding layout. Four MutableState
 * holders owned by the fragment link the Compose tree to the fragment's other code. Edits in the
 * field enable the send button, onEffect turns errors into red text under the field, and a
 * code-sent flag switches the button from submit to resend. onCreate builds the EventData view
 * model and subscribes the fragment to four of its streams, and onViewCreated sets the Compose
 * content and the first info text.
 */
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
import app.databinding.ComposeHostBinding
import app.common.EmailBlankError
import app.common.EmailPatternError
import app.common.ErrorMessage
import extensions.observe
import online.torterio.R
import online.torterio.app.App
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal class AddEmailFragment : BaseMvvmFragment<ComposeHostBinding, EventData>() {

    override val layoutId = R.layout.fragment_add_email
    override val showToolbar = false

    override lateinit var viewModel: EventData

    /**
     * Error flag shared with the composable: onEffect sets it and any edit clears it. While it is
     * true, the field is marked as an error and the text under it is red.
     */
    private val showErrorState = mutableStateOf(false)
    /**
     * Text shown under the field; it starts empty, gets the info text in onViewCreated and is
     * replaced by error text in onEffect.
     */
    private val emailErrorState = mutableStateOf("")
    /**
     * While true, the send button calls resendVerificationEmail instead of submit.
     */
    val emailCodeState = mutableStateOf(false)

    /**
     * Enables the send button; it starts false, so the button stays disabled until the user types
     * a non-blank value.
     */
    private val allowEmail = mutableStateOf(false)
    private val emailField by lazy { viewModel.email }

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

        // This is set after setContent, and the state change makes the composable recompose with
        // the info text.
        emailErrorState.value = StringResolver.resolve(requireContext(), StringKey.ADD_EMAIL__TV_EMAIL_INFO)
    }

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)

        val appComponent = App.appComponent

        localeUtils = appComponent.localeUtilsProvider.get()
        navigator = appComponent.navigatorProvider.get()
        fragmentRouter = appComponent.permissionManagerProvider.get()

        viewModelFactory = appComponent.viewModelFactoryProvider.get()
        // viewModelFactory is assigned above because ViewModelProvider reads it; each stream gets
        // an AddEmailCallback with a different first argument.
        viewModel = ViewModelProvider(this, this.viewModelFactory)
            .get(EventData::class.java).apply {
                observe(navigationResult, AddEmailCallback(29, this@AddEmailFragment))
                observe(submitCount, AddEmailCallback(0, this@AddEmailFragment))
                observe(submitResult, AddEmailCallback(1, this@AddEmailFragment))
                observe(failure, AddEmailCallback(2, this@AddEmailFragment))
            }
    }

    override fun onEffect(error: ErrorMessage) {
        // The flag is raised for every error first, so a blank email keeps the current text under
        // the field but shows it in red. A pattern error replaces the text with the wrong-email
        // message; any other error uses its string resource if textResId is set, else
        // errorServerText, else an empty string.
        showErrorState.value = true
        when (error) {
            EmailBlankError.INSTANCE -> return
            EmailPatternError.INSTANCE -> emailErrorState.value =
                StringResolver.resolve(requireContext(), StringKey.COMMON__WRONG_EMAIL)
            else -> emailErrorState.value = error.textResId?.let { getString(it) } ?: error.errorServerText ?: ""
        }
    }


    /**
     * The screen: back arrow, email field with its info or error text below, and the send button
     * (enabled while [date] holds; once the code is mailed, [navigation], it sends the code again).
     */
    @Composable
    private fun ContentText(
        date: MutableState<Boolean>,
        emailErrorState: MutableState<String>,
        errorShowState: MutableState<Boolean>,
        navigation: MutableState<Boolean>
    ) {
        // Local copy of the text, seeded once from viewModel.email; each edit writes both this
        // copy and the view model, so the field and submit see the same value.
        var email by remember { mutableStateOf(viewModel.email.value ?: "") }
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_back_grey),
                contentDescription = null,
                modifier = Modifier.clickable { goBack() }
            )
            // An edit of only spaces disables the button because isNotBlank is false; any edit
            // also clears the error flag until the next onEffect.
            OutlinedTextField(
                value = email,
                onValueChange = {
                    email = it
                    viewModel.email.value = it
                    date.value = it.isNotBlank()
                    errorShowState.value = false
                },
                label = { Text(StringResolver.resolve(requireContext(), StringKey.EDIT_PROFILE__BTN_EMAIL)) },
                isError = errorShowState.value,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            )
            Text(
                text = emailErrorState.value,
                color = if (errorShowState.value) Color.Red else Color.Gray,
                modifier = Modifier.padding(top = 4.dp)
            )
            Button(
                onClick = { if (navigation.value) viewModel.resendVerificationEmail() else viewModel.submit() },
                enabled = date.value,
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp)
            ) {
                // The label is always the send text, including when a click resends the email.
                Text(StringResolver.resolve(requireContext(), StringKey.ADD_PHONE_NUMBER__BTN_SEND))
            }
        }
    }
}
