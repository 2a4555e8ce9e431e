/*
 * Runs the login screen: the fragment builds its view model from the app component, draws a
 * Compose LoginUi fed by state holders it owns, and turns the view model's error effects into
 * field errors or timed dialogs. onCreate subscribes to the loading, clearErrors, effects and
 * nextScreen streams. onViewCreated then reads two registration preferences and picks one of four
 * RegistrationMode values, which fixes the login label and the error texts that onEffect uses
 * later. Wrong-password effects are counted per entered login, so the dialog can show the attempt
 * number, and a temporary block resets that count.
 */
package online.torterio.ui.auth.login

import localization.StringKey
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.databinding.FragmentLoginBinding
import androidx.navigation.fragment.findNavController
import app.common.UserBlockedError as AccountBlocked
import app.common.DeletedAccountError as AccountDeleted
import app.common.NoUserWithThisEmailError as AccountMissing
import app.common.AuthError as AuthErrorMessage
import app.common.InvalidUsernameError as InvalidLogin
import app.common.LoginAndPasswordBlankError as LoginAndPasswordBlank
import app.common.LoginOrEmailBlankError as LoginBlank
import app.common.LoginPasswordBlankError as PasswordBlank
import app.common.PasswordLengthError as PasswordInvalid
import app.common.AttemptsExceededError as TemporarilyBlocked
import app.common.ErrorMessage as UiEffect
import app.common.UserNotFoundError as UserNotFound
import app.common.InvalidUsernameOrPasswordError as WrongLoginOrPassword
import extensions.observe
import java.util.HashMap
import online.torterio.R
import online.torterio.app.App
import registration.RegistrationMode
import localization.StringResolver.resolve

class LoginFragment : BaseMvvmFragment<FragmentLoginBinding, LoginViewModel>() {

    override val layoutId = R.layout.fragment_login

    /**
     * Set only in onViewCreated and read in the WrongLoginOrPassword branch of onEffect, so that
     * effect must not arrive before the view is created, or the lateinit access throws.
     */
    private lateinit var wrongLoginOrPasswordError: StringKey
    /**
     * Counts wrong-password failures per login text, and a null login is a valid key; for example,
     * two failures as "anna" and one as "bob" store anna=2 and bob=1. The map lives only as long
     * as this fragment instance and is not written to the saved state.
     */
    private val attemptCounts = HashMap<String?, Int>()

    /**
     * Label shown for the login field; its text depends on the registration mode chosen in
     * onViewCreated.
     */
    private val loginState: MutableState<String> = mutableStateOf("")
    /**
     * Dialog text for the InvalidLogin, UserNotFound and AccountMissing effects, resolved once per
     * view creation.
     */
    private var invalidUsernameMessage = ""
    private var blankLoginMessage = ""
    /**
     * These four states are handed to LoginUi, so writing them in onEffect or resetErrors updates
     * the fields directly.
     */
    private val showPasswordError = mutableStateOf(false)
    private val showLoginError = mutableStateOf(false)
    private val passwordErrorText = mutableStateOf("")
    private val loginErrorText = mutableStateOf("")
    /**
     * Goes false while the soft keyboard is visible, see onKeyboardVisibilityChanged.
     */
    private val interactiveState = mutableStateOf(true)
    /**
     * Retry from the UI always asks the view model for a forced retry.
     */
    private val retryCallback = Retry { viewModel.retry(force = true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = App.appComponent
        // The injected members are filled before the ViewModelProvider call below, because that
        // call needs viewModelFactory.
        localeUtils = component.localeUtilsProvider.get()
        navigator = component.navigatorProvider.get()
        fragmentRouter = component.permissionManagerProvider.get()
        viewModelFactory = component.viewModelFactoryProvider.get()
        val loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        // Observers are registered here rather than on view creation, so they are bound once per
        // fragment instance.
        observe(loginViewModel.loading) { if (it) showProgress() else hideProgress() }
        observe(loginViewModel.clearErrors) { resetErrors() }
        observe(loginViewModel.effects) { onEffect(it) }
        // Navigation happens only when getContentIfNotHandled returns a screen; a null result is
        // skipped.
        observe(loginViewModel.nextScreen) { it.getContentIfNotHandled()?.let(::openScreen) }
        // Assigned after the observers are attached; any access to the lateinit viewModel before
        // this line throws.
        viewModel = loginViewModel
    }

    override lateinit var viewModel: LoginViewModel

    override val showToolbar = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.socialProfile = arguments?.getParcelable("social_profile_data")
        // True only when a profile was passed, its email is non-null and that email is not empty.
        viewModel.hasSocialEmail = viewModel.socialProfile?.email?.isNotEmpty() == true

        hideProgress()
        binding.composeView.setContent {
            LoginUi(
                loginVM = viewModel,
                loginLabel = loginState,
                showPasswordError = showPasswordError,
                showLoginError = showLoginError,
                passwordErrorText = passwordErrorText,
                loginErrorText = loginErrorText,
                interactiveState = interactiveState,
                retry = retryCallback)
        }

        // Login hint and error texts depend on which registration code options are enabled
        val phoneAvailable = isLocaleApplied()
        val emailCodeEnabled = viewModel.preferenceStore.prefs
            .getBoolean("option_registration_with_email_enable_code", false)
        // The phone preference is read only when isLocaleApplied is true, because &&
        // short-circuits; otherwise phone codes count as disabled.
        val phoneCodeEnabled = phoneAvailable && viewModel.preferenceStore.prefs
            .getBoolean("option_registration_with_phone_enable_code", false)
        // Example: the email option is true and the phone option is true, but isLocaleApplied is
        // false, so phoneCodeEnabled is false and the mode is REGISTRATION_EMAIL.
        val strategy = when {
            emailCodeEnabled && phoneCodeEnabled -> RegistrationMode.REGISTRATION_EMAIL_AND_PHONE
            emailCodeEnabled -> RegistrationMode.REGISTRATION_EMAIL
            phoneCodeEnabled -> RegistrationMode.REGISTRATION_PHONE
            else -> RegistrationMode.REGISTRATION_ELSE
        }
        // Every branch sets all four values, so each field is initialised whichever mode was
        // picked.
        when (strategy) {
            RegistrationMode.REGISTRATION_EMAIL_AND_PHONE -> {
                loginState.value = resolve(requireContext(), StringKey.LOGIN__TV_NICK_EMAIL_AND_PHONE)
                wrongLoginOrPasswordError = StringKey.LOGIN__ERROR_WRONG_LOGIN_OR_PASSWORD_EMAIL_AND_PHONE
                invalidUsernameMessage =
                    resolve(requireContext(), StringKey.LOGIN__ERROR_INVALID_USERNAME_EMAIL_AND_PHONE)
                blankLoginMessage =
                    resolve(requireContext(), StringKey.LOGIN__ERROR_LOGIN_BLANK_EMAIL_AND_PHONE)
            }

            RegistrationMode.REGISTRATION_EMAIL -> {
                loginState.value = resolve(requireContext(), StringKey.LOGIN__TV_NICK_EMAIL)
                wrongLoginOrPasswordError = StringKey.LOGIN__ERROR_WRONG_LOGIN_OR_PASSWORD_EMAIL
                invalidUsernameMessage =
                    resolve(requireContext(), StringKey.LOGIN__ERROR_INVALID_USERNAME_EMAIL)
                blankLoginMessage = resolve(requireContext(), StringKey.LOGIN__ERROR_LOGIN_BLANK_EMAIL)
            }

            RegistrationMode.REGISTRATION_PHONE -> {
                loginState.value = resolve(requireContext(), StringKey.LOGIN__TV_NICK_PHONE)
                wrongLoginOrPasswordError = StringKey.LOGIN__ERROR_WRONG_LOGIN_OR_PASSWORD_PHONE
                invalidUsernameMessage =
                    resolve(requireContext(), StringKey.LOGIN__ERROR_INVALID_USERNAME_PHONE)
                blankLoginMessage = resolve(requireContext(), StringKey.LOGIN__ERROR_LOGIN_BLANK_PHONE)
            }

            RegistrationMode.REGISTRATION_ELSE -> {
                loginState.value = resolve(requireContext(), StringKey.LOGIN__TV_NICK_ELSE)
                wrongLoginOrPasswordError = StringKey.LOGIN__ERROR_WRONG_LOGIN_OR_PASSWORD_ELSE
                invalidUsernameMessage =
                    resolve(requireContext(), StringKey.LOGIN__ERROR_INVALID_USERNAME_ELSE)
                blankLoginMessage = resolve(requireContext(), StringKey.LOGIN__ERROR_LOGIN_BLANK_ELSE)
            }
        }
    }

    override fun onEffect(effect: UiEffect) {
        // Any effect first hides the progress indicator, so a failed request never leaves the
        // spinner running.
        hideProgress()
        // Read before the branch and used only for wrong passwords; a login with no stored
        // failures starts at 0.
        val attempts = attemptCounts[viewModel.loginInput.value] ?: 0
        when (effect) {

            is AuthErrorMessage -> showDialog(
                image = ResourcesCompat.getDrawable(resources, R.drawable.ic_warning, requireContext().theme),
                title = resolve(requireContext(), StringKey.COMMON__MSG_ERROR_TITLE_AUTH),
                message = effect.text,
                durationMs = 10000
            )

            is LoginAndPasswordBlank -> {
                showPasswordError.value = true
                showLoginError.value = true
                // The password error text takes the blank-login message here, and the login error
                // text takes the shared string resource.
                passwordErrorText.value = blankLoginMessage
                loginErrorText.value = getString(R.string.common__msg_error_login_password_blank)
            }

            is LoginBlank -> {
                showPasswordError.value = true
                // Only the password flag is raised for this effect, and the login error is
                // cleared.
                showLoginError.value = false
                passwordErrorText.value = blankLoginMessage
                loginErrorText.value = ""
            }

            is PasswordBlank,
            is PasswordInvalid -> {
                showPasswordError.value = false
                showLoginError.value = true
                passwordErrorText.value = ""
                // When the effect carries no text resource, onEffect returns here, after the flags
                // and password text above are already written.
                loginErrorText.value = effect.textResId?.let { getString(it) } ?: return
            }

            is WrongLoginOrPassword -> {
                // Example: with 2 stored failures this is 3; it is stored and then passed as the
                // format argument of the mode's wrong-credentials message.
                val currentAttempt = attempts + 1
                attemptCounts[viewModel.loginInput.value] = currentAttempt

                showDialog(
                    image = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_warning,
                        requireContext().theme
                    ),
                    title = resolve(requireContext(), StringKey.COMMON__MSG_ERROR_TITLE_AUTH),
                    message = resolve(
                        requireContext(),
                        wrongLoginOrPasswordError,
                        currentAttempt
                    ),
                    durationMs = 10000
                )

                // Field highlights are cleared because the error is shown in the dialog instead.
                resetErrors()
            }

            is TemporarilyBlocked -> {
                // Resetting to 0 makes the next wrong password for this login be reported as
                // attempt 1.
                attemptCounts[viewModel.loginInput.value] = 0
                // The non-null assertion on textResId throws if this effect arrives without a text
                // resource; the same holds for the blocked and deleted branches below.
                showDialog(
                    image = ResourcesCompat.getDrawable(resources, R.drawable.ic_warning, requireContext().theme),
                    title = resolve(requireContext(), StringKey.COMMON__MSG_ERROR_TITLE_BLOCKED),
                    message = getString(effect.textResId!!),
                    durationMs = 10000
                )
                resetErrors()
            }

            is InvalidLogin, is UserNotFound, is AccountMissing -> {
                // These three error types share one dialog whose message depends on the
                // registration mode.
                showDialog(
                    image = ResourcesCompat.getDrawable(resources, R.drawable.ic_warning, requireContext().theme),
                    title = resolve(requireContext(), StringKey.COMMON__MSG_ERROR_TITLE_AUTH),
                    message = invalidUsernameMessage,
                    durationMs = 10000
                )
                resetErrors()
            }

            is AccountBlocked -> {
                // Uses the red warning icon, loaded without a theme, unlike the auth dialogs
                // above.
                showDialog(
                    image = ResourcesCompat.getDrawable(resources, R.drawable.ic_warning_red, null),
                    title = resolve(requireContext(), StringKey.COMMON__MSG_ERROR_TITLE_BLOCKED),
                    message = getString(effect.textResId!!),
                    durationMs = 10000
                )
                resetErrors()
            }

            is AccountDeleted -> {
                showDialog(
                    image = ResourcesCompat.getDrawable(resources, R.drawable.ic_warning_red, null),
                    title = resolve(requireContext(), StringKey.COMMON__MSG_ERROR_TITLE_DELETED),
                    message = getString(effect.textResId!!),
                    durationMs = 10000
                )
                resetErrors()
            }

            else -> super.onEffect(effect)
        }
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        // While the keyboard is shown the UI is marked non-interactive, and it is restored when
        // the keyboard hides.
        interactiveState.value = !visible
    }

    /**
     * Goes where the view model decided: the password reset, the registration (the welcome
     * screen), back, or the app once signed in.
     */
    private fun openScreen(screen: LoginScreen) {
        when (screen) {
            LoginScreen.FORGOT_PASSWORD -> navigator.showForgotPassword(findNavController())
            LoginScreen.REGISTER -> navigator.showWelcomeScreen(findNavController())
            LoginScreen.BACK -> goBack()
            // The signed-in case is the only one that takes a Context instead of the navigation
            // controller.
            LoginScreen.MAIN -> navigator.navigateAfterLogIn(requireContext())
        }
    }

    /**
     * Clears both flags and both texts together; it is also called when the view model's
     * clearErrors stream emits and after each dialog-based error.
     */
    fun resetErrors() {
        showPasswordError.value = false
        showLoginError.value = false
        passwordErrorText.value = ""
        loginErrorText.value = ""
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
