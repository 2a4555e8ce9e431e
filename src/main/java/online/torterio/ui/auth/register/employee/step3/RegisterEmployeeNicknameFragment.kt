/*
 * Runs the employee registration step, where a nickname and a referral code are entered, backed by
 * WelcomeViewModel. onCreate binds the model's LiveData to the input fields and routes error
 * effects to onEffect. onViewCreated fills the labels, wires the confirm, back and close buttons,
 * and seeds the referral code from preferences. After confirm, the result arrives either as a
 * registered pair, which opens the referral dialog, or as an ErrorMessage, which onEffect maps
 * onto field hints and focus.
 */
package online.torterio.ui.auth.register.employee.step3

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.RegistrationFormBinding
import employee.WelcomeViewModel
import app.common.ErrorMessage
import app.common.ReferralCodeError
import app.common.UserAlreadyExistsError
import extensions.clearInputFocus
import extensions.nonNull
import extensions.observe
import extensions.observeOnce
import extensions.requestInputFocus
import app.registration.BaseReferralFragment
import localization.StringKey
import localization.StringResolver
import app.navigation.NavigationHelper
import online.torterio.R
import online.torterio.app.App
import online.torterio.ui.base.BaseActivity

class RegisterEmployeeNicknameFragment : BaseReferralFragment<RegistrationFormBinding, WelcomeViewModel>() {
    /**
     * Assigned at the end of onCreate; onViewCreated and the click handlers read it, so they rely
     * on onCreate having run first.
     */
    override lateinit var viewModel: WelcomeViewModel
    var isNicknameValid = false
    var isPasswordValid = false
    var isRepeatPasswordValid = false
    private var employeeUserName: String? = null
    var password: String? = null
    var repeatPassword: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        // The model is scoped to this fragment, so its LiveData values survive view recreation
        // while the fragment instance lives.
        val model = ViewModelProvider(this, viewModelFactory)[WelcomeViewModel::class.java]
        observe(model.nicknameState) {
            binding.nameEt.setText(it)
        }
        // Also receives the preference value set at the end of onViewCreated and copies it into
        // referralCodeEt.
        observe(model.referralCode) {
            binding.referralCodeEt.setText(it)
        }
        // Effects are observed for the whole lifetime of the screen so every error is handled.
        observe(model.effect) { onEffect(it) }
        // Registered (while this screen or one it was recreated from was shown): once, the dialog
        // greets the employee by name (the nickname when there is none) and opens the app once it is closed.
        nonNull(model.registered) {
            model.registered.value = null
            hideProgress()
            // The user name comes from the navigation arguments rather than the model; the pair's
            // two values are passed through unchanged.
            showReferralDialog(arguments?.getString("employee_user_name").orEmpty(), it.first, it.second)
        }
        viewModel = model
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set-up runs only when hosted by a BaseActivity; otherwise labels and listeners stay
        // unset, but the referral code is still seeded below.
        val activity = this.activity as? BaseActivity
        if (activity != null) {
            employeeUserName = arguments?.getString("employee_user_name")
            // Without the phone number the screen can't be set up
            arguments?.getString("user_phone")?.let {
                binding.nicknameLabel.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_NICKNAME__TV_NICKNAME)
                binding.nicknameInfo.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_NICKNAME__TV_NICKNAME_INFO)
                binding.passwordLabel.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_NICKNAME__TV_PASSWORD)
                binding.passwordInfo.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_NICKNAME__TV_PASSWORD_INFO)
                binding.repeatPasswordLabel.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_NICKNAME__TV_REPEAT_PASSWORD)
                binding.passwordMismatchText.text = StringResolver.resolve(requireContext(), StringKey.COMMON__MSG_ERROR_PASSWORD_MISMATCH)
                binding.referralCodeLabel.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_NICKNAME__TV_REFERRAL_CODE)
                binding.referralCodeInfo.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_NICKNAME__TV_REFERRAL_CODE_INFO)
                binding.nextButton.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_NICKNAME__BTN_NEXT)
                binding.nextButton.setOnClickListener {
                    viewModel.confirm(it)
                }
                binding.appBar.setOnButton1ClickListener { closeFlow() }
                binding.appBar.setOnBackClickListener {
                    NavigationHelper.navigateUp(findNavController())
                }
                // return@let yields Unit, a non-null result, so the elvis below finishes the
                // activity only when user_phone or the whole arguments bundle is missing.
                return@let
            } ?: activity.finish()
        }
        // Runs whatever the activity check decided; the value reaches referralCodeEt through the
        // referralCode observer.
        viewModel.referralCode.value = viewModel.preferences.getReferralCode()
    }

    override val layoutId = R.layout.fragment_register_employee_nickname

    /**
     * Clearing progress first means every error, whichever branch handles it, ends the waiting
     * state.
     */
    override fun onEffect(effect: ErrorMessage) {
        hideProgress()
        if (effect is ReferralCodeError) {
            // resolveAttribute with resolveRefs true puts the theme's error colour into data,
            // which becomes the hint's text colour.
            val colorThemable = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.support_error, colorThemable, true)
            binding.referralCodeInfo.setText(R.string.common__msg_error_referral_code)
            binding.referralCodeInfo.setTextColor(colorThemable.data)
            binding.referralCodeEt.requestInputFocus()
        } else if (effect is UserAlreadyExistsError) {
            binding.nicknameInfo.setText(R.string.common__msg_error_nickname_exists)
            binding.nameEt.requestInputFocus()
            binding.referralCodeEt.clearInputFocus()
            binding.referralCodeInfo.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_NICKNAME__TV_REFERRAL_CODE_INFO)
            val colorThemable = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.text_default, colorThemable, true)
            binding.referralCodeInfo.setTextColor(colorThemable.data)
        } else {
            // Other errors reset the nickname hint and release its focus before the base class
            // handles the message.
            binding.nicknameInfo.text = StringResolver.resolve(requireContext(), StringKey.REGISTER_EMPLOYEE_NICKNAME__TV_NICKNAME_INFO)
            binding.nameEt.clearInputFocus()
            super.onEffect(effect)
        }
    }

    fun showsBackButton(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
