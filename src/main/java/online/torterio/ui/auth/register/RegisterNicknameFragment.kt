/*
 * Registration step where the user picks a nickname and, unless registering through a social
 * network, enters a password twice. onViewCreated reads the social flag, gender and year from the
 * arguments. The Next button runs local checks, and a nickname that passes Validator goes to the
 * view model for a server existence check. That answer arrives in handleIsUserWithNameExistData,
 * which joins it with the password flags set during validation and, when all hold, calls
 * handleFragment. handleFragment then either registers through the social profile, which ends in a
 * dialog, or navigates onward with the entered data.
 */
package online.torterio.ui.auth.register

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import online.torterio.R
import online.torterio.app.App
import online.torterio.data.social.SocialProfileData
import online.torterio.databinding.FragmentRegisterNicknameBinding
import online.torterio.domain.base.type.Failure
import online.torterio.helper.AnalyticsHelper
import online.torterio.helper.Validator
import online.torterio.helper.onFailure
import online.torterio.helper.onSuccess
import online.torterio.helper.visible
import online.torterio.remote.auth.TokensResponse
import online.torterio.ui.auth.register.social.SocialRegisterDialogFragment
import online.torterio.ui.base.BaseFragment

/**
 * Экран для ввода ника пользователя. Проверяется соответствие условиям ввода и на сервере проверяется есть ли такой ник.
 */
class RegisterNicknameFragment : BaseFragment<FragmentRegisterNicknameBinding, RegisterNicknameViewModel>() {

    override val layoutId: Int = R.layout.fragment_register_nickname

    override val showToolbar: Boolean = true
    override val showBottomNavigationView: Boolean = false
    override val showRoundLogoInToolbar: Boolean = true
    override val showResetButton: Boolean = true
    override val titleToolbar: Int = R.string.empty_string
    override val showToolbarDivider: Boolean = false

    override lateinit var viewModel: RegisterNicknameViewModel

    /**
     * Switches the screen into social mode: the password field is hidden, its flags are forced
     * true, and handleFragment registers directly instead of navigating.
     */
    private var isSocial = false
    private var socialProfileData: SocialProfileData? = null
    /**
     * Compared with "Male" to pick the icon; any other value, including the text "null" that
     * toString gives for an absent argument, shows the girl icon.
     */
    private var gender = ""
    private var year = 0
    /**
     * These three flags are shared between validateFields and the asynchronous server answer; all
     * must be true before handleFragment runs.
     */
    private var isNameValid = false
    private var isPasswordValid = false
    private var isPasswordAgainValid = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        // Observers are attached in onCreate, and the view model is kept in the field so
        // validateFields and handleFragment can call it.
        ViewModelProvider(this, viewModelFactory).get(RegisterNicknameViewModel::class.java).run {
            onSuccess(isUserWithNameExistData, ::handleIsUserWithNameExistData)
            onSuccess(registerData, ::handleRegisterSocial)
            onFailure(failureData, ::handleFailure)
            viewModel = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isSocial = arguments?.getBoolean("is_social")  ?: false
        gender = arguments?.getString("user_gender").toString()
        // Falls back to 0 when there are no arguments, the same value getInt returns for a missing
        // key.
        year = arguments?.getInt("user_year") ?: 0

        requireView().findViewById<ImageView>(R.id.genderIv).setImageDrawable(
            if (gender == "Male") {
                ResourcesCompat.getDrawable(resources, R.drawable.gender_boy, null)
            } else {
                ResourcesCompat.getDrawable(resources, R.drawable.gender_girl, null)
            }
        )

        requireView().findViewById<MaterialButton>(R.id.nextButton)
            .setOnClickListener { validateFields() }

        // Runs after the click listener is set, so social mode only changes the title, hides the
        // password field and prefills the nickname.
        if (isSocial) initSocialRegister()

    }

    private fun initSocialRegister() = with(requireView()) {
        findViewById<TextView>(R.id.title)
            .setText(getString(R.string.register_social_nickname_title))

        findViewById<View>(R.id.passwordLayout).visible(false)

        // Without a profile argument the failure is reported and socialProfileData stays null,
        // which later makes handleFragment do nothing.
        arguments?.getParcelable<SocialProfileData>("social_profile_data")
            ?.let {
                socialProfileData = it
            }
            ?: handleFailure(Failure.ErrorSocialAttachText)

        findViewById<TextInputEditText>(R.id.nameEt).setText(socialProfileData?.nickName)
    }

    /**
     * Every check runs on each click regardless of the others, so all error hints refresh together
     * and the analytics map always gets three entries.
     */
    private fun validateFields() = with(requireView()) {

        val event = hashMapOf<String, String>()

        // Validator returns a string resource id, with R.string.none meaning no error; isNameValid
        // is set true only later, once the server reports the nickname free.
        if (Validator.isNicknameValid(findViewById<TextInputEditText>(R.id.nameEt).text.toString()) == R.string.none) {
            event["nickname"] = "valid"
            viewModel.validateNickname(findViewById<TextInputEditText>(R.id.nameEt).text.toString())
            findViewById<View>(R.id.nickInfoTv).visible(false)
            showProgress()
        } else {
            event["nickname"] = "not valid"
            findViewById<TextView>(R.id.nickInfoTv).visible(true)
            isNameValid = false
            findViewById<TextInputLayout>(R.id.nameTil).setBoxStrokeColor(resources.getColor(R.color.box_stroke_color_error))
        }

        // In social mode this still checks the hidden field, but the server-answer handler
        // overwrites both password flags with true.
        if (Validator.isPasswordValid(findViewById<TextInputEditText>(R.id.passwordEt).text.toString()) == R.string.none) {
            event["password"] = "valid"
            findViewById<TextView>(R.id.passwordInfoTv).visible(false)
            isPasswordValid = true
            findViewById<TextInputLayout>(R.id.passwordTil).setBoxStrokeColor(resources.getColor(R.color.box_stroke_color_foсus))
        } else {
            event["password"] = "not valid"
            findViewById<TextView>(R.id.passwordInfoTv).visible(true)
            isPasswordValid = false
            findViewById<TextInputLayout>(R.id.passwordTil).setBoxStrokeColor(resources.getColor(R.color.box_stroke_color_error))
        }

        // Only equality is tested, so two empty fields count as matching here; emptiness is caught
        // by the password check above.
        if (findViewById<TextInputEditText>(R.id.passwordAgainEt).text.toString() == findViewById<TextInputEditText>(R.id.passwordEt).text.toString()) {
            event["password again"] = "valid"
            isPasswordAgainValid = true
            findViewById<TextView>(R.id.passwordAgainInfoTv).visible(false)
            findViewById<TextInputLayout>(R.id.passwordAgainTil).setBoxStrokeColor(resources.getColor(R.color.box_stroke_color_foсus))
        } else {
            event["password again"] = "not valid"
            isPasswordAgainValid = false
            findViewById<TextView>(R.id.passwordAgainInfoTv).visible(true)
            findViewById<TextInputLayout>(R.id.passwordAgainTil).setBoxStrokeColor(resources.getColor(R.color.box_stroke_color_error))
        }

        AnalyticsHelper.trackEvent("Button register nickname - next", event)
    }

    /**
     * hideProgress balances the showProgress started when the nickname was sent for checking.
     */
    private fun handleIsUserWithNameExistData(isUserWithNameExist: Boolean?) = with(requireView()){
        hideProgress()
        if (isSocial) {
            isPasswordValid = true
            isPasswordAgainValid = true
        }

        when (isUserWithNameExist) {
            true -> {
                isNameValid = false
                findViewById<View>(R.id.nickExistsTv).visible(true)
            }
            false -> {
                findViewById<View>(R.id.nickExistsTv).visible(false)
                isNameValid = true
                findViewById<TextInputLayout>(R.id.nameTil).setBoxStrokeColor(resources.getColor(R.color.box_stroke_color_foсus))
                // isNameValid was just set, so this depends on the password flags; for example a
                // free nickname with mismatched passwords leaves the user on this screen.
                if (isNameValid && isPasswordValid && isPasswordAgainValid) {
                    handleFragment()
                }
            }
            // A null answer changes nothing, but progress is already hidden above.
            null -> {}
        }
    }

    /**
     * Регистрирует через соцсеть либо переходит к выбору способа регистрации.
     */
    private fun handleFragment() {
        if (isSocial) {
            // If the profile argument was missing this skips silently and no progress is shown.
            socialProfileData?.let {
                viewModel.registerSocial(
                    it,
                    requireView().findViewById<TextInputEditText>(R.id.nameEt).text.toString(),
                    year,
                    gender
                )
                showProgress()
            }
        } else {
            // The password passed here is the unconfirmed text from the first password field;
            // equality with the repeat was checked in validateFields.
            navigator.showChooseRegister(
                gender,
                year,
                requireView().findViewById<TextInputEditText>(R.id.nameEt).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.passwordEt).text.toString(),
                findNavController()
            )
        }
    }

    /**
     * Called when social registration succeeds: it stores the profile email, ends the progress
     * from handleFragment and opens the result dialog.
     */
    private fun handleRegisterSocial(tokensResponse: TokensResponse) {
        viewModel.saveSocialEmail(socialProfileData?.email)
        hideProgress()

        SocialRegisterDialogFragment().show(
            childFragmentManager, "dialogFragment"
        )
    }

    /**
     * Delegates to the navigator; requireContext throws if the fragment is no longer attached.
     */
    fun navigateAfterLogin() {
        navigator.navigateAfterLogIn(requireContext())
    }
}
