/*
 * Second registration step: reads a 10-digit phone number, checks it, adds the Russian country
 * code and asks the view model to register it together with the gender, year, nickname and
 * password passed in arguments. The view model's LiveData results drive the screen. A sent code
 * opens the shared RegisterPhoneDialogFragment. A created account closes that dialog and opens
 * SocialRegisterDialogFragment. A sending error shows the wrong-phone label. The dialog uses this
 * fragment's viewModel and showProgress/hideProgress, so both screens share one registration
 * state.
 */
package online.torterio.ui.auth.register.phone

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import online.torterio.R
import online.torterio.app.App
import online.torterio.databinding.FragmentRegisterPhoneBinding
import online.torterio.helper.AnalyticsHelper
import online.torterio.helper.Validator
import online.torterio.helper.onFailure
import online.torterio.helper.onSuccess
import online.torterio.helper.visible
import online.torterio.remote.auth.TokensResponse
import online.torterio.remote.base.BaseResponse
import online.torterio.ui.auth.register.social.SocialRegisterDialogFragment
import online.torterio.ui.base.BaseFragment

class RegisterPhoneFragment :
    BaseFragment<FragmentRegisterPhoneBinding, RegisterPhoneViewModel>() {
    private val codeTv: TextView get() = requireView().findViewById(R.id.codeTv)
    private val phoneEt: EditText get() = requireView().findViewById(R.id.phoneEt)
    private val nextButton: View get() = requireView().findViewById(R.id.nextButton)
    private val phoneTil: TextInputLayout get() = requireView().findViewById(R.id.phoneTil)
    private val wrongPhoneTv: View get() = requireView().findViewById(R.id.wrongPhoneTv)

    override val layoutId: Int = R.layout.fragment_register_phone
    override val showToolbar: Boolean = true
    override val showToolbarDivider: Boolean = false
    override val titleToolbar: Int = R.string.empty_string
    override val showBottomNavigationView: Boolean = false
    override val showRoundLogoInToolbar: Boolean = true
    override val showResetButton: Boolean = true
    /**
     * The same value limits the input length and sets the exact length validatePhone demands.
     */
    private var phone_size = RUSSIA_PHONE_SIZE

    lateinit var gender: String
    lateinit var nickname: String
    lateinit var password: String
    var year = 0
    override lateinit var viewModel: RegisterPhoneViewModel
    /**
     * One instance is kept so handleSendCode can check whether it is already showing and
     * handleAccount can dismiss the same dialog.
     */
    val registerPhoneDialogFragment = RegisterPhoneDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        // The handlers are attached in onCreate, before any view exists, through the onSuccess and
        // onFailure helpers for each view-model stream.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory,
        )[RegisterPhoneViewModel::class.java].apply {
            onSuccess(registerData, this@RegisterPhoneFragment::handleRegister)
            onSuccess(accountData, this@RegisterPhoneFragment::handleAccount)
            onSuccess(sendCodeData, this@RegisterPhoneFragment::handleSendCode)
            onSuccess(sendingCodeErrorData, this@RegisterPhoneFragment::handleSendingCodeError)
            onFailure(
                failureData,
                this@RegisterPhoneFragment::handleFailure
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString returns null when the key is missing, and toString then gives the text "null".
        // getInt gives 0 for a missing key, and ?: 0 covers missing arguments.
        gender = arguments?.getString("user_gender").toString()
        year = arguments?.getInt("user_year") ?: 0
        nickname = arguments?.getString("user_name").toString()
        password = arguments?.getString("user_password").toString()
        codeTv.text = getString(R.string.phone_code_russia)
        // LengthFilter stops typing beyond phone_size characters.
        phoneEt.apply { filters = arrayOf(InputFilter.LengthFilter(phone_size)) }
        nextButton.setOnClickListener {
            AnalyticsHelper.trackEvent("Button register phone - next")
            validatePhone()
        }
    }

    private fun validatePhone() {
        val phone = phoneEt.text.toString()
        // The length is checked first, so a 9-digit input like "912345678" shows the error without
        // calling Validator. Validator returns R.string.none when the number is valid.
        if (phone.length == phone_size) {
            if (Validator.isPhoneValid(phone) == R.string.none) {
                phoneTil.setBoxStrokeColor(
                    resources.getColor(
                        R.color.box_stroke_color_foсus
                    )
                )
                wrongPhoneTv.visible(false)
                // The full number is the country-code string followed by the 10 typed digits.
                val fullPhone = getString(R.string.phone_code_russia) + phone
                viewModel.registerWithPhone(
                    gender,
                    year,
                    nickname,
                    password,
                    fullPhone
                )
            } else {
                phoneTil.setBoxStrokeColor(resources.getColor(R.color.box_stroke_color_error))
                wrongPhoneTv.visible(true)
            }
        } else {
            phoneTil.setBoxStrokeColor(resources.getColor(R.color.box_stroke_color_error))
            wrongPhoneTv.visible(true)
        }
    }

    private fun handleRegister(registerResponse: String) {
    }

    fun navigateAfterLogin() {
        navigator.navigateAfterLogIn(requireContext())
    }

    private fun handleAccount(tokensResponse: TokensResponse) {
        hideProgress()
        // The code dialog has to close before the social dialog opens, because both use the tag
        // "dialogFragment" in childFragmentManager.
        registerPhoneDialogFragment.dismiss()
        SocialRegisterDialogFragment().show(childFragmentManager, "dialogFragment")
    }

    private fun handleSendCode(baseResponse: BaseResponse) {
        hideProgress()
        // Resending from the dialog emits sendCodeData again, and this check keeps a second copy
        // of the already visible dialog from being shown.
        if (!registerPhoneDialogFragment.isVisible)
            registerPhoneDialogFragment.show(childFragmentManager, "dialogFragment")
    }

    private fun handleSendingCodeError(sendingCodeError: Boolean?) {
        // A null value leaves the label as it is.
        sendingCodeError?.let {
            wrongPhoneTv.visible(it)
        }
    }

    companion object {
        /**
         * Length of a national number without the country code.
         */
        const val RUSSIA_PHONE_SIZE = 10
    }
}
