/*
 * Collects a password and an optional referral code during registration, checks them, and hands
 * them on to the phone or email registration screen. onCreate builds the view model and subscribes
 * to its referral field, referral code and registered streams. onViewCreated reads the year,
 * nickname and register type from the arguments, asks the view model for a referral code, and sets
 * up the texts and listeners. submitRegistration is reached from the Next button and from the
 * registered stream. It recomputes isSocialFlow and isSocialReady on every call and navigates only
 * when both are true. onEffect shows referral code errors on the referral field and passes every
 * other error to the base class.
 */
package online.torterio.ui.auth.register.password

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.common.ChosenRegisterError
import app.common.ErrorMessage
import app.common.ReferralCodeError
import app.databinding.PasswordRegisterBase
import extensions.highlight
import extensions.observe
import online.torterio.helper.Validator
import online.torterio.helper.visible
import toggles.ChipCheckListener
import localization.StringKey
import localization.StringResolver
import model.RegisterType
import online.torterio.R
import online.torterio.app.App
import register.PasswordRegisterClickListener
import register.RegisterPasswordViewModel

class RegisterPasswordFragment : BaseMvvmFragment<PasswordRegisterBase, RegisterPasswordViewModel>() {

    override lateinit var viewModel: RegisterPasswordViewModel

    /*  incoming data storage  */
    private var userYear = 0
    /**
     * Stays empty when the arguments carry no user_name, and is passed on as it is.
     */
    private var nickname = ""
    /**
     * Stays null when register_type is missing, and a null type falls into the else branch of the
     * navigation when.
     */
    private var registerType: RegisterType? = null
    /**
     * Both flags are overwritten on each submitRegistration call, so a value from an earlier
     * attempt never carries over.
     */
    private var isSocialFlow: Boolean = false
    private var isSocialReady: Boolean = false

    override val layoutId = R.layout.fragment_register_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dependencies of the base fragment
        val component = App.appComponent
        localeUtils = component.localeUtilsProvider.get()
        navigator = component.navigatorProvider.get()
        fragmentRouter = component.permissionManagerProvider.get()
        viewModelFactory = component.viewModelFactoryProvider.get()
        // The view model is scoped to this fragment and must exist before onViewCreated calls it.
        viewModel = ViewModelProvider(this, viewModelFactory)[RegisterPasswordViewModel::class.java]
        //observing data
        observe(viewModel.registerReferralField) {
            // The emitted value is ignored; each emission only puts the referral helper text back.
            binding.refCodeTil.setMessage(
                StringResolver.resolve(requireContext(), StringKey.REGISTER_PASSWORD__TV_REF_CODE_INFO),
                false
            )
        }
        observe(viewModel.referralCode) {
            binding.refCodeTil.setText(it)
            // The checkbox follows the code: "" leaves it unchecked and "AB12" checks it, and
            // submitRegistration sends the code only while it is checked.
            binding.refCodeCheckBox.isChecked = it.isNotBlank()
        }

        // A registered event runs the same validation and navigation as a tap on Next.
        observe(viewModel.registered) { submitRegistration() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //processing incoming data
        (arguments)?.let {
            // getInt gives 0 when the key is absent.
            userYear = it.getInt("user_year")
            it.getString("user_name")?.let { name -> nickname = name }
            // The error effect fires only when getString returns null, so a missing type is
            // reported as soon as the view opens.
            it.getString("register_type")?.let { type ->
                registerType = RegisterType.parse(type)
            } ?: onEffect(ChosenRegisterError.INSTANCE)
        } ?: run {
            hideKeyboard()
            navigator.navigateUp(findNavController())
        }
        // The code comes back through the referralCode observer set in onCreate.
        viewModel.getReferralCode()
        StringResolver.resolve(requireContext(), StringKey.REGISTER_PASSWORD__TITLE).also { binding.toolbar.setTitle(it) }
        binding.toolbar.setOnButton1ClickListener(PasswordRegisterClickListener(this, 0))
        binding.toolbar.setOnBackClickListener(PasswordRegisterClickListener(this, 1))
        binding.passwordRegisterTil.setMessage(
            StringResolver.resolve(requireContext(), StringKey.REGISTER_PASSWORD__TV_PASSWORD_INFO),
            false
        )
        binding.passwordRegisterTil.setLabel(StringResolver.resolve(requireContext(), StringKey.REGISTER_PASSWORD__TV_PASSWORD))
        binding.repeatPasswordTil.setLabel(StringResolver.resolve(requireContext(), StringKey.REGISTER_PASSWORD__TV_REPEAT_PASSWORD))
        binding.labelTv.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_PASSWORD__TV_CREATE_PASSWORD)
        // accent color resolved from the current theme
        val typedValue = TypedValue()
        // With resolveRefs set to true, typedValue.data holds the final colour int that highlight
        // receives.
        requireContext().theme.resolveAttribute(R.attr.text_accent2, typedValue, true)
        binding.labelTv.highlight(
            StringResolver.resolve(requireContext(), StringKey.REGISTER_PASSWORD__TV_CREATE_PASSWORD_HIGHLIGHT),
            typedValue.data,
        )
        // The referral checkbox and label are made visible, and get a listener, only when the view
        // model reports the feature as available.
        if (viewModel.checkReferralFeatureAvailability()) {
            binding.refCodeCheckBox.visible(true)
            binding.refCodeTv.visible(true)
            binding.refCodeTv.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_PASSWORD__TV_REF_CODE)
            binding.refCodeCheckBox.setOnCheckedChangeListener(ChipCheckListener(this, 1))
            binding.refCodeTil.setMessage(
                StringResolver.resolve(requireContext(), StringKey.REGISTER_PASSWORD__TV_REF_CODE_INFO),
                false
            )
        }
        binding.nextButton.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_PASSWORD__BTN_NEXT)
        binding.nextButton.setOnClickListener { submitRegistration() }
    }


    override fun onEffect(effect: ErrorMessage) {
        // Progress is hidden for every effect before it is routed.
        hideProgress()
        when (effect) {
            ReferralCodeError.INSTANCE -> with(binding.refCodeTil) {
                setErrorText(R.string.common__msg_error_referral_code)
                showMessage()
            }

            else -> super.onEffect(effect)
        }
    }


    fun submitRegistration() {
        hideProgress()
        // A social registration needs no password; for the others both flags follow the fields.
        if (registerType == RegisterType.BY_SOCIAL) {
            isSocialFlow = true
            isSocialReady = true
        } else {
            // Phone and email registrations go on only with a password that passes the app's rules
            // and a repeat that matches it.
            val passwordError = Validator.isPasswordValid(binding.passwordRegisterTil.getText().toString())
            // Validator returns a string resource id, and R.string.none means the password broke
            // no rule.
            isSocialFlow = passwordError == R.string.none
            if (isSocialFlow) binding.passwordRegisterTil.setMessage(StringResolver.resolve(requireContext(), StringKey.REGISTER_PASSWORD__TV_PASSWORD_INFO), false)
            else binding.passwordRegisterTil.setErrorRes(passwordError)
            // A plain string comparison, so "abc1" against "abc1" sets the flag and "abc1" against
            // "abc" clears it.
            isSocialReady = binding.repeatPasswordTil.getText().toString() == binding.passwordRegisterTil.getText().toString()
            binding.repeatPasswordTil.setMessage(if (isSocialReady) null else StringResolver.resolve(requireContext(), StringKey.COMMON__MSG_ERROR_PASSWORD_MISMATCH), true)
        }
        binding.refCodeTil.setMessage(
            StringResolver.resolve(requireContext(), StringKey.REGISTER_PASSWORD__TV_REF_CODE_INFO),
            false
        )
        // Removes any error left on the referral field by an earlier ReferralCodeError.
        binding.refCodeTil.clearError()
        // Navigation runs only when both flags are set; the when below handles only phone and
        // email, so a social type ends in ChosenRegisterError.
        if (isSocialFlow && isSocialReady) {
            when (registerType) {
                RegisterType.BY_PHONE -> {
                    hideKeyboard()
                    navigator.navigateToRegisterPhone(
                        findNavController(),
                        userYear,
                        nickname,
                        binding.passwordRegisterTil.getText().toString(),
                        if (binding.refCodeCheckBox.isChecked) binding.refCodeTil.getText().toString() else null
                    )
                }

                RegisterType.BY_EMAIL -> {
                    hideKeyboard()
                    navigator.navigateToSignUpEmail(
                        findNavController(),
                        userYear,
                        nickname,
                        binding.passwordRegisterTil.getText().toString(),
                        if (binding.refCodeCheckBox.isChecked) binding.refCodeTil.getText().toString() else null
                    )
                }

                else -> onEffect(ChosenRegisterError.INSTANCE)
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
